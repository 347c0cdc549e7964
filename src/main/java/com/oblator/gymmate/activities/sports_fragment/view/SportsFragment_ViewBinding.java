/*
 * Butter Knife binding for SportsFragment: the constructor looks up the four widgets in the given
 * view and stores them in the fragment's fields, and unbind clears them again. Each binding object
 * works only once, and its target reference also marks whether unbinding has happened.
 */
package com.oblator.gymmate.activities.sports_fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblator.gymmate.R;

public class SportsFragment_ViewBinding implements Unbinder {
  private SportsFragment target;

  @UiThread
  public SportsFragment_ViewBinding(SportsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has a different widget
    // type, so a layout change fails at bind time.
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.rvCoaches = Utils.findRequiredViewAsType(source, R.id.rv_coaches, "field 'rvCoaches'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoad = null;
    target.ibBack = null;
    target.rvCoaches = null;
    target.tvTitle = null;
  }
}
