/*
 * Fills CheckInService's injected context field from a Provider, taking a fresh get() on each
 * call.
 */
package com.oblator.gymmate.activities.schedule_fragment.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInService_MembersInjector implements MembersInjector<CheckInService> {
  private final Provider<Context> contextProvider;

  public CheckInService_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CheckInService> create(Provider<Context> contextProvider) {
    return new CheckInService_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(CheckInService instance) {
    // A null instance fails here with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  /**
   * Does the same field write as injectMembers, but without the null check.
   */
  public static void injectContext(CheckInService instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
