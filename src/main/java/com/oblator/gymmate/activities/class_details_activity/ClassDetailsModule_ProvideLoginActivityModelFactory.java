/*
 * Adapts the module's Model provider method to Dagger's Factory interface. It keeps the module and
 * a Provider for the API service. On each get() it pulls a service from that Provider and passes
 * it to provideLoginActivityModel. This class keeps no instance of its own, so every get() builds
 * a new ClassDetailsModel.
 */
package com.oblator.gymmate.activities.class_details_activity;

import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassDetailsModule_ProvideLoginActivityModelFactory implements Factory<ClassDetailsActivityMVP.Model> {
  private final ClassDetailsModule module;
  private final Provider<GymMateApiService> gymMateApiServiceProvider;

  /**
   * These asserts run only when Java assertions are enabled; otherwise a null argument is stored
   * and only fails later, inside get().
   */
  public ClassDetailsModule_ProvideLoginActivityModelFactory(ClassDetailsModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert gymMateApiServiceProvider != null;
    this.gymMateApiServiceProvider = gymMateApiServiceProvider;
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException with the message below,
   * so callers never receive null.
   */
  @Override
  public ClassDetailsActivityMVP.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginActivityModel(gymMateApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same two arguments in the same order.
   */
  public static Factory<ClassDetailsActivityMVP.Model> create(ClassDetailsModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    return new ClassDetailsModule_ProvideLoginActivityModelFactory(module, gymMateApiServiceProvider);
  }
}
