/*
 * Sets the presenter field of a CoachesFragment from a presenter provider, so each injectMembers
 * call takes a fresh value from that provider. create wraps a provider in an injector, and
 * injectPresenter makes the same assignment for a given provider without an injector instance.
 */
package com.oblator.gymmate.activities.coaches_fragment.view;

import com.oblator.gymmate.activities.coaches_fragment.CoachesFragmentMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachesFragment_MembersInjector
    implements MembersInjector<CoachesFragment> {
  private final Provider<CoachesFragmentMVP.Presenter> presenterProvider;

  public CoachesFragment_MembersInjector(Provider<CoachesFragmentMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoachesFragment> create(
      Provider<CoachesFragmentMVP.Presenter> presenterProvider) {
    return new CoachesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoachesFragment instance) {
    // A null fragment fails here at once with a clear message, rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CoachesFragment instance, Provider<CoachesFragmentMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
