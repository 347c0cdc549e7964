/*
 * Gives the verify presenter its server call. verifyUser hands the code and number unchanged to
 * the injected API service and returns that Observable as it is, so threading and error handling
 * belong to whoever subscribes.
 */
package com.oblator.gymmate.activities.verify_activity.model;

import com.oblator.gymmate.activities.verify_activity.VerifyActivityMVP;
import com.oblator.gymmate.activities.verify_activity.objects.VerifyResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

public class VerifyModel implements VerifyActivityMVP.Model {
    private GymMateApiService gymMateApiService;

    public VerifyModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<VerifyResponse> verifyUser(int code, int phoneNumber) {
        return gymMateApiService.verifyUser(code, phoneNumber);
    }
}
