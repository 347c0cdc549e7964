/*
 * Looks up each widget of ClassDetailsActivity's layout by id and stores it into the activity's
 * matching fields, then clears those fields on unbind. A binding is built once for one target,
 * either over the whole window or over a given root view. Between binding and unbind the
 * activity's view fields are non-null. unbind may run only once, because the second call finds no
 * target and throws.
 */
package com.oblator.gymmate.activities.class_details_activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblator.gymmate.R;

public class ClassDetailsActivity_ViewBinding implements Unbinder {
    private ClassDetailsActivity target;

    @UiThread
    public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise the lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target, View source) {
        // Kept so unbind can reach the same activity later and can detect a repeated call.
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the id is missing under
        // source or the view is not of the requested class. A layout change therefore fails here
        // at bind time rather than later as a null.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
        target.ivClassBackground = Utils.findRequiredViewAsType(source, R.id.iv_class_background, "field 'ivClassBackground'", ImageView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.rgDays = Utils.findRequiredViewAsType(source, R.id.rg_days, "field 'rgDays'", RadioGroup.class);
        target.sCommit = Utils.findRequiredViewAsType(source, R.id.s_commit, "field 'sCommit'", Spinner.class);
        target.sTime = Utils.findRequiredViewAsType(source, R.id.s_time, "field 'sTime'", Spinner.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPromotedPrice = Utils.findRequiredViewAsType(source, R.id.tv_promoted_price, "field 'tvPromotedPrice'", TextView.class);
        target.tvPromotionDesc = Utils.findRequiredViewAsType(source, R.id.tv_promotion_desc, "field 'tvPromotionDesc'", TextView.class);
        target.llPromotionDescPanel = Utils.findRequiredViewAsType(source, R.id.ll_promotion_desc_panel, "field 'llPromotionDescPanel'", LinearLayout.class);
        target.flPricePanel = Utils.findRequiredViewAsType(source, R.id.fl_price_panel, "field 'flPricePanel'", FrameLayout.class);
        target.bBook = Utils.findRequiredViewAsType(source, R.id.b_book, "field 'bBook'", Button.class);
        target.bCall = Utils.findRequiredViewAsType(source, R.id.b_call, "field 'bCall'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and nulls the stored target before touching any field, so a second unbind sees
        // null and throws instead of quietly succeeding.
        ClassDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the old view tree be garbage-collected while the
        // activity object lives on; code reading these fields afterwards gets null.
        target.ibBack = null;
        target.rlLoad = null;
        target.ivClassBackground = null;
        target.tvClassName = null;
        target.tvCoach = null;
        target.tvType = null;
        target.tvGender = null;
        target.tvDesc = null;
        target.rgDays = null;
        target.sCommit = null;
        target.sTime = null;
        target.tvPrice = null;
        target.tvPromotedPrice = null;
        target.tvPromotionDesc = null;
        target.llPromotionDescPanel = null;
        target.flPricePanel = null;
        target.bBook = null;
        target.bCall = null;
    }
}
