/*
 * Binds thirteen views of the classes screen, including the list, day tabs, five filter spinners,
 * sliding filter panel and refresh layout, to ClassesFragment's fields, looking each id up under
 * the given root view. unbind sets the same fields back to null, so the fragment keeps no views
 * once its view is gone. Each binding object can be unbound once.
 */
package com.oblator.gymmate.activities.main_activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblator.gymmate.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class ClassesFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that is already cleared.
   */
  private ClassesFragment target;

  @UiThread
  public ClassesFragment_ViewBinding(ClassesFragment target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view that is not of the named class, throws
    // here with the quoted field name in the message. The layout under source must therefore hold
    // all thirteen ids with matching view classes.
    target.rvClasses = Utils.findRequiredViewAsType(source, R.id.rv_classes, "field 'rvClasses'", RecyclerView.class);
    target.tlDays = Utils.findRequiredViewAsType(source, R.id.tl_days, "field 'tlDays'", TabLayout.class);
    target.sSport = Utils.findRequiredViewAsType(source, R.id.s_sport, "field 'sSport'", Spinner.class);
    target.sClassType = Utils.findRequiredViewAsType(source, R.id.s_class_type, "field 'sClassType'", Spinner.class);
    target.sCoach = Utils.findRequiredViewAsType(source, R.id.s_coach, "field 'sCoach'", Spinner.class);
    target.sHours = Utils.findRequiredViewAsType(source, R.id.s_hours, "field 'sHours'", Spinner.class);
    target.sGender = Utils.findRequiredViewAsType(source, R.id.s_gender, "field 'sGender'", Spinner.class);
    target.supFilters = Utils.findRequiredViewAsType(source, R.id.sup_filters, "field 'supFilters'", SlidingUpPanelLayout.class);
    target.fabFilters = Utils.findRequiredViewAsType(source, R.id.fab_filters, "field 'fabFilters'", FloatingActionButton.class);
    target.ibCloseFilters = Utils.findRequiredViewAsType(source, R.id.ib_close_filters, "field 'ibCloseFilters'", ImageButton.class);
    target.srClasses = Utils.findRequiredViewAsType(source, R.id.sr_classes, "field 'srClasses'", SwipeRefreshLayout.class);
    target.bApply = Utils.findRequiredViewAsType(source, R.id.b_apply, "field 'bApply'", Button.class);
    target.tvNoClasses = Utils.findRequiredViewAsType(source, R.id.tv_no_classes, "field 'tvNoClasses'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field nulled first, so a second unbind finds null
    // and throws IllegalStateException. The fields below are cleared through the local copy.
    ClassesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing covers the same thirteen fields that the constructor set, in the same order; the
    // order has no effect.
    target.rvClasses = null;
    target.tlDays = null;
    target.sSport = null;
    target.sClassType = null;
    target.sCoach = null;
    target.sHours = null;
    target.sGender = null;
    target.supFilters = null;
    target.fabFilters = null;
    target.ibCloseFilters = null;
    target.srClasses = null;
    target.bApply = null;
    target.tvNoClasses = null;
  }
}
