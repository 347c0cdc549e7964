/*
 * Declares the contract for the schedule screen in three roles. The Model exposes each request as
 * an RxJava Observable: registered classes, marking attendance, attendance days and renewing the
 * session. The Presenter offers the same four requests, plus setView and rxUnsubscribe. The View
 * gets one update callback per response type and a showToast for messages. Each Presenter request
 * matches one Model method and one View callback by response type.
 */
package com.oblator.gymmate.activities.schedule_fragment;

import com.oblator.gymmate.activities.schedule_fragment.objects.CustomerAttendResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.RegenerateSessionResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.RegisteredClassesResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.SetAttendResponse;

import io.reactivex.Observable;

public interface ScheduleFragmentMVP {
    interface Model {
        Observable<RegisteredClassesResponse> getRegisteredClasses(int customerId);
        Observable<SetAttendResponse> setCustomerAttend(int customerId, int classDayId, int id);
        Observable<CustomerAttendResponse> getCustomerAttendDays(int customerId, int classDayId);
        Observable<RegenerateSessionResponse> regenerateSession();
    }

    interface View {
        void updateData(RegisteredClassesResponse response);
        void updateSetAttendData(SetAttendResponse response);
        void updateAttendData(CustomerAttendResponse response);
        void updateSessionData(RegenerateSessionResponse response);
        void showToast(String message);
    }

    interface Presenter {
        void setView(View view);
        void getRegisteredClasses(int customerId);
        void setCustomerAttend(int customerId, int classDayId, int id);
        void getCustomerAttendDays(int customerId, int classDayId);
        void regenerateSession();
        void rxUnsubscribe();
    }


}
