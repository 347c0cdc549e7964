/*
 * Fills the presenter field of a NotSettingsFragment from a Provider when the Dagger component
 * injects the fragment. The instance method rejects a null target; the static helper sets the
 * field the same way without that check.
 */
package com.oblator.gymmate.activities.not_settings_fragment.view;

import com.oblator.gymmate.activities.notifications_fragment.NotificationsFragmentMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotSettingsFragment_MembersInjector implements MembersInjector<NotSettingsFragment> {
  private final Provider<NotificationsFragmentMVP.Presenter> presenterProvider;

  public NotSettingsFragment_MembersInjector(
      Provider<NotificationsFragmentMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NotSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the presenter is new or shared depends on how
    // the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NotSettingsFragment> create(
      Provider<NotificationsFragmentMVP.Presenter> presenterProvider) {
    return new NotSettingsFragment_MembersInjector(presenterProvider);
  }

  /**
   * Injects the presenter field of the given instance, not performing injection
   * of superclasses.
   */
  public static void injectPresenter(
      NotSettingsFragment instance,
      Provider<NotificationsFragmentMVP.Presenter> presenterProvider) {
    // Does not check for a null instance, so a null target fails with a NullPointerException when
    // the field is assigned.
    instance.presenter = presenterProvider.get();
  }
}
