/*
 * Tells the dependency graph how to build the contact-us presenter from a model, and the model
 * from the API service.
 */
package com.oblator.gymmate.activities.contact_us_fragment;

import com.oblator.gymmate.activities.contact_us_fragment.model.ContactUsModel;
import com.oblator.gymmate.activities.contact_us_fragment.presenter.ContactUsPresenter;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ContactUsModule {

    /**
     * Unscoped, so each injection gets a new presenter, though they all share the one model.
     */
    @Provides
    public ContactUsFragmentMVP.Presenter provideLoginActivityPresenter(ContactUsFragmentMVP.Model model){
        return new ContactUsPresenter(model);
    }

    @Provides
    @Singleton
    public ContactUsFragmentMVP.Model provideLoginActivityModel(GymMateApiService gymMateApiService){
        return new ContactUsModel(gymMateApiService);
    }


}
