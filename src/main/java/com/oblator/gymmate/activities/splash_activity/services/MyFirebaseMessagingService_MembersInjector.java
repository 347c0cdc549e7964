/*
 * Dagger uses this class to set the two @Inject fields of MyFirebaseMessagingService from the
 * providers it receives at construction. injectMembers sets both fields in one call, while the
 * static injectContext and injectGymMateApiService each set one field. Every path calls the
 * provider's get at the moment of injection.
 */
package com.oblator.gymmate.activities.splash_activity.services;

import android.content.Context;

import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MyFirebaseMessagingService's context and API service. onCreate calls the component's
 * inject before either is read.
 */
public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<Context> contextProvider;

  private final Provider<GymMateApiService> gymMateApiServiceProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<Context> contextProvider, Provider<GymMateApiService> gymMateApiServiceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider shows up later
    // as a NullPointerException in injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gymMateApiServiceProvider != null;
    this.gymMateApiServiceProvider = gymMateApiServiceProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<Context> contextProvider, Provider<GymMateApiService> gymMateApiServiceProvider) {
    return new MyFirebaseMessagingService_MembersInjector(contextProvider, gymMateApiServiceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may return a new or a shared instance, as the component's bindings decide.
    instance.context = contextProvider.get();
    instance.gymMateApiService = gymMateApiServiceProvider.get();
  }

  public static void injectContext(
      MyFirebaseMessagingService instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectGymMateApiService(
      MyFirebaseMessagingService instance, Provider<GymMateApiService> gymMateApiServiceProvider) {
    instance.gymMateApiService = gymMateApiServiceProvider.get();
  }
}
