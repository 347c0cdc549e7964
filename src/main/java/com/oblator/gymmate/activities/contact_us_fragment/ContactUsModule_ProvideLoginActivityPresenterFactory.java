/*
 * Supplies a contact-us presenter by getting a model from its provider and passing it to the
 * module's presenter method, refusing a null result.
 */
package com.oblator.gymmate.activities.contact_us_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUsModule_ProvideLoginActivityPresenterFactory
    implements Factory<ContactUsFragmentMVP.Presenter> {
  private final ContactUsModule module;

  private final Provider<ContactUsFragmentMVP.Model> modelProvider;

  public ContactUsModule_ProvideLoginActivityPresenterFactory(
      ContactUsModule module, Provider<ContactUsFragmentMVP.Model> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactUsFragmentMVP.Presenter get() {
    // Nothing is cached here: every get call yields a new presenter, built with whatever model the
    // model provider returns at that moment.
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactUsFragmentMVP.Presenter> create(
      ContactUsModule module, Provider<ContactUsFragmentMVP.Model> modelProvider) {
    return new ContactUsModule_ProvideLoginActivityPresenterFactory(module, modelProvider);
  }
}
