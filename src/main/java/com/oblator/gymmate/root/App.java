/*
 * Application entry point that starts Crashlytics crash reporting and then builds the single
 * Dagger component holding every module. Activities, fragments and services fetch that component
 * through getComponent to inject themselves, so it lives as long as the process.
 */
package com.oblator.gymmate.root;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.oblator.gymmate.activities.about_gym_fragment.AboutGymModule;
import com.oblator.gymmate.activities.booking_activity.BookingModule;
import com.oblator.gymmate.activities.class_details_activity.ClassDetailsModule;
import com.oblator.gymmate.activities.coaches_fragment.CoachesModule;
import com.oblator.gymmate.activities.contact_us_fragment.ContactUsModule;
import com.oblator.gymmate.activities.main_activity.ClassesModule;
import com.oblator.gymmate.activities.main_activity.LoginNumberModule;
import com.oblator.gymmate.activities.notifications_fragment.NotificationsModule;
import com.oblator.gymmate.activities.profile_fragment.ProfileModule;
import com.oblator.gymmate.activities.schedule_fragment.ScheduleModule;
import com.oblator.gymmate.activities.splash_activity.SplashModule;
import com.oblator.gymmate.activities.sports_fragment.SportsModule;
import com.oblator.gymmate.activities.verify_activity.VerifyModule;
import com.oblator.gymmate.repository.http.GymMateApiModule;

import io.fabric.sdk.android.Fabric;

public class App extends Application {

    private static final int DATABASE_VERSION = 1;
    private ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Crash reporting starts before the component is built, so a failure while building the
        // graph can still be reported.
        Fabric.with(this, new Crashlytics());

        // Dagger Module Instances
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .gymMateApiModule(new GymMateApiModule())
                .splashModule(new SplashModule())
                .classesModule(new ClassesModule())
                .classDetailsModule(new ClassDetailsModule())
                .bookingModule(new BookingModule())
                .verifyModule(new VerifyModule())
                .loginNumberModule(new LoginNumberModule())
                .scheduleModule(new ScheduleModule())
                .aboutGymModule(new AboutGymModule())
                .contactUsModule(new ContactUsModule())
                .coachesModule(new CoachesModule())
                .sportsModule(new SportsModule())
                .notificationsModule(new NotificationsModule())
                .profileModule(new ProfileModule())
                .build();
    }


    /**
     * Set in onCreate, which Android runs before any activity or service is created, so components
     * calling this from their own lifecycle get a built graph; before that it would return null.
     */
    public ApplicationComponent getComponent() {
        return component;
    }

}
