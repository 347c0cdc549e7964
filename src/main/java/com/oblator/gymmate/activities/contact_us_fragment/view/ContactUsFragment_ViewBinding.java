/*
 * Binds ContactUsFragment's nine view fields to views found by id under a root view, and clears
 * them again on unbind. The constructor assigns each field. unbind nulls each field and drops the
 * target, so one binding can be cleared only once.
 */
package com.oblator.gymmate.activities.contact_us_fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.oblator.gymmate.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  @UiThread
  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing from the
    // layout or the view has another type, so a layout change shows up at bind time rather than as
    // a later null.
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvphone'", TextView.class);
    target.bOpenMap = Utils.findRequiredViewAsType(source, R.id.b_open_map, "field 'bOpenMap'", Button.class);
    target.bCall = Utils.findRequiredViewAsType(source, R.id.b_call, "field 'bCall'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsFragment target = this.target;
    // A second unbind throws instead of repeating the clear without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoad = null;
    target.ibBack = null;
    target.mMapView = null;
    target.tvCity = null;
    target.tvStreet = null;
    target.tvBuilding = null;
    target.tvphone = null;
    target.bOpenMap = null;
    target.bCall = null;
  }
}
