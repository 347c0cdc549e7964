/*
 * Tells Dagger how to build the notification screens' presenter and model. The presenter is built
 * on top of the model, which in turn wraps the API service.
 */
package com.oblator.gymmate.activities.notifications_fragment;

import com.oblator.gymmate.activities.notifications_fragment.model.NotificationsModel;
import com.oblator.gymmate.activities.notifications_fragment.presenter.NotificationsPresenter;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NotificationsModule {
    /**
     * Unscoped, so every injection gets a new NotificationsPresenter wrapping the model.
     */
    @Provides
    public NotificationsFragmentMVP.Presenter provideLoginActivityPresenter(NotificationsFragmentMVP.Model model) {
        return new NotificationsPresenter(model);
    }

    /**
     * Singleton-scoped, so one NotificationsModel, built on the API service, is shared within the
     * component.
     */
    @Singleton
    @Provides
    public NotificationsFragmentMVP.Model provideLoginActivityModel(GymMateApiService service) {
        return new NotificationsModel(service);
    }
}
