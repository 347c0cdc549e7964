/*
 * Supplies ClassesFragmentMVP.Presenter: each get takes a model from splashModelProvider and hands
 * it to ClassesModule's presenter method.
 */
package com.oblator.gymmate.activities.main_activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassesModule_ProvideLoginActivityPresenterFactory
    implements Factory<ClassesFragmentMVP.Presenter> {
  private final ClassesModule module;

  private final Provider<ClassesFragmentMVP.Model> splashModelProvider;

  public ClassesModule_ProvideLoginActivityPresenterFactory(
      ClassesModule module, Provider<ClassesFragmentMVP.Model> splashModelProvider) {
    // Enforced only with Java assertions enabled.
    assert module != null;
    this.module = module;
    assert splashModelProvider != null;
    this.splashModelProvider = splashModelProvider;
  }

  @Override
  public ClassesFragmentMVP.Presenter get() {
    // A null from the module method throws here with this message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(splashModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassesFragmentMVP.Presenter> create(
      ClassesModule module, Provider<ClassesFragmentMVP.Model> splashModelProvider) {
    return new ClassesModule_ProvideLoginActivityPresenterFactory(module, splashModelProvider);
  }
}
