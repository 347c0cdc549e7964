/*
 * Supplies the login-by-number presenter and model to the injection graph, building the model on
 * the API service.
 */
package com.oblator.gymmate.activities.main_activity;

import com.oblator.gymmate.activities.main_activity.model.LoginNumberModel;
import com.oblator.gymmate.activities.main_activity.presenter.LoginNumberPresenter;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class LoginNumberModule {

    /**
     * Unscoped, so each request builds a new LoginNumberPresenter.
     */
    @Provides
    public LoginNumberFragmentMVP.Presenter provideLoginActivityPresenter(LoginNumberFragmentMVP.Model model) {
        return new LoginNumberPresenter(model);
    }

    /**
     * Singleton-scoped, so every presenter in the component shares one LoginNumberModel.
     */
    @Provides
    @Singleton
    public LoginNumberFragmentMVP.Model provideLoginActivityModel(GymMateApiService gymMateApiService) {
        return new LoginNumberModel(gymMateApiService);
    }

}
