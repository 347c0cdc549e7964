/*
 * Binds four view fields of a TrainingFragment to views found by id in its inflated layout, and
 * clears them on unbind. TrainingFragment.init starts the binding through ButterKnife.bind.
 */
package com.oblator.gymmate.activities.profile_fragment.view;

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

public class TrainingFragment_ViewBinding implements Unbinder {
  private TrainingFragment target;

  @UiThread
  public TrainingFragment_ViewBinding(TrainingFragment target, View source) {
    this.target = target;

    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // rvTraining is looked up under the rv_measurements id, so the layout must give its
    // RecyclerView that id. A missing view, or one that is not a RecyclerView, throws an exception
    // naming the field.
    target.rvTraining = Utils.findRequiredViewAsType(source, R.id.rv_measurements, "field 'rvTraining'", RecyclerView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingFragment target = this.target;
    // Throws on a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoad = null;
    target.ibBack = null;
    target.rvTraining = null;
    target.tvCoachName = null;
  }
}
