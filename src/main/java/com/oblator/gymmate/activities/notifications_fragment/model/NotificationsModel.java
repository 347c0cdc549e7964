/*
 * Passes each notification request straight to GymMateApiService and returns its Observable
 * unchanged, adding no threading, caching or error handling. Subscribing, scheduling and disposal
 * are left to whoever subscribes.
 */
package com.oblator.gymmate.activities.notifications_fragment.model;

import com.oblator.gymmate.activities.not_settings_fragment.objects.NotSettingsResponse;
import com.oblator.gymmate.activities.not_settings_fragment.objects.SetNotSettingsResponse;
import com.oblator.gymmate.activities.notifications_fragment.NotificationsFragmentMVP;
import com.oblator.gymmate.activities.notifications_fragment.objects.NotificationsResponse;
import com.oblator.gymmate.repository.http.GymMateApiService;

import io.reactivex.Observable;

public class NotificationsModel implements NotificationsFragmentMVP.Model {

    private GymMateApiService gymMateApiService;

    public NotificationsModel(GymMateApiService gymMateApiService) {
        this.gymMateApiService = gymMateApiService;
    }

    @Override
    public Observable<NotificationsResponse> getNotifications(int customerId) {
        return gymMateApiService.getNotifications(customerId);
    }

    @Override
    public Observable<NotSettingsResponse> getNotSettings(int customerId) {
        return gymMateApiService.getNotSettings(customerId);
    }

    @Override
    public Observable<SetNotSettingsResponse> setNotSettings(int customerId, String notPromotions, String notMember, String notEvents) {
        return gymMateApiService.setNotSettings(customerId, notPromotions, notMember, notEvents);
    }
}
