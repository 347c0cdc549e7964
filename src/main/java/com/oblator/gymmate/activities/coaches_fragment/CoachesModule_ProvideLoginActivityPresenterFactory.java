/*
 * Builds a coaches presenter for Dagger on every get call. It takes a model from
 * splashModelProvider and passes it to the module method, so each call yields a new presenter,
 * while the model instance depends on what that provider returns.
 */
package com.oblator.gymmate.activities.coaches_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoachesModule_ProvideLoginActivityPresenterFactory
    implements Factory<CoachesFragmentMVP.Presenter> {
  private final CoachesModule module;

  private final Provider<CoachesFragmentMVP.Model> splashModelProvider;

  public CoachesModule_ProvideLoginActivityPresenterFactory(
      CoachesModule module, Provider<CoachesFragmentMVP.Model> splashModelProvider) {
    assert module != null;
    this.module = module;
    assert splashModelProvider != null;
    this.splashModelProvider = splashModelProvider;
  }

  @Override
  public CoachesFragmentMVP.Presenter get() {
    // A null presenter from the module method raises a NullPointerException with this message
    // rather than reaching the injected field.
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(splashModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoachesFragmentMVP.Presenter> create(
      CoachesModule module, Provider<CoachesFragmentMVP.Model> splashModelProvider) {
    return new CoachesModule_ProvideLoginActivityPresenterFactory(module, splashModelProvider);
  }
}
