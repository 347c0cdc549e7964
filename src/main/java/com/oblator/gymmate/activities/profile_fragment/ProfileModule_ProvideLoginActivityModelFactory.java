/*
 * Builds the profile Model on request for Dagger. get takes the API service from its provider,
 * passes it to ProfileModule.provideLoginActivityModel, and rejects a null result with the message
 * shown.
 */
package com.oblator.gymmate.activities.profile_fragment;

import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideLoginActivityModelFactory implements Factory<ProfileFragmentMVP.Model> {
  private final ProfileModule module;
  private final Provider<GymMateApiService> gymMateApiServiceProvider;

  public ProfileModule_ProvideLoginActivityModelFactory(
      ProfileModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    // These asserts run only when the JVM has assertions enabled, so otherwise a null module or
    // provider gets through until get is called.
    assert module != null;
    this.module = module;
    assert gymMateApiServiceProvider != null;
    this.gymMateApiServiceProvider = gymMateApiServiceProvider;
  }

  /**
   * Each call asks the provider and the module again, and this class keeps no instance between
   * calls.
   */
  @Override
  public ProfileFragmentMVP.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginActivityModel(gymMateApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileFragmentMVP.Model> create(
      ProfileModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    return new ProfileModule_ProvideLoginActivityModelFactory(module, gymMateApiServiceProvider);
  }
}
