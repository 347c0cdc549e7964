/*
 * Binds the login form's five views, the next and back buttons, both text fields and the loading
 * overlay, to LoginNumberFragment's fields, and clears them in unbind. The fragment keeps the
 * Unbinder from bind and calls unbind from onDestroyView.
 */
package com.oblator.gymmate.activities.main_activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblator.gymmate.R;

public class LoginNumberFragment_ViewBinding implements Unbinder {
  private LoginNumberFragment target;

  @UiThread
  public LoginNumberFragment_ViewBinding(LoginNumberFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws here and names the
    // quoted field.
    target.bNext = Utils.findRequiredViewAsType(source, R.id.b_next, "field 'bNext'", Button.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before its fields, so a second unbind throws IllegalStateException
    // instead of clearing again.
    LoginNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bNext = null;
    target.ibBack = null;
    target.etNumber = null;
    target.etPassword = null;
    target.rlLoad = null;
  }
}
