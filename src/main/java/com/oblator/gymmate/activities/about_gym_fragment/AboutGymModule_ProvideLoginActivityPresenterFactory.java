/*
 * Dagger factory that builds an about-gym presenter from a model taken from splashModelProvider,
 * through the module's provider method.
 */
package com.oblator.gymmate.activities.about_gym_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutGymModule_ProvideLoginActivityPresenterFactory implements Factory<AboutGymFragmentMVP.Presenter> {
  private final AboutGymModule module;

  private final Provider<AboutGymFragmentMVP.Model> splashModelProvider;

  public AboutGymModule_ProvideLoginActivityPresenterFactory(
      AboutGymModule module, Provider<AboutGymFragmentMVP.Model> splashModelProvider) {
    assert module != null;
    this.module = module;
    assert splashModelProvider != null;
    this.splashModelProvider = splashModelProvider;
  }

  @Override
  public AboutGymFragmentMVP.Presenter get() {  
    // Each get asks the provider for a model and builds a new presenter; a null result throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(splashModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutGymFragmentMVP.Presenter> create(
      AboutGymModule module, Provider<AboutGymFragmentMVP.Model> splashModelProvider) {  
    return new AboutGymModule_ProvideLoginActivityPresenterFactory(module, splashModelProvider);
  }
}
