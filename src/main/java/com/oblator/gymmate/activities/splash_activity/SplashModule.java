/*
 * Dagger module for the splash screen: the model is built from the API service and scoped as a
 * singleton, while each presenter request gets a new presenter wrapping that model.
 */
package com.oblator.gymmate.activities.splash_activity;

import com.oblator.gymmate.activities.splash_activity.model.SplashModel;
import com.oblator.gymmate.activities.splash_activity.presenter.SplashPresenter;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SplashModule {
    @Provides
    public SplashActivityMVP.Presenter provideLoginActivityPresenter(SplashActivityMVP.Model loginActivityModel) {
        return new SplashPresenter(loginActivityModel);
    }

    @Provides
    @Singleton
    public SplashActivityMVP.Model provideLoginActivityModel(GymMateApiService gymMateApiService) {
        return new SplashModel(gymMateApiService);
    }
}
