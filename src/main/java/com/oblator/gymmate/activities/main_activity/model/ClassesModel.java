/*
 * Fetches one day's classes by passing the day id, the paging values and the class, gender,
 * registration type, coach and time-range filters unchanged to GymMateApiService. It returns the
 * service's Observable of DayClassesResponse as is, leaving subscription and threading to the
 * caller.
 */
package com.oblator.gymmate.activities.main_activity.model;

import com.oblator.gymmate.activities.main_activity.ClassesFragmentMVP;
import com.oblator.gymmate.activities.main_activity.objects.DayClassesResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

public class ClassesModel implements ClassesFragmentMVP.Model {

    private GymMateApiService gymMateApiService;

    public ClassesModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<DayClassesResponse> getDayClasses(Integer dayId, Integer pagination, Integer pageId,
                                                        Integer filterClass, Integer filterGender, Integer filterRegType,
                                                        Integer filterCoach, String filterFromTime, String filterToTime) {
        // Arguments go out in the order they were received.
        return gymMateApiService.getDayClasses(dayId, pagination, pageId, filterClass, filterGender, filterRegType,
                filterCoach, filterFromTime, filterToTime);
    }


}
