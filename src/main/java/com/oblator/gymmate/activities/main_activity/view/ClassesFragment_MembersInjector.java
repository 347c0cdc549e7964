/*
 * Implements Dagger's MembersInjector for ClassesFragment by writing its presenter field from the
 * provider given to the constructor or to create(). Each call takes a new get() from that
 * provider, so the provider's scope decides whether fragments share one presenter.
 */
package com.oblator.gymmate.activities.main_activity.view;

import com.oblator.gymmate.activities.main_activity.ClassesFragmentMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassesFragment_MembersInjector implements MembersInjector<ClassesFragment> {
  private final Provider<ClassesFragmentMVP.Presenter> presenterProvider;

  public ClassesFragment_MembersInjector(Provider<ClassesFragmentMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassesFragment> create(
      Provider<ClassesFragmentMVP.Presenter> presenterProvider) {
    return new ClassesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassesFragment instance) {
    // A null instance is rejected with a clear message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for callers that hold their own provider. It has no null check, so a null instance
   * fails on the field write.
   */
  public static void injectPresenter(ClassesFragment instance,
      Provider<ClassesFragmentMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
