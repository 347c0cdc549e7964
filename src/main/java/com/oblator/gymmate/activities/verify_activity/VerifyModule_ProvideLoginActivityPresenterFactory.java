/*
 * Dagger factory that builds VerifyActivityMVP.Presenter by taking a model from its provider and
 * passing it to VerifyModule.provideLoginActivityPresenter, doing both on every get call.
 */
package com.oblator.gymmate.activities.verify_activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyModule_ProvideLoginActivityPresenterFactory
    implements Factory<VerifyActivityMVP.Presenter> {
  private final VerifyModule module;

  private final Provider<VerifyActivityMVP.Model> modelProvider;

  public VerifyModule_ProvideLoginActivityPresenterFactory(
      VerifyModule module, Provider<VerifyActivityMVP.Model> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerifyActivityMVP.Presenter get() {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifyActivityMVP.Presenter> create(
      VerifyModule module, Provider<VerifyActivityMVP.Model> modelProvider) {
    return new VerifyModule_ProvideLoginActivityPresenterFactory(module, modelProvider);
  }
}
