/*
 * Dagger factory for the sports presenter: get() pulls a model from modelProvider and hands it to
 * provideLoginActivityPresenter, so each call yields whatever that module method builds, which in
 * the shown module is a new SportsPresenter.
 */
package com.oblator.gymmate.activities.sports_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsModule_ProvideLoginActivityPresenterFactory
    implements Factory<SportsFragmentMVP.Presenter> {
  private final SportsModule module;

  private final Provider<SportsFragmentMVP.Model> modelProvider;

  public SportsModule_ProvideLoginActivityPresenterFactory(
      SportsModule module, Provider<SportsFragmentMVP.Model> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SportsFragmentMVP.Presenter get() {
    // A null from the module method becomes a NullPointerException here rather than an empty
    // injected field.
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SportsFragmentMVP.Presenter> create(
      SportsModule module, Provider<SportsFragmentMVP.Model> modelProvider) {
    return new SportsModule_ProvideLoginActivityPresenterFactory(module, modelProvider);
  }
}
