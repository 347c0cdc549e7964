/*
 * Dagger factory that yields the booking model: each get call takes an API service from its
 * provider and hands it to the module's provides method. The static create method is the way to
 * build the factory from a module and a provider.
 */
package com.oblator.gymmate.activities.booking_activity;

import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingModule_ProvideLoginActivityModelFactory implements Factory<BookingActivityMVP.Model> {
  private final BookingModule module;

  private final Provider<GymMateApiService> gymMateApiServiceProvider;

  public BookingModule_ProvideLoginActivityModelFactory(
      BookingModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert gymMateApiServiceProvider != null;
    this.gymMateApiServiceProvider = gymMateApiServiceProvider;
  }

  @Override
  public BookingActivityMVP.Model get() {
    // Each call goes to the module again; a null result throws with this message instead of
    // reaching the consumer.
    return Preconditions.checkNotNull(
        module.provideLoginActivityModel(gymMateApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingActivityMVP.Model> create(
      BookingModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    return new BookingModule_ProvideLoginActivityModelFactory(module, gymMateApiServiceProvider);
  }
}
