/*
 * ButterKnife binding for DietFragment. The constructor looks up each required view by id in the
 * inflated layout and assigns it to the matching fragment field. unbind clears those fields and
 * the stored target.
 */
package com.oblator.gymmate.activities.profile_fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblator.gymmate.R;

public class DietFragment_ViewBinding implements Unbinder {
  private DietFragment target;

  @UiThread
  public DietFragment_ViewBinding(DietFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // class. The quoted text names the field in that error.
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wvDiet = Utils.findRequiredViewAsType(source, R.id.wv_diet, "field 'wvDiet'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DietFragment target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoad = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.wvDiet = null;
  }
}
