/*
 * Dagger factory that supplies VerifyActivityMVP.Model by calling
 * VerifyModule.provideLoginActivityModel with the API service taken from its provider. get calls
 * the module method afresh each time, so this class keeps no instance itself.
 */
package com.oblator.gymmate.activities.verify_activity;

import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyModule_ProvideLoginActivityModelFactory implements Factory<VerifyActivityMVP.Model> {
  private final VerifyModule module;

  private final Provider<GymMateApiService> gymMateApiServiceProvider;

  public VerifyModule_ProvideLoginActivityModelFactory(
      VerifyModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert gymMateApiServiceProvider != null;
    this.gymMateApiServiceProvider = gymMateApiServiceProvider;
  }

  @Override
  public VerifyActivityMVP.Model get() {
    // checkNotNull makes a null from the module method fail right here with that message, rather
    // than handing null on to the presenter.
    return Preconditions.checkNotNull(
        module.provideLoginActivityModel(gymMateApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifyActivityMVP.Model> create(
      VerifyModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    return new VerifyModule_ProvideLoginActivityModelFactory(module, gymMateApiServiceProvider);
  }
}
