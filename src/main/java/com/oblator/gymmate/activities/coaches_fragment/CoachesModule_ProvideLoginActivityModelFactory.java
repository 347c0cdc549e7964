/*
 * Produces the coaches model for Dagger by taking an API service from its provider and passing it
 * to the module's method. The factory caches nothing, so each get call builds a new model around
 * whatever service the provider returns at that moment.
 */
package com.oblator.gymmate.activities.coaches_fragment;

import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoachesModule_ProvideLoginActivityModelFactory
    implements Factory<CoachesFragmentMVP.Model> {
  private final CoachesModule module;

  private final Provider<GymMateApiService> gymMateApiServiceProvider;

  public CoachesModule_ProvideLoginActivityModelFactory(
      CoachesModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert gymMateApiServiceProvider != null;
    this.gymMateApiServiceProvider = gymMateApiServiceProvider;
  }

  @Override
  public CoachesFragmentMVP.Model get() {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideLoginActivityModel(gymMateApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoachesFragmentMVP.Model> create(
      CoachesModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    return new CoachesModule_ProvideLoginActivityModelFactory(
        module, gymMateApiServiceProvider);
  }
}
