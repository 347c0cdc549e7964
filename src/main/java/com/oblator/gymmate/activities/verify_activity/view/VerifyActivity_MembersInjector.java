/*
 * Sets VerifyActivity's presenter field from a Provider. injectMembers rejects a null activity
 * with a NullPointerException, while injectPresenter does the same assignment without that check.
 * Each call asks the Provider again, so the field gets whatever instance the Provider returns at
 * that moment.
 */
package com.oblator.gymmate.activities.verify_activity.view;

import com.oblator.gymmate.activities.verify_activity.VerifyActivityMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyActivity_MembersInjector implements MembersInjector<VerifyActivity> {
  private final Provider<VerifyActivityMVP.Presenter> presenterProvider;

  public VerifyActivity_MembersInjector(
      Provider<VerifyActivityMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyActivity> create(
      Provider<VerifyActivityMVP.Presenter> presenterProvider) {
    return new VerifyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      VerifyActivity instance, Provider<VerifyActivityMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
