/*
 * Receives push token changes and pushed messages. A new token is saved in UserPref and, when a
 * member is logged in, sent to the server under that member's customer id on an I/O thread; the
 * reply is ignored and errors are only printed. Each incoming message becomes a notification
 * through CheckInService.sendNotification, which takes its texts from the notification part when
 * one is present and from the data map otherwise.
 */
package com.oblator.gymmate.activities.splash_activity.services;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.oblator.gymmate.activities.main_activity.objects.LoginNumberResponse;
import com.oblator.gymmate.activities.schedule_fragment.services.CheckInService;
import com.oblator.gymmate.repository.http.GymMateApiService;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.utils.UserPref;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Keeps the push token (stored, and sent to the server when a member is logged in) and shows each
 * pushed message as a notification that opens the app.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    Context context;

    @Inject
    GymMateApiService gymMateApiService;

    @Override
    public void onCreate() {
        // Fields are injected here, after super.onCreate, so gymMateApiService is set before
        // onNewToken or onMessageReceived reads it.
        super.onCreate();
        ((App) getApplication()).getComponent().inject(this);
    }

    @Override
    public void onNewToken(String token) {
        UserPref userPref = new UserPref(this);
        // BookingActivity sends the stored token with each booking.
        userPref.setNotToken(token);
        // The token is stored even when no one is logged in; only the server update waits for a
        // login.
        if (userPref.isLoggedIn()) {
            gymMateApiService.updateNotToken(userPref.getCustomerId(), token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<LoginNumberResponse>() {
                        @Override
                        public void onNext(LoginNumberResponse response) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A data-only message carries its texts as "title" and "body".
        if (remoteMessage.getNotification() != null) {
            CheckInService.sendNotification(this, remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody());
        } else {
            // getData returns a map, so a missing key gives a null title or body rather than an
            // exception.
            CheckInService.sendNotification(this, remoteMessage.getData().get("title"),
                    remoteMessage.getData().get("body"));
        }
    }
}
