package com.oblator.gymmate.activities.main_activity.model;

import com.oblator.gymmate.activities.main_activity.ClassesFragmentMVP;
import com.oblator.gymmate.activities.main_activity.objects.DayClassesResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

/**
 * Passes requests straight to the API service without caching or changing them.
 */
public class ClassesModel implements ClassesFragmentMVP.Model {

    private GymMateApiService gymMateApiService;

    public ClassesModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<DayClassesResponse> getDayClasses(Integer keys, Integer gymId, Integer count,
                                                        Integer offset, Integer classId, Integer coachId,
                                                        Integer typeId, String fromDate, String toDate) {
        // Arguments go through in the declared order. Swapping two Integers still compiles but
        // sends the wrong filters. Boxed types let callers pass null.
        return gymMateApiService.getDayClasses(keys, gymId, count, offset, classId, coachId, typeId,
                fromDate, toDate);
    }


}
