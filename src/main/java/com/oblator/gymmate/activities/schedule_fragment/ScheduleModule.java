/*
 * Dagger module that supplies the schedule screen's model and presenter. The model is a singleton
 * built on the API service, while each request for a presenter yields a new SchedulePresenter.
 * Every presenter in the component therefore shares the one model.
 */
package com.oblator.gymmate.activities.schedule_fragment;

import com.oblator.gymmate.activities.schedule_fragment.model.ScheduleModel;
import com.oblator.gymmate.activities.schedule_fragment.presenter.SchedulePresenter;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ScheduleModule {

    @Provides
    public ScheduleFragmentMVP.Presenter provideLoginActivityPresenter(ScheduleFragmentMVP.Model model) {
        return new SchedulePresenter(model);
    }

    @Provides
    @Singleton
    public ScheduleFragmentMVP.Model provideLoginActivityModel(GymMateApiService apiService) {
        return new ScheduleModel(apiService);
    }

}
