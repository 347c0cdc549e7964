/*
 * Hands back the API service's observable for the gym description unchanged, with no caching or
 * threading; the presenter picks the schedulers.
 */
package com.oblator.gymmate.activities.about_gym_fragment.model;

import com.oblator.gymmate.activities.about_gym_fragment.AboutGymFragmentMVP;
import com.oblator.gymmate.activities.about_gym_fragment.objects.AboutGymResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

public class AboutGymModel implements AboutGymFragmentMVP.Model {
    private GymMateApiService gymMateApiService;

    public AboutGymModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<AboutGymResponse> getAboutGym() {
        return gymMateApiService.getAboutGym();
    }
}
