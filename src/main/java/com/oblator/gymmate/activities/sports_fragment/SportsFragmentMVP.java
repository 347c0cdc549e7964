/*
 * Declares the sports screen's three roles: the model supplies a SportsResponse stream, and the
 * presenter fetches it and hands results or error text to the view.
 */
package com.oblator.gymmate.activities.sports_fragment;

import com.oblator.gymmate.activities.sports_fragment.objects.SportsResponse;

import io.reactivex.Observable;

/**
 * MVP
 */
public interface SportsFragmentMVP {

    interface Model {
        Observable<SportsResponse> getSports();
    }

    interface Presenter {

        void rxUnsubscribe();

        void setView(View view);

        void getSports();
    }

    interface View {

        void showToast(String msg);

        void updateData(SportsResponse response);
    }
}
