/*
 * Fills the presenter field of a NotificationsFragment from a Provider. This can happen through an
 * instance made by create followed by injectMembers, or through the static injectPresenter.
 */
package com.oblator.gymmate.activities.notifications_fragment.view;

import com.oblator.gymmate.activities.notifications_fragment.NotificationsFragmentMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector
    implements MembersInjector<NotificationsFragment> {
  private final Provider<NotificationsFragmentMVP.Presenter> presenterProvider;

  public NotificationsFragment_MembersInjector(
      Provider<NotificationsFragmentMVP.Presenter> presenterProvider) {
    // This is a Java assert, checked only when assertions are enabled. Otherwise a null provider
    // surfaces later, as a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<NotificationsFragmentMVP.Presenter> presenterProvider) {
    return new NotificationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NotificationsFragment instance,
      Provider<NotificationsFragmentMVP.Presenter> presenterProvider) {
    // Unlike injectMembers, this path does not check the fragment for null.
    instance.presenter = presenterProvider.get();
  }
}
