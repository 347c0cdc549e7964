/*
 * Contracts for the about-gym screen: the model supplies an observable response, the presenter
 * fetches it and stops work on rxUnsubscribe, and the view shows data or a message.
 */
package com.oblator.gymmate.activities.about_gym_fragment;

import com.oblator.gymmate.activities.about_gym_fragment.objects.AboutGymResponse;

import io.reactivex.Observable;

public interface AboutGymFragmentMVP {
    interface Model{
        Observable<AboutGymResponse> getAboutGym();
    }

    interface View{
        void showToast(String message);
        void updateData(AboutGymResponse aboutGymResponse);
    }

    interface Presenter{
        void getAboutGym();
        void rxUnsubscribe();
        void setView(View view);
    }
}
