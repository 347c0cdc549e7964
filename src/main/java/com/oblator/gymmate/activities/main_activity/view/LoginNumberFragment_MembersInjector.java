/*
 * Implements Dagger's MembersInjector for LoginNumberFragment by writing its presenter field from
 * the stored provider. Each injection takes a new get(), so the provider's scope decides whether
 * fragments share one presenter.
 */
package com.oblator.gymmate.activities.main_activity.view;

import com.oblator.gymmate.activities.main_activity.LoginNumberFragmentMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginNumberFragment_MembersInjector implements MembersInjector<LoginNumberFragment> {
  private final Provider<LoginNumberFragmentMVP.Presenter> presenterProvider;

  public LoginNumberFragment_MembersInjector(
      Provider<LoginNumberFragmentMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginNumberFragment> create(
      Provider<LoginNumberFragmentMVP.Presenter> presenterProvider) {
    return new LoginNumberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginNumberFragment instance) {
    // A null instance is rejected with a message before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for callers with their own provider. It has no null check, so a null instance
   * fails on the field write instead.
   */
  public static void injectPresenter(LoginNumberFragment instance,
      Provider<LoginNumberFragmentMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
