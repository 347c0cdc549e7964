package com.oblator.gymmate.activities.class_details_activity.model;

import com.oblator.gymmate.activities.class_details_activity.ClassDetailsActivityMVP;
import com.oblator.gymmate.activities.class_details_activity.objects.ClassDetailsResponse;
import com.oblator.gymmate.activities.class_details_activity.objects.TimeByDaysResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

/**
 * Pass-through to the API service with no caching, retries or argument checks.
 */
public class ClassDetailsModel implements ClassDetailsActivityMVP.Model {

    private GymMateApiService gymMateApiService;

    public ClassDetailsModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<ClassDetailsResponse> getClassDetails(int gymId, int classId, String city) {
        return gymMateApiService.getClassDetails(gymId, classId, city);
    }

    @Override
    public Observable<TimeByDaysResponse> getTimesByDays(int gymId, int classId, String dayIds) {
        return gymMateApiService.getTimesByDay(gymId, classId, dayIds);
    }
}
