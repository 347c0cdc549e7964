/*
 * Sends a phone number and password, both ints, to GymMateApiService's login call and returns its
 * Observable of LoginNumberResponse for the caller to subscribe to.
 */
package com.oblator.gymmate.activities.main_activity.model;

import com.oblator.gymmate.activities.main_activity.LoginNumberFragmentMVP;
import com.oblator.gymmate.activities.main_activity.objects.LoginNumberResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

public class LoginNumberModel implements LoginNumberFragmentMVP.Model {

    /**
     * Set at construction; each login call goes straight to it.
     */
    private GymMateApiService gymMateApiService;

    public LoginNumberModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<LoginNumberResponse> login(int phone, int password) {
        // Both are ints, so a number with leading zeros reaches the service without them.
        return gymMateApiService.login(phone, password);
    }
}
