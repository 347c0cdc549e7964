/*
 * Contract for the coaches screen in three roles: the model yields coach data as an observable,
 * and the presenter subscribes to it and pushes the result or an error message to the attached
 * view.
 */
package com.oblator.gymmate.activities.coaches_fragment;

import com.oblator.gymmate.activities.coaches_fragment.objects.CoachesResponse;

import io.reactivex.Observable;

public interface CoachesFragmentMVP {
    interface View{
        public void updateData(CoachesResponse response);

        public void showToast(String msg);
    }

    interface Presenter {
        public void setView(CoachesFragmentMVP.View view);

        public void rxUnsubscribe();

        public void getCoaches();
    }

    interface Model{

        public Observable<CoachesResponse> getCoaches();
    }

}
