/*
 * Passes the API service's coaches observable straight through, adding no caching, mapping or
 * threading. The presenter chooses the schedulers.
 */
package com.oblator.gymmate.activities.coaches_fragment.model;

import com.oblator.gymmate.activities.coaches_fragment.CoachesFragmentMVP;
import com.oblator.gymmate.activities.coaches_fragment.objects.CoachesResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

public class CoachesModel implements CoachesFragmentMVP.Model {

    private GymMateApiService gymMateApiService;

    public CoachesModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<CoachesResponse> getCoaches() {
        return gymMateApiService.getCoaches();
    }
}
