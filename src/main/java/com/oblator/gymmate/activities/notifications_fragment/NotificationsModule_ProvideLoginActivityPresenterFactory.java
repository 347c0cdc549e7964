/*
 * Dagger factory that produces the notification presenter. On each get it fetches a model through
 * the provider, hands it to the module's provideLoginActivityPresenter, and fails if that returns
 * null.
 */
package com.oblator.gymmate.activities.notifications_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideLoginActivityPresenterFactory implements Factory<NotificationsFragmentMVP.Presenter> {
  private final NotificationsModule module;
  private final Provider<NotificationsFragmentMVP.Model> splashModelProvider;

  public NotificationsModule_ProvideLoginActivityPresenterFactory(
      NotificationsModule module,
      Provider<NotificationsFragmentMVP.Model> splashModelProvider) {
    assert module != null;
    this.module = module;
    assert splashModelProvider != null;
    this.splashModelProvider = splashModelProvider;
  }

  @Override
  public NotificationsFragmentMVP.Presenter get() {
    // A null presenter from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(splashModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationsFragmentMVP.Presenter> create(NotificationsModule module, Provider<NotificationsFragmentMVP.Model> splashModelProvider) {
    return new NotificationsModule_ProvideLoginActivityPresenterFactory(module, splashModelProvider);
  }
}
