/*
 * Sets the contract between the class-details screen's three roles. The Model returns RxJava
 * Observables for two lookups. The Presenter offers void versions of those lookups with the same
 * three arguments. The View receives either a parsed reply or an error text. Because the Presenter
 * methods return nothing, the View callbacks are the only route this contract gives for results to
 * reach the screen.
 */
package com.oblator.gymmate.activities.class_details_activity;

import com.oblator.gymmate.activities.class_details_activity.objects.ClassDetailsResponse;
import com.oblator.gymmate.activities.class_details_activity.objects.TimeByDaysResponse;

import io.reactivex.Observable;

public interface ClassDetailsActivityMVP {

    interface View{
        void updateData(ClassDetailsResponse classDetailsResponse);
        void updateTimeData(TimeByDaysResponse timeByDaysResponse);
        void showToast(String errorMessage);
    }

    /**
     * setView must supply the View before results can be sent anywhere.
     */
    interface Presenter{
        void getClassDetails(int classId, int classDayId, String regDate);
        /**
         * regDate is one string that reaches the model unchanged; nothing in this contract checks
         * its format.
         */
        void getTimesByDays(int classId, int classDayId, String regDate);
        void setView(View view);
        void rxUnsubscribe();
    }

    /**
     * Each Model method mirrors a Presenter method one-for-one, but it hands back the Observable
     * instead of consuming it.
     */
    interface Model{
        Observable<ClassDetailsResponse> getClassDetails(int classId, int classDayId, String regDate);
        Observable<TimeByDaysResponse> getTimesByDays(int classId, int classDayId, String regDate);
    }
}
