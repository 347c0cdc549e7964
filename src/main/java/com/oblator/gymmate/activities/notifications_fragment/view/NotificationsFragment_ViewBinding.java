/*
 * Connects the three view fields of a NotificationsFragment to views inside a given root view, and
 * sets them back to null on unbind.
 */
package com.oblator.gymmate.activities.notifications_fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblator.gymmate.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  @UiThread
  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the quoted field in its message. A layout lacking any of these ids therefore fails at bind
    // time.
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.rv_coaches, "field 'rvNotifications'", RecyclerView.class);
    target.fabSettings = Utils.findRequiredViewAsType(source, R.id.fab_settings, "field 'fabSettings'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsFragment target = this.target;
    // target doubles as the bound flag: unbind works once, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoad = null;
    target.rvNotifications = null;
    target.fabSettings = null;
  }
}
