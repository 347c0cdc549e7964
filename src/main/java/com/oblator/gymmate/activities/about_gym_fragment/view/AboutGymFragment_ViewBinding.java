/*
 * ButterKnife binding that looks up the fragment's four widgets by id in the inflated view and
 * stores them in its fields; unbind sets those fields back to null.
 */
package com.oblator.gymmate.activities.about_gym_fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblator.gymmate.R;

public class AboutGymFragment_ViewBinding implements Unbinder {
  private AboutGymFragment target;

  @UiThread
  public AboutGymFragment_ViewBinding(AboutGymFragment target, View source) {
    this.target = target;

    // Fails if the id is missing from the view or names a view of another class, and the message
    // names the field.
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.ivGymBackground = Utils.findRequiredViewAsType(source, R.id.iv_gym_background, "field 'ivGymBackground'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutGymFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoad = null;
    target.ibBack = null;
    target.ivGymBackground = null;
    target.tvDesc = null;
  }
}
