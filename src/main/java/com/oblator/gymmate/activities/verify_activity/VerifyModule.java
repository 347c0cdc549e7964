/*
 * Tells Dagger how to build the verification screen's presenter and model. The model wraps the API
 * service and is kept once per Singleton-scoped component, while each presenter request builds a
 * new VerifyPresenter around that model.
 */
package com.oblator.gymmate.activities.verify_activity;

import com.oblator.gymmate.activities.verify_activity.model.VerifyModel;
import com.oblator.gymmate.activities.verify_activity.presenter.VerifyPresenter;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class VerifyModule {
    @Provides
    public VerifyActivityMVP.Presenter provideLoginActivityPresenter(VerifyActivityMVP.Model model){
        return new VerifyPresenter(model);
    }

    @Singleton
    @Provides
    public VerifyActivityMVP.Model provideLoginActivityModel(GymMateApiService gymMateApiService){
        return new VerifyModel(gymMateApiService);
    }
}
