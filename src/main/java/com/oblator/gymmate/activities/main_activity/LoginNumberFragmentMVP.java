/*
 * Defines the login-by-number screen's roles: the model returns an Observable for an int phone and
 * password, and the view receives results through updateData and messages through showToast.
 */
package com.oblator.gymmate.activities.main_activity;

import com.oblator.gymmate.activities.main_activity.objects.LoginNumberResponse;

import io.reactivex.Observable;

public interface LoginNumberFragmentMVP {

    interface Model {
        Observable<LoginNumberResponse> login(int phone, int password);
    }

    interface Presenter {
        void setView(View view);

        void login(int phone, int password);

        void rxUnsubscribe();
    }

    interface View {
        void updateData(LoginNumberResponse response);

        void showToast(String message);
    }
}
