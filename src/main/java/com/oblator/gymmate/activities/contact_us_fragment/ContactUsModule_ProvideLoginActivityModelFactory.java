/*
 * Supplies the contact-us model on request. It takes the API service from its provider and passes
 * it to the module's model method. get rejects a null result with a NullPointerException that
 * carries a message, and create builds a factory from a module and a provider.
 */
package com.oblator.gymmate.activities.contact_us_fragment;

import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUsModule_ProvideLoginActivityModelFactory
    implements Factory<ContactUsFragmentMVP.Model> {
  private final ContactUsModule module;

  private final Provider<GymMateApiService> gymMateApiServiceProvider;

  public ContactUsModule_ProvideLoginActivityModelFactory(
      ContactUsModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert gymMateApiServiceProvider != null;
    this.gymMateApiServiceProvider = gymMateApiServiceProvider;
  }

  @Override
  public ContactUsFragmentMVP.Model get() {
    // This factory keeps no instance, so each get call asks the module again and builds a new
    // model.
    return Preconditions.checkNotNull(
        module.provideLoginActivityModel(gymMateApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactUsFragmentMVP.Model> create(
      ContactUsModule module, Provider<GymMateApiService> gymMateApiServiceProvider) {
    return new ContactUsModule_ProvideLoginActivityModelFactory(
        module, gymMateApiServiceProvider);
  }
}
