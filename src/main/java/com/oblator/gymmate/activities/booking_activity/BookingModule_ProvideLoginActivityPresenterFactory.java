/*
 * Dagger factory for the booking presenter: get pulls a model from its provider, passes it to the
 * module and returns the presenter it builds. The static create method wires a module and a
 * provider together.
 */
package com.oblator.gymmate.activities.booking_activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingModule_ProvideLoginActivityPresenterFactory
    implements Factory<BookingActivityMVP.Presenter> {
  private final BookingModule module;

  private final Provider<BookingActivityMVP.Model> modelProvider;

  public BookingModule_ProvideLoginActivityPresenterFactory(
      BookingModule module, Provider<BookingActivityMVP.Model> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BookingActivityMVP.Presenter get() {
    // The model provider is asked on every call, so whether presenters share a model depends on
    // how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingActivityMVP.Presenter> create(
      BookingModule module, Provider<BookingActivityMVP.Model> modelProvider) {
    return new BookingModule_ProvideLoginActivityPresenterFactory(module, modelProvider);
  }
}
