/*
 * Dagger module that wires the sports screen: the API service goes into a SportsModel, and that
 * model goes into a SportsPresenter.
 */
package com.oblator.gymmate.activities.sports_fragment;

import com.oblator.gymmate.activities.sports_fragment.model.SportsModel;
import com.oblator.gymmate.activities.sports_fragment.presenter.SportsPresenter;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SportsModule {

    @Provides
    public SportsFragmentMVP.Presenter provideLoginActivityPresenter(SportsFragmentMVP.Model model) {
        return new SportsPresenter(model);
    }

    @Singleton
    @Provides
    public SportsFragmentMVP.Model provideLoginActivityModel(GymMateApiService service) {
        return new SportsModel(service);
    }
}
