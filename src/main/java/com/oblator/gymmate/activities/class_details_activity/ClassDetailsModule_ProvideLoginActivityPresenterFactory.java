/*
 * Adapts the module's Presenter provider method to Dagger's Factory interface. Each get() asks the
 * Model provider for a Model and hands it to provideLoginActivityPresenter. Because the Model
 * provider is asked on every call, whether presenters share one Model depends entirely on that
 * provider.
 */
package com.oblator.gymmate.activities.class_details_activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassDetailsModule_ProvideLoginActivityPresenterFactory implements Factory<ClassDetailsActivityMVP.Presenter> {
  private final ClassDetailsModule module;
  /**
   * Supplies the Model that is handed to each new Presenter.
   */
  private final Provider<ClassDetailsActivityMVP.Model> splashModelProvider;

  public ClassDetailsModule_ProvideLoginActivityPresenterFactory(ClassDetailsModule module, Provider<ClassDetailsActivityMVP.Model> splashModelProvider) {
    assert module != null;
    this.module = module;
    assert splashModelProvider != null;
    this.splashModelProvider = splashModelProvider;
  }

  /**
   * Each call yields a new Presenter; a null from the module fails at once with the message below
   * instead of being injected.
   */
  @Override
  public ClassDetailsActivityMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(splashModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the module first and then the Model provider.
   */
  public static Factory<ClassDetailsActivityMVP.Presenter> create(ClassDetailsModule module, Provider<ClassDetailsActivityMVP.Model> splashModelProvider) {
    return new ClassDetailsModule_ProvideLoginActivityPresenterFactory(module, splashModelProvider);
  }
}
