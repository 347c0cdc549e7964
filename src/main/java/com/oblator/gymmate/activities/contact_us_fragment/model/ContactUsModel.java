/*
 * Hands the contact-us request straight to the API service and returns its Observable unchanged,
 * leaving threading and error handling to the caller.
 */
package com.oblator.gymmate.activities.contact_us_fragment.model;

import com.oblator.gymmate.activities.contact_us_fragment.ContactUsFragmentMVP;
import com.oblator.gymmate.activities.contact_us_fragment.objects.ContactUsResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

public class ContactUsModel implements ContactUsFragmentMVP.Model {

    private GymMateApiService gymMateApiService;

    public ContactUsModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<ContactUsResponse> getContactUs() {
        // No scheduler is applied here; the presenter picks the threads.
        return gymMateApiService.getContactUs();
    }

}
