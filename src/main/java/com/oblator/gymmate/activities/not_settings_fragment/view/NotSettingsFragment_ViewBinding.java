/*
 * Looks up every @BindView field of NotSettingsFragment in the inflated layout and assigns it,
 * then clears them all on unbind. The constructor runs when ButterKnife.bind is called with the
 * fragment and its root view. After unbind the binding cannot be used again.
 */
package com.oblator.gymmate.activities.not_settings_fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblator.gymmate.R;

public class NotSettingsFragment_ViewBinding implements Unbinder {
  private NotSettingsFragment target;

  @UiThread
  public NotSettingsFragment_ViewBinding(NotSettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.bReset = Utils.findRequiredViewAsType(source, R.id.b_reset, "field 'bReset'", Button.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", CheckBox.class);
    target.rbPromotions = Utils.findRequiredViewAsType(source, R.id.rb_promotions, "field 'rbPromotions'", CheckBox.class);
    target.rbMember = Utils.findRequiredViewAsType(source, R.id.rb_member, "field 'rbMember'", CheckBox.class);
    target.rbEvents = Utils.findRequiredViewAsType(source, R.id.rb_events, "field 'rbEvents'", CheckBox.class);
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", CheckBox.class);
    target.bApply = Utils.findRequiredViewAsType(source, R.id.b_apply, "field 'bApply'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotSettingsFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree so it can be freed
    // once the view is destroyed.
    target.rlLoad = null;
    target.ibBack = null;
    target.bReset = null;
    target.rbAll = null;
    target.rbPromotions = null;
    target.rbMember = null;
    target.rbEvents = null;
    target.rbCheck = null;
    target.bApply = null;
  }
}
