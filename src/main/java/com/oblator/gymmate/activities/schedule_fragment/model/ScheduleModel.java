/*
 * Passes each schedule request straight to GymMateApiService and returns the service's Observable
 * unchanged. No caching, threading or error handling happens here. The presenter adds the
 * schedulers, the retry and the error toast when it subscribes.
 */
package com.oblator.gymmate.activities.schedule_fragment.model;

import com.oblator.gymmate.activities.schedule_fragment.ScheduleFragmentMVP;
import com.oblator.gymmate.activities.schedule_fragment.objects.CustomerAttendResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.RegenerateSessionResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.RegisteredClassesResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.SetAttendResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

public class ScheduleModel implements ScheduleFragmentMVP.Model {


    private GymMateApiService gymMateApiService;

    /**
     * The injected service is the model's only state. The same instance serves all four requests.
     */
    public ScheduleModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<RegenerateSessionResponse> regenerateSession() {
        return gymMateApiService.regenerateSession();
    }

    @Override
    public Observable<RegisteredClassesResponse> getRegisteredClasses(int customerId) {
        return gymMateApiService.getRegisteredClasses(customerId);
    }

    @Override
    public Observable<CustomerAttendResponse> getCustomerAttendDays(int customerId, int classDayId) {
        return gymMateApiService.getCustomerAttendDays(customerId, classDayId);
    }

    /**
     * id is the attendance day's own id, as getCustomerAttendDays gave it.
     */
    @Override
    public Observable<SetAttendResponse> setCustomerAttend(int customerId, int classDayId, int id) {
        return gymMateApiService.setCustomerAttend(customerId, classDayId, id);
    }


}
