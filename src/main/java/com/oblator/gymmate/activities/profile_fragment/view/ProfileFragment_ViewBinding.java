/*
 * Wires seven view fields of a ProfileFragment to views found by id in a given root view, and
 * clears them again later. The constructor looks up each id in source and casts the view to the
 * field's declared type. If a view is absent or of another type, it fails with an exception that
 * names the field. unbind drops these references and the link to the fragment, and it may succeed
 * only once per binding.
 */
package com.oblator.gymmate.activities.profile_fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblator.gymmate.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when the lookup or the cast
    // fails.
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_number, "field 'tvCustomerNumber'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
    target.rlMeasurements = Utils.findRequiredViewAsType(source, R.id.rl_measurements, "field 'rlMeasurements'", RelativeLayout.class);
    target.rlTraining = Utils.findRequiredViewAsType(source, R.id.rl_training, "field 'rlTraining'", RelativeLayout.class);
    target.rlDiet = Utils.findRequiredViewAsType(source, R.id.rl_diet, "field 'rlDiet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second call finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoad = null;
    target.tvCustomerName = null;
    target.tvCustomerNumber = null;
    target.tvExpireDate = null;
    target.rlMeasurements = null;
    target.rlTraining = null;
    target.rlDiet = null;
  }
}
