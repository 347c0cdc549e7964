/*
 * Groups the three contracts of the contact-us screen. The model yields responses as an
 * Observable, the presenter requests them and reports to the view, and the view receives either
 * data or a message.
 */
package com.oblator.gymmate.activities.contact_us_fragment;

import com.oblator.gymmate.activities.contact_us_fragment.objects.ContactUsResponse;

import io.reactivex.Observable;

public interface ContactUsFragmentMVP {

    interface View{
        void updateData(ContactUsResponse response);
        void showToast(String message);
    }

    interface Presenter{
        void getContactUs();
        void setView(View view);
        void rxUnsubscribe();
    }

    interface Model{
        Observable<ContactUsResponse> getContactUs();
    }

}
