/*
 * Implements the sports model by delegating straight to the API service, so the returned
 * Observable, its threading and its errors are those of GymMateApiService.getSports(), and the
 * presenter adds the scheduling.
 */
package com.oblator.gymmate.activities.sports_fragment.model;

import com.oblator.gymmate.activities.sports_fragment.SportsFragmentMVP;
import com.oblator.gymmate.activities.sports_fragment.objects.SportsResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

public class SportsModel implements SportsFragmentMVP.Model {

    private GymMateApiService gymMateApiService;

    public SportsModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<SportsResponse> getSports() {
        return gymMateApiService.getSports();
    }
}
