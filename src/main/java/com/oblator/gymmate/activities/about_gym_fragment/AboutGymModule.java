/*
 * Dagger module for the about-gym screen: one singleton-scoped model built on the API service, and
 * a new presenter around it for each request.
 */
package com.oblator.gymmate.activities.about_gym_fragment;

import com.oblator.gymmate.activities.about_gym_fragment.model.AboutGymModel;
import com.oblator.gymmate.activities.about_gym_fragment.presenter.AboutGymPresenter;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AboutGymModule {

    /**
     * Unscoped, so each injection gets its own presenter and its own disposables.
     */
    @Provides
    public AboutGymFragmentMVP.Presenter provideLoginActivityPresenter(AboutGymFragmentMVP.Model model){
        return new AboutGymPresenter(model);
    }

    @Singleton
    @Provides
    public AboutGymFragmentMVP.Model provideLoginActivityModel(GymMateApiService gymMateApiService){
        return new AboutGymModel(gymMateApiService);
    }
}
