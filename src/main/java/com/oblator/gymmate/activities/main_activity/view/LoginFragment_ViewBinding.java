/*
 * The constructor binds LoginFragment's login and call buttons. unbind clears them and the target
 * so the fragment holds no stale views.
 */
package com.oblator.gymmate.activities.main_activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblator.gymmate.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // fragment_login, fragment_login2 and fragment_login3 must each hold both ids as Buttons.
    target.bLogin = Utils.findRequiredViewAsType(source, R.id.b_login, "field 'bLogin'", Button.class);
    target.bCall = Utils.findRequiredViewAsType(source, R.id.b_call, "field 'bCall'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bLogin = null;
    target.bCall = null;
  }
}
