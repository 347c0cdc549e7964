/*
 * Dagger module wiring the coaches screen: the model is built around the API service and scoped as
 * a singleton, while each presenter request yields a new presenter wrapping that model.
 */
package com.oblator.gymmate.activities.coaches_fragment;

import com.oblator.gymmate.activities.coaches_fragment.model.CoachesModel;
import com.oblator.gymmate.activities.coaches_fragment.presenter.CoachesPresenter;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CoachesModule {

    @Provides
    public CoachesFragmentMVP.Presenter
    provideLoginActivityPresenter(CoachesFragmentMVP.Model model) {

        return new CoachesPresenter(model);
    }

    @Singleton
    @Provides
    public CoachesFragmentMVP.Model
    provideLoginActivityModel(GymMateApiService gymMateApiService) {

        return new CoachesModel(gymMateApiService);
    }

}
