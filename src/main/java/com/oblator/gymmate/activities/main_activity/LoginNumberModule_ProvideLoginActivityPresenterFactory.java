/*
 * Supplies LoginNumberFragmentMVP.Presenter: each get takes a model from splashModelProvider and
 * hands it to LoginNumberModule's presenter method.
 */
package com.oblator.gymmate.activities.main_activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginNumberModule_ProvideLoginActivityPresenterFactory
    implements Factory<LoginNumberFragmentMVP.Presenter> {
  private final LoginNumberModule module;

  private final Provider<LoginNumberFragmentMVP.Model> splashModelProvider;

  public LoginNumberModule_ProvideLoginActivityPresenterFactory(
      LoginNumberModule module, Provider<LoginNumberFragmentMVP.Model> splashModelProvider) {
    // Enforced only with Java assertions enabled; otherwise a null module or provider fails on the
    // first get.
    assert module != null;
    this.module = module;
    assert splashModelProvider != null;
    this.splashModelProvider = splashModelProvider;
  }

  @Override
  public LoginNumberFragmentMVP.Presenter get() {
    // A null from the module method throws here with this message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(splashModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginNumberFragmentMVP.Presenter> create(
      LoginNumberModule module, Provider<LoginNumberFragmentMVP.Model> splashModelProvider) {
    return new LoginNumberModule_ProvideLoginActivityPresenterFactory(module, splashModelProvider);
  }
}
