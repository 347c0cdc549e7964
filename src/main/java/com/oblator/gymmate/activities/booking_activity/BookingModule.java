/*
 * Dagger module that builds the booking model around the HTTP API service and builds the presenter
 * around that model.
 */
package com.oblator.gymmate.activities.booking_activity;

import com.oblator.gymmate.activities.booking_activity.model.BookingModel;
import com.oblator.gymmate.activities.booking_activity.presenter.BookingPresenter;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class BookingModule {
    @Provides
    public BookingActivityMVP.Presenter provideLoginActivityPresenter(BookingActivityMVP.Model model){
        return new BookingPresenter(model);
    }

    /**
     * The model is scoped as a singleton, while the presenter method has no scope, so each
     * injection of a presenter builds a new one around the shared model.
     */
    @Singleton
    @Provides
    public BookingActivityMVP.Model provideLoginActivityModel(GymMateApiService gymMateApiService){
        return new BookingModel(gymMateApiService);
    }
}
