/*
 * Model for the booking screen that forwards each booking request to the HTTP API service and
 * returns its Observable unchanged.
 */
package com.oblator.gymmate.activities.booking_activity.model;

import com.oblator.gymmate.activities.booking_activity.BookingActivityMVP;
import com.oblator.gymmate.activities.booking_activity.objects.BookingResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

public class BookingModel implements BookingActivityMVP.Model {
    private GymMateApiService gymMateApiService;

    public BookingModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<BookingResponse> bookUser(int classDayId, int phoneNumber, int classTimeId, String token, String regDate, int classId) {
        // The six arguments pass through in order, with the literal false inserted as the fifth
        // API argument, between token and regDate.
        return gymMateApiService.bookUser(classDayId, phoneNumber, classTimeId, token, false, regDate, classId);
    }
}
