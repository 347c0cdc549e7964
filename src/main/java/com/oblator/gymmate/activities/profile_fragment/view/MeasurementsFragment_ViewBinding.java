/*
 * ButterKnife binding for MeasurementsFragment. The constructor looks up each required view by id
 * in the inflated layout and assigns it to the matching fragment field. unbind clears those fields
 * and the stored target.
 */
package com.oblator.gymmate.activities.profile_fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblator.gymmate.R;

public class MeasurementsFragment_ViewBinding implements Unbinder {
  private MeasurementsFragment target;

  @UiThread
  public MeasurementsFragment_ViewBinding(MeasurementsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // class. The quoted text names the field in that error.
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.rvMeasurements = Utils.findRequiredViewAsType(source, R.id.rv_measurements, "field 'rvMeasurements'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasurementsFragment target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoad = null;
    target.ibBack = null;
    target.rvMeasurements = null;
  }
}
