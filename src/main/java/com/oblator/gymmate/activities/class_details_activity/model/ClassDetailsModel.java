/*
 * Model for the class-details screen. It forwards both lookups to the API service with the same
 * arguments and returns the service's Observables unchanged. It adds no caching, threading or
 * error handling, so subscribing, scheduling and disposal are left to whoever calls it.
 */
package com.oblator.gymmate.activities.class_details_activity.model;

import com.oblator.gymmate.activities.class_details_activity.ClassDetailsActivityMVP;
import com.oblator.gymmate.activities.class_details_activity.objects.ClassDetailsResponse;
import com.oblator.gymmate.activities.class_details_activity.objects.TimeByDaysResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

public class ClassDetailsModel implements ClassDetailsActivityMVP.Model {

    /**
     * Set once through the constructor and never reassigned.
     */
    private GymMateApiService gymMateApiService;

    public ClassDetailsModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<ClassDetailsResponse> getClassDetails(int classId, int classDayId, String regDate) {
        return gymMateApiService.getClassDetails(classId, classDayId, regDate);
    }

    @Override
    public Observable<TimeByDaysResponse> getTimesByDays(int classId, int classDayId, String regDate) {
        // This delegates to the service's getTimesByDay, singular, while this method is
        // getTimesByDays, so a text search for one name misses the other.
        return gymMateApiService.getTimesByDay(classId, classDayId, regDate);
    }
}
