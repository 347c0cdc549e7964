/*
 * Sets SplashActivity's presenter field from a Dagger Provider, either through injectMembers on an
 * instance or through the static injectPresenter. A null instance is rejected with
 * NullPointerException before the provider is asked.
 */
package com.oblator.gymmate.activities.splash_activity.view;

import com.oblator.gymmate.activities.splash_activity.SplashActivityMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashActivityMVP.Presenter> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashActivityMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashActivityMVP.Presenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenterProvider.get is called on each injection, so whether activities share a presenter
    // depends on the binding, not on this class.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SplashActivity instance, Provider<SplashActivityMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
