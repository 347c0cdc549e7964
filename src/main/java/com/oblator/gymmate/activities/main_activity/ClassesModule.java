/*
 * Supplies the classes screen's presenter and model to the injection graph, building the model on
 * the API service.
 */
package com.oblator.gymmate.activities.main_activity;

import com.oblator.gymmate.activities.main_activity.model.ClassesModel;
import com.oblator.gymmate.activities.main_activity.presenter.ClassesPresenter;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ClassesModule {

    /**
     * Unscoped, so each request builds a new ClassesPresenter.
     */
    @Provides
    public ClassesFragmentMVP.Presenter provideLoginActivityPresenter(ClassesFragmentMVP.Model model) {
        return new ClassesPresenter(model);
    }

    /**
     * Singleton-scoped, so every presenter in the component shares one ClassesModel.
     */
    @Provides
    @Singleton
    public ClassesFragmentMVP.Model provideLoginActivityModel(GymMateApiService gymMateApiService) {
        return new ClassesModel(gymMateApiService);
    }

}
