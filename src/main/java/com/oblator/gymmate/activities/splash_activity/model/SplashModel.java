/*
 * Passes the splash screen's three data requests straight to the HTTP API service and returns its
 * observables unchanged, leaving thread choice and subscription to the presenter. The service is
 * the only state kept.
 */
package com.oblator.gymmate.activities.splash_activity.model;

import com.oblator.gymmate.activities.splash_activity.SplashActivityMVP;
import com.oblator.gymmate.activities.splash_activity.objects.ClassFiltersResponse;
import com.oblator.gymmate.activities.splash_activity.objects.ForceUpdateResponse;
import com.oblator.gymmate.activities.splash_activity.objects.NextDaysResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

public class SplashModel implements SplashActivityMVP.Model {
    /**
     * Set once by the constructor; a null service would fail only when one of the getters is
     * called.
     */
    private GymMateApiService gymMateApiService;

    public SplashModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<NextDaysResponse> getNextDays() {
        return gymMateApiService.getNextDays();
    }

    @Override
    public Observable<ClassFiltersResponse> getClassFilters() {
        return gymMateApiService.getClassFilters();
    }

    @Override
    public Observable<ForceUpdateResponse> getForceUpdate() {
        return gymMateApiService.getForceUpdate();
    }
}
