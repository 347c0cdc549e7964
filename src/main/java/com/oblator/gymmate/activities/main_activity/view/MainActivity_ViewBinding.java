/*
 * Binds MainActivity's bottom navigation view and view pager container to its fields, and clears
 * them in unbind; the binding can be cleared once.
 */
package com.oblator.gymmate.activities.main_activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblator.gymmate.R;
import com.oblator.gymmate.views.NoSwipePager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches the window's decor view, so it only finds the views after the
    // activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Both ids are required, and a missing id or a view of another class throws with the field
    // name.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", NoSwipePager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.bottomNavigationView = null;
    target.vpContainer = null;
  }
}
