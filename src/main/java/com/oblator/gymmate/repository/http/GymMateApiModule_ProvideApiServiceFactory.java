/*
 * Dagger factory that builds the API service by asking the module for it with a freshly supplied
 * Context, and refuses a null result.
 */
package com.oblator.gymmate.repository.http;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GymMateApiModule_ProvideApiServiceFactory implements Factory<GymMateApiService> {

    private final GymMateApiModule module;
    private final Provider<Context> contextProvider;

    public GymMateApiModule_ProvideApiServiceFactory(GymMateApiModule module, Provider<Context> contextProvider) {

        assert module != null;
        this.module = module;

        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public GymMateApiService get() {
        // Each get() calls the module again; a null return becomes a NullPointerException carrying
        // this message instead of reaching the injection site.
        return Preconditions.checkNotNull(
                module.provideApiService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

    }

    /**
     * Static entry point the generated component uses to wire this factory with its module and
     * context provider.
     */
    public static Factory<GymMateApiService> create(
            GymMateApiModule module, Provider<Context> contextProvider) {
        return new GymMateApiModule_ProvideApiServiceFactory(module, contextProvider);
    }
}
