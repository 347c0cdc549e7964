/*
 * Declares the app-wide Dagger graph: the listed modules supply the bindings, and each inject
 * method lets one activity, fragment or service get its @Inject fields filled from that graph. App
 * builds one instance and hands it out, so @Singleton bindings are shared by every class injected
 * through it.
 */
package com.oblator.gymmate.root;

import com.oblator.gymmate.activities.about_gym_fragment.AboutGymModule;
import com.oblator.gymmate.activities.about_gym_fragment.view.AboutGymFragment;
import com.oblator.gymmate.activities.booking_activity.BookingModule;
import com.oblator.gymmate.activities.booking_activity.view.BookingActivity;
import com.oblator.gymmate.activities.class_details_activity.ClassDetailsModule;
import com.oblator.gymmate.activities.class_details_activity.view.ClassDetailsActivity;
import com.oblator.gymmate.activities.coaches_fragment.CoachesModule;
import com.oblator.gymmate.activities.coaches_fragment.view.CoachesFragment;
import com.oblator.gymmate.activities.contact_us_fragment.ContactUsModule;
import com.oblator.gymmate.activities.contact_us_fragment.view.ContactUsFragment;
import com.oblator.gymmate.activities.main_activity.ClassesModule;
import com.oblator.gymmate.activities.main_activity.LoginNumberModule;
import com.oblator.gymmate.activities.main_activity.view.ClassesFragment;
import com.oblator.gymmate.activities.main_activity.view.LoginNumberFragment;
import com.oblator.gymmate.activities.not_settings_fragment.view.NotSettingsFragment;
import com.oblator.gymmate.activities.notifications_fragment.NotificationsModule;
import com.oblator.gymmate.activities.notifications_fragment.view.NotificationsFragment;
import com.oblator.gymmate.activities.profile_fragment.ProfileModule;
import com.oblator.gymmate.activities.profile_fragment.view.DietFragment;
import com.oblator.gymmate.activities.profile_fragment.view.MeasurementsFragment;
import com.oblator.gymmate.activities.profile_fragment.view.ProfileFragment;
import com.oblator.gymmate.activities.profile_fragment.view.TrainingFragment;
import com.oblator.gymmate.activities.schedule_fragment.ScheduleModule;
import com.oblator.gymmate.activities.schedule_fragment.services.CheckInService;
import com.oblator.gymmate.activities.schedule_fragment.view.ScheduleFragment;
import com.oblator.gymmate.activities.splash_activity.SplashModule;
import com.oblator.gymmate.activities.splash_activity.services.MyFirebaseMessagingService;
import com.oblator.gymmate.activities.splash_activity.view.SplashActivity;
import com.oblator.gymmate.activities.sports_fragment.SportsModule;
import com.oblator.gymmate.activities.sports_fragment.view.SportsFragment;
import com.oblator.gymmate.activities.verify_activity.VerifyModule;
import com.oblator.gymmate.activities.verify_activity.view.VerifyActivity;
import com.oblator.gymmate.repository.http.GymMateApiModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings are cached per component instance; because App keeps exactly one, they
 * behave as one per process. Every module in this list needs a matching builder call in App when
 * it requires constructor arguments, as ApplicationModule does with the application.
 */
@Singleton
@Component(modules = {ApplicationModule.class, GymMateApiModule.class
        , SplashModule.class, ClassesModule.class,
        ClassDetailsModule.class, BookingModule.class, VerifyModule.class,
        LoginNumberModule.class, ScheduleModule.class, AboutGymModule.class,
        ContactUsModule.class, CoachesModule.class, SportsModule.class,
        NotificationsModule.class, ProfileModule.class})
public interface ApplicationComponent {
    // Each inject overload fills only the @Inject fields of that exact type, so the caller must
    // pass itself, typically early in its lifecycle before those fields are read. A new screen
    // that needs injection needs its own overload here, since Dagger matches the declared
    // parameter type and not a supertype's.
    void inject(SplashActivity activity);

    void inject(ClassesFragment fragment);

    void inject(ClassDetailsActivity activity);

    void inject(BookingActivity activity);

    void inject(VerifyActivity activity);

    void inject(LoginNumberFragment fragment);

    void inject(ScheduleFragment fragment);

    void inject(AboutGymFragment fragment);

    void inject(ContactUsFragment fragment);

    void inject(CoachesFragment fragment);

    void inject(SportsFragment fragment);

    // Services are injected through the same graph as screens, so they share the same singleton
    // instances.
    void inject(CheckInService service);

    void inject(MyFirebaseMessagingService service);

    void inject(NotificationsFragment fragment);

    // This fragment has no module of its own in the list, so everything it injects must be bound
    // by one of the listed modules or the component fails to compile.
    void inject(NotSettingsFragment fragment);

    void inject(ProfileFragment fragment);

    // The measurements, diet and training fragments are injected separately from the profile
    // fragment, each with its own overload.
    void inject(MeasurementsFragment fragment);

    void inject(DietFragment fragment);

    void inject(TrainingFragment fragment);

}
