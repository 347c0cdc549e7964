/*
 * Connects the three view fields of CoachesFragment to views in a given layout and later clears
 * them. The constructor looks up each view by id and type, and unbind sets the fields back to null
 * so the views are no longer referenced.
 */
package com.oblator.gymmate.activities.coaches_fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblator.gymmate.R;

public class CoachesFragment_ViewBinding implements Unbinder {
  private CoachesFragment target;

  @UiThread
  public CoachesFragment_ViewBinding(CoachesFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type.
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.rvCoaches = Utils.findRequiredViewAsType(source, R.id.rv_coaches, "field 'rvCoaches'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    this.target = null;

    target.rlLoad = null;
    target.ibBack = null;
    target.rvCoaches = null;
  }
}
