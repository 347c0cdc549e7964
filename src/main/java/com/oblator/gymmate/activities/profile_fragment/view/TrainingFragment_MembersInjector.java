/*
 * Fills the presenter field of a TrainingFragment from a Dagger Provider. injectMembers rejects a
 * null fragment and takes a value from the provider on every call, so whether fragments share a
 * presenter depends on the provider's scope. injectPresenter does the same assignment statically,
 * without the null check.
 */
package com.oblator.gymmate.activities.profile_fragment.view;

import com.oblator.gymmate.activities.profile_fragment.ProfileFragmentMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingFragment_MembersInjector implements MembersInjector<TrainingFragment> {
  private final Provider<ProfileFragmentMVP.Presenter> presenterProvider;

  public TrainingFragment_MembersInjector(Provider<ProfileFragmentMVP.Presenter> presenterProvider) {
    // Java assertions run only when enabled, so a null provider normally passes this line.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrainingFragment> create(
      Provider<ProfileFragmentMVP.Presenter> presenterProvider) {
    return new TrainingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrainingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TrainingFragment instance, Provider<ProfileFragmentMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
