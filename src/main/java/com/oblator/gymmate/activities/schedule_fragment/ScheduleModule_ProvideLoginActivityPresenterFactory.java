/*
 * Dagger factory that builds a schedule presenter. It takes a model from modelProvider and passes
 * it to ScheduleModule.provideLoginActivityPresenter. Each get() call runs the module method
 * again, so every call returns a new presenter.
 */
package com.oblator.gymmate.activities.schedule_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleModule_ProvideLoginActivityPresenterFactory
    implements Factory<ScheduleFragmentMVP.Presenter> {
  private final ScheduleModule module;

  private final Provider<ScheduleFragmentMVP.Model> modelProvider;

  public ScheduleModule_ProvideLoginActivityPresenterFactory(
      ScheduleModule module, Provider<ScheduleFragmentMVP.Model> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScheduleFragmentMVP.Presenter get() {
    // A null result is rejected with a NullPointerException that carries the message below.
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleFragmentMVP.Presenter> create(
      ScheduleModule module, Provider<ScheduleFragmentMVP.Model> modelProvider) {
    return new ScheduleModule_ProvideLoginActivityPresenterFactory(module, modelProvider);
  }
}
