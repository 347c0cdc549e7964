/*
 * Groups the three contracts of the booking screen: the view shows toasts and booking results, the
 * presenter passes a booking request on to the model, and the model returns the server reply as an
 * RxJava Observable.
 */
package com.oblator.gymmate.activities.booking_activity;

import com.oblator.gymmate.activities.booking_activity.objects.BookingResponse;

import io.reactivex.Observable;

public interface BookingActivityMVP {

    interface View {
        void showToast(String message);
        void updateData(BookingResponse response);
    }

    interface Presenter {
        void rxUnsubscribe();
        void setView(BookingActivityMVP.View view);
        void bookUser(int classDayId, int phoneNumber, int classTimeId, String token, String regDate, int classId);
    }

    interface Model {
        Observable<BookingResponse> bookUser(int classDayId, int phoneNumber, int classTimeId, String token, String regDate, int classId);
    }
}
