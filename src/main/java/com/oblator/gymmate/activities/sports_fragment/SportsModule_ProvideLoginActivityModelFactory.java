/*
 * Dagger factory for the sports model: each get() takes the current API service from its provider,
 * passes it to the module's provideLoginActivityModel and rejects a null result, and create is the
 * static way to build the factory.
 */
package com.oblator.gymmate.activities.sports_fragment;

import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsModule_ProvideLoginActivityModelFactory implements Factory<SportsFragmentMVP.Model> {
  private final SportsModule module;

  private final Provider<GymMateApiService> gymMateApiServiceProvider;

  public SportsModule_ProvideLoginActivityModelFactory(
      SportsModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert gymMateApiServiceProvider != null;
    this.gymMateApiServiceProvider = gymMateApiServiceProvider;
  }

  @Override
  public SportsFragmentMVP.Model get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive a null model.
    return Preconditions.checkNotNull(
        module.provideLoginActivityModel(gymMateApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SportsFragmentMVP.Model> create(
      SportsModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    return new SportsModule_ProvideLoginActivityModelFactory(module, gymMateApiServiceProvider);
  }
}
