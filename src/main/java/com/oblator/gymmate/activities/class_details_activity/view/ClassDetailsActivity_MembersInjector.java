/*
 * Sets the presenter field of ClassDetailsActivity from a Provider, calling get() once per
 * injection. The instance method rejects a null activity with a NullPointerException, while the
 * static injectPresenter assigns without that check.
 */
package com.oblator.gymmate.activities.class_details_activity.view;

import com.oblator.gymmate.activities.class_details_activity.ClassDetailsActivityMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDetailsActivity_MembersInjector
    implements MembersInjector<ClassDetailsActivity> {
  private final Provider<ClassDetailsActivityMVP.Presenter> presenterProvider;

  public ClassDetailsActivity_MembersInjector(
      Provider<ClassDetailsActivityMVP.Presenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassDetailsActivity> create(
      Provider<ClassDetailsActivityMVP.Presenter> presenterProvider) {
    return new ClassDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ClassDetailsActivity instance, Provider<ClassDetailsActivityMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
