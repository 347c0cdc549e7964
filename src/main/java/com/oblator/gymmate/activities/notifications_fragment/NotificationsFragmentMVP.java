/*
 * Defines the Model–Presenter–View contract shared by the notification screens. The presenter
 * calls Model methods that return RxJava Observables for the server calls and delivers each result
 * to the matching View callback. Errors reach the View as a toast message.
 */
package com.oblator.gymmate.activities.notifications_fragment;

import com.oblator.gymmate.activities.not_settings_fragment.objects.NotSettingsResponse;
import com.oblator.gymmate.activities.not_settings_fragment.objects.SetNotSettingsResponse;
import com.oblator.gymmate.activities.notifications_fragment.objects.NotificationsResponse;

import io.reactivex.Observable;

public interface NotificationsFragmentMVP {
    interface Model {
        Observable<NotificationsResponse> getNotifications(int custId);
        Observable<NotSettingsResponse> getNotSettings(int custId);
        /**
         * The three flags are sent as strings; the settings fragment passes exactly "yes" or "no".
         */
        Observable<SetNotSettingsResponse> setNotSettings(int custId, String notPromotions, String notMember, String notEvents);
    }

    interface Presenter {
        void setView(View view);
        void getNotifications(int custId);
        void getNotSettings(int custId);
        void setNotSettings(int custId, String notPromotions, String notMember, String notEvents);
        /**
         * Ends the presenter's subscriptions.
         */
        void rxUnsubscribe();
    }

    /**
     * updateData, updateSettingsData and updateSetSettingsData match getNotifications,
     * getNotSettings and setNotSettings; showToast carries messages.
     */
    interface View {
        void updateData(NotificationsResponse response);
        void updateSettingsData(NotSettingsResponse response);
        void updateSetSettingsData(SetNotSettingsResponse response);
        void showToast(String message);

    }
}
