/*
 * Finds the five views VerifyActivity uses and stores them in its fields; unbind sets them back to
 * null. The one-argument constructor searches the window's decor view, so the activity's layout
 * must be set first. Every lookup is required: a missing id, or a view of another type, makes
 * findRequiredViewAsType throw with the field named in the message.
 */
package com.oblator.gymmate.activities.verify_activity.view;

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

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.bVerify = Utils.findRequiredViewAsType(source, R.id.b_verify, "field 'bVerify'", Button.class);
    target.bResend = Utils.findRequiredViewAsType(source, R.id.b_resend, "field 'bResend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rlLoad = null;
    target.etCode = null;
    target.bVerify = null;
    target.bResend = null;
  }
}
