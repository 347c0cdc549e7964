/*
 * Dagger factory that builds the schedule model by passing the API service from its provider to
 * ScheduleModule.provideLoginActivityModel. The module marks that method Singleton, so how often
 * get() runs depends on how the component wraps this factory.
 */
package com.oblator.gymmate.activities.schedule_fragment;

import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleModule_ProvideLoginActivityModelFactory
    implements Factory<ScheduleFragmentMVP.Model> {
  private final ScheduleModule module;

  private final Provider<GymMateApiService> gymMateApiServiceProvider;

  public ScheduleModule_ProvideLoginActivityModelFactory(
      ScheduleModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    // These asserts fire only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert gymMateApiServiceProvider != null;
    this.gymMateApiServiceProvider = gymMateApiServiceProvider;
  }

  @Override
  public ScheduleFragmentMVP.Model get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(
        module.provideLoginActivityModel(gymMateApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that gives the same result as calling the constructor directly.
   */
  public static Factory<ScheduleFragmentMVP.Model> create(
      ScheduleModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    return new ScheduleModule_ProvideLoginActivityModelFactory(module, gymMateApiServiceProvider);
  }
}
