/*
 * Dagger factory that produces the notification model. It resolves the API service through its
 * provider, passes it to the module's provideLoginActivityModel, and rejects a null result. The
 * static create method builds the factory from the module and the service provider.
 */
package com.oblator.gymmate.activities.notifications_fragment;

import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideLoginActivityModelFactory implements Factory<NotificationsFragmentMVP.Model> {
  private final NotificationsModule module;
  private final Provider<GymMateApiService> gymMateApiServiceProvider;

  public NotificationsModule_ProvideLoginActivityModelFactory(
      NotificationsModule module,
      Provider<GymMateApiService> gymMateApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert gymMateApiServiceProvider != null;
    this.gymMateApiServiceProvider = gymMateApiServiceProvider;
  }

  @Override
  public NotificationsFragmentMVP.Model get() {
    // The @Provides method is not marked @Nullable, so a null model becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideLoginActivityModel(gymMateApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationsFragmentMVP.Model> create(NotificationsModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    return new NotificationsModule_ProvideLoginActivityModelFactory(module, gymMateApiServiceProvider);
  }
}
