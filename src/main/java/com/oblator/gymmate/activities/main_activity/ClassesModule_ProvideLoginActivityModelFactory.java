/*
 * Supplies ClassesFragmentMVP.Model by calling ClassesModule's model method with an API service
 * taken from its provider on each get.
 */
package com.oblator.gymmate.activities.main_activity;

import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassesModule_ProvideLoginActivityModelFactory
    implements Factory<ClassesFragmentMVP.Model> {
  private final ClassesModule module;

  private final Provider<GymMateApiService> gymMateApiServiceProvider;

  public ClassesModule_ProvideLoginActivityModelFactory(
      ClassesModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    // These asserts run only with Java assertions enabled; otherwise null arguments are kept and
    // fail on the first get.
    assert module != null;
    this.module = module;
    assert gymMateApiServiceProvider != null;
    this.gymMateApiServiceProvider = gymMateApiServiceProvider;
  }

  @Override
  public ClassesFragmentMVP.Model get() {
    // The module method is not marked nullable, so a null return throws here with the message
    // below instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideLoginActivityModel(gymMateApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassesFragmentMVP.Model> create(
      ClassesModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    return new ClassesModule_ProvideLoginActivityModelFactory(module, gymMateApiServiceProvider);
  }
}
