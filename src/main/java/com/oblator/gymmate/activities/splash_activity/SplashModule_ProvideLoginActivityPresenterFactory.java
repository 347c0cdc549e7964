/*
 * Supplies the splash presenter to Dagger: each get() pulls a model from the model provider and
 * passes it to SplashModule.provideLoginActivityPresenter, so whether presenters share a model
 * depends on that provider. create() builds the factory from a module and a provider.
 */
package com.oblator.gymmate.activities.splash_activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * equals(), hashCode() and toString() methods are taken from the parent.
 */
public final class SplashModule_ProvideLoginActivityPresenterFactory implements Factory<SplashActivityMVP.Presenter> {

    private final SplashModule module;

    private final Provider<SplashActivityMVP.Model> splashModelProvider;

    public SplashModule_ProvideLoginActivityPresenterFactory(SplashModule module, Provider<SplashActivityMVP.Model> splashModelProvider) {
        // Checked only when Java assertions are enabled; with them off, null arguments surface in
        // get().
        assert module != null;
        this.module = module;
        assert splashModelProvider != null;
        this.splashModelProvider = splashModelProvider;
    }

    @Override
    public SplashActivityMVP.Presenter get() {
        // Turns a null presenter from the module into a NullPointerException with this message.
        return Preconditions
                .checkNotNull(
                        module.provideLoginActivityPresenter(splashModelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashActivityMVP.Presenter> create(
            SplashModule module, Provider<SplashActivityMVP.Model> splashModelProvider) {
        return new SplashModule_ProvideLoginActivityPresenterFactory(
                module, splashModelProvider);
    }
}
