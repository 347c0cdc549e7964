/*
 * Supplies ScheduleFragment's presenter field from a Provider. The constructor and create only
 * store the provider, and the field is written only when injectMembers or injectPresenter runs,
 * with a fresh get() each time.
 */
package com.oblator.gymmate.activities.schedule_fragment.view;

import com.oblator.gymmate.activities.schedule_fragment.ScheduleFragmentMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<ScheduleFragmentMVP.Presenter> presenterProvider;

  public ScheduleFragment_MembersInjector(Provider<ScheduleFragmentMVP.Presenter> presenterProvider) {
    // The assert is checked only when the VM runs with assertions enabled; otherwise a null
    // provider fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleFragment> create(Provider<ScheduleFragmentMVP.Presenter> presenterProvider) {
    return new ScheduleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // A null instance fails here with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same write as injectMembers, but skips its null-instance check.
   */
  public static void injectPresenter(ScheduleFragment instance, Provider<ScheduleFragmentMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
