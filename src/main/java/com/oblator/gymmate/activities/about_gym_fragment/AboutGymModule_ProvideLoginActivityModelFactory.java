/*
 * Dagger factory that builds the about-gym model by taking the API service from its provider and
 * passing it to the module's provider method.
 */
package com.oblator.gymmate.activities.about_gym_fragment;

import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutGymModule_ProvideLoginActivityModelFactory implements Factory<AboutGymFragmentMVP.Model> {
  private final AboutGymModule module;

  private final Provider<GymMateApiService> gymMateApiServiceProvider;

  public AboutGymModule_ProvideLoginActivityModelFactory(
       AboutGymModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    // Java asserts run only when assertions are enabled; otherwise the arguments are stored
    // without a check.
    assert module != null;
    this.module = module;
    assert gymMateApiServiceProvider != null;
    this.gymMateApiServiceProvider = gymMateApiServiceProvider;
  }

  @Override
  public AboutGymFragmentMVP.Model get() {  
    // A null from provideLoginActivityModel becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLoginActivityModel(gymMateApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as a Factory.
   */
  public static Factory<AboutGymFragmentMVP.Model> create(
      AboutGymModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {  
    return new AboutGymModule_ProvideLoginActivityModelFactory(module, gymMateApiServiceProvider);
  }
}
