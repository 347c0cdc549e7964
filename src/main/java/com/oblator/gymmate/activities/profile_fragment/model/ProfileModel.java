/*
 * Implements the profile Model by passing each of the four requests straight to the API service
 * with the same customer id and returning its Observable unchanged. No threading, caching or error
 * handling is added here, so the subscriber chooses the schedulers and sees the service's errors
 * directly.
 */
package com.oblator.gymmate.activities.profile_fragment.model;

import com.oblator.gymmate.activities.profile_fragment.ProfileFragmentMVP;
import com.oblator.gymmate.activities.profile_fragment.objects.DietResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.MeasurementsResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.ProfileResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.TrainingResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

public class ProfileModel implements ProfileFragmentMVP.Model {

    /**
     * Set once in the constructor; a null service would fail only when one of the getters is first
     * called.
     */
    private GymMateApiService gymMateApiService;

    public ProfileModel(final GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<ProfileResponse> getCustomerData(int customer_id) {
        return gymMateApiService.getCustomerData(customer_id);
    }

    @Override
    public Observable<MeasurementsResponse> getMeasurements(int customer_id) {
        return gymMateApiService.getMeasurements(customer_id);
    }

    @Override
    public Observable<TrainingResponse> getTraining(int customer_id) {
        return gymMateApiService.getTraining(customer_id);
    }

    @Override
    public Observable<DietResponse> getDiet(int customer_id) {
        return gymMateApiService.getDiet(customer_id);
    }
}
