/*
 * Dagger members injector for BookingActivity: it sets the activity's presenter field from a
 * provider, either through injectMembers on an instance or through the static injectPresenter.
 * Each call asks the provider again.
 */
package com.oblator.gymmate.activities.booking_activity.view;

import com.oblator.gymmate.activities.booking_activity.BookingActivityMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingActivity_MembersInjector implements MembersInjector<BookingActivity> {
  private final Provider<BookingActivityMVP.Presenter> presenterProvider;

  public BookingActivity_MembersInjector(
      Provider<BookingActivityMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingActivity> create(
      Provider<BookingActivityMVP.Presenter> presenterProvider) {
    return new BookingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingActivity instance) {
    // A null target fails with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      BookingActivity instance, Provider<BookingActivityMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
