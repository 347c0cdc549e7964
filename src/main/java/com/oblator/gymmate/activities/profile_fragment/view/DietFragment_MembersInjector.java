/*
 * Dagger members injector that sets DietFragment's presenter field from a provider each time
 * injection runs.
 */
package com.oblator.gymmate.activities.profile_fragment.view;

import com.oblator.gymmate.activities.profile_fragment.ProfileFragmentMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DietFragment_MembersInjector
    implements MembersInjector<DietFragment> {
  private final Provider<ProfileFragmentMVP.Presenter> presenterProvider;

  public DietFragment_MembersInjector(Provider<ProfileFragmentMVP.Presenter> presenterProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider is accepted here
    // and fails later at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DietFragment> create(
      Provider<ProfileFragmentMVP.Presenter> presenterProvider) {
    return new DietFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DietFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks the provider again, so the fragment gets whatever instance the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DietFragment instance, Provider<ProfileFragmentMVP.Presenter> presenterProvider) {
    // Unlike injectMembers, this static form does no null check on the instance.
    instance.presenter = presenterProvider.get();
  }
}
