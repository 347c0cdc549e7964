/*
 * Supplies the splash model to Dagger by calling SplashModule.provideLoginActivityModel with an
 * API service pulled from the injected provider on every get(). The factory keeps no instance of
 * its own; create() is the static entry point that builds it from a module and a provider.
 */
package com.oblator.gymmate.activities.splash_activity;

import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * equals(), hashCode() and toString() methods are taken from the parent.
 */
public final class SplashModule_ProvideLoginActivityModelFactory implements Factory<SplashActivityMVP.Model> {

    private final SplashModule module;

    private final Provider<GymMateApiService> gymMateApiServiceProvider;

    public SplashModule_ProvideLoginActivityModelFactory(SplashModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null argument is
        // stored and fails later inside get().
        assert module != null;
        this.module = module;
        assert gymMateApiServiceProvider != null;
        this.gymMateApiServiceProvider = gymMateApiServiceProvider;
    }

    @Override
    public SplashActivityMVP.Model get() {
        // A null result from the module is rejected with a NullPointerException carrying this
        // message instead of being handed on.
        return Preconditions
                .checkNotNull(
                        module.provideLoginActivityModel(gymMateApiServiceProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashActivityMVP.Model> create(
            SplashModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
        return new SplashModule_ProvideLoginActivityModelFactory(
                module, gymMateApiServiceProvider);
    }
}
