package com.oblator.gymmate.activities.verify_activity;

import com.oblator.gymmate.activities.verify_activity.objects.VerifyResponse;

import io.reactivex.Observable;

/**
 * Contract for the verification screen: the presenter sends the SMS code and phone number to the
 * model and reports the result or a failure message to the view.
 */
public interface VerifyActivityMVP {

    interface View {
        void showToast(String message);
        void updateData(VerifyResponse response);
    }

    interface Presenter {
        void rxUnsubscribe();
        void setView(VerifyActivityMVP.View view);
        void verifyUser(int code, int phoneNumber);
    }

    interface Model {
        Observable<VerifyResponse> verifyUser(int code, int phoneNumber);
    }
}
