/*
 * Supplies the profile Presenter to Dagger. It takes a Model from its provider, hands it to
 * ProfileModule.provideLoginActivityPresenter, and fails with the message shown if that returns
 * null.
 */
package com.oblator.gymmate.activities.profile_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideLoginActivityPresenterFactory implements Factory<ProfileFragmentMVP.Presenter> {
  private final ProfileModule module;
  private final Provider<ProfileFragmentMVP.Model> modelProvider;

  public ProfileModule_ProvideLoginActivityPresenterFactory(
      ProfileModule module, Provider<ProfileFragmentMVP.Model> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached, so every call yields whatever presenter the module builds at that moment;
   * with the module shown, that is a new ProfilePresenter each time.
   */
  @Override
  public ProfileFragmentMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileFragmentMVP.Presenter> create(
      ProfileModule module, Provider<ProfileFragmentMVP.Model> modelProvider) {
    return new ProfileModule_ProvideLoginActivityPresenterFactory(module, modelProvider);
  }
}
