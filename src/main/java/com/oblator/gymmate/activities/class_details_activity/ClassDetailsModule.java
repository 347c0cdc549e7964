/*
 * Tells Dagger how to build this screen's Presenter and Model. The Presenter provider asks for a
 * Model, and the Model provider asks for the API service, so one request for a Presenter pulls in
 * the whole chain.
 */
package com.oblator.gymmate.activities.class_details_activity;

import com.oblator.gymmate.activities.class_details_activity.model.ClassDetailsModel;
import com.oblator.gymmate.activities.class_details_activity.presenter.ClassDetailsPresenter;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ClassDetailsModule {

    /**
     * This method has no scope annotation, so every injection gets a fresh ClassDetailsPresenter.
     */
    @Provides
    public ClassDetailsActivityMVP.Presenter provideLoginActivityPresenter(ClassDetailsActivityMVP.Model model) {

        return new ClassDetailsPresenter(model);
    }

    @Singleton
    @Provides
    public ClassDetailsActivityMVP.Model provideLoginActivityModel(GymMateApiService gymMateApiService) {

        return new ClassDetailsModel(gymMateApiService);
    }
}
