/*
 * Sets up the app's dependency graph. A Builder collects module instances, and the private
 * constructor turns them into a chain of providers and members-injectors. Each inject overload
 * then hands a screen or service to the matching injector. Data flows from the ApplicationModule's
 * Context into one cached GymMateApiService, from there into one cached Model per feature module,
 * from each Model into that feature's Presenter, and from the Presenter into the views. The two
 * services skip the Model and Presenter layers and draw on the Context, and for the messaging
 * service also the API service, directly.
 */
package com.oblator.gymmate.root;

import android.content.Context;

import com.oblator.gymmate.activities.about_gym_fragment.AboutGymFragmentMVP;
import com.oblator.gymmate.activities.about_gym_fragment.AboutGymModule;
import com.oblator.gymmate.activities.about_gym_fragment.AboutGymModule_ProvideLoginActivityModelFactory;
import com.oblator.gymmate.activities.about_gym_fragment.AboutGymModule_ProvideLoginActivityPresenterFactory;
import com.oblator.gymmate.activities.about_gym_fragment.view.AboutGymFragment;
import com.oblator.gymmate.activities.about_gym_fragment.view.AboutGymFragment_MembersInjector;
import com.oblator.gymmate.activities.booking_activity.BookingActivityMVP;
import com.oblator.gymmate.activities.booking_activity.BookingModule;
import com.oblator.gymmate.activities.booking_activity.BookingModule_ProvideLoginActivityModelFactory;
import com.oblator.gymmate.activities.booking_activity.BookingModule_ProvideLoginActivityPresenterFactory;
import com.oblator.gymmate.activities.booking_activity.view.BookingActivity;
import com.oblator.gymmate.activities.booking_activity.view.BookingActivity_MembersInjector;
import com.oblator.gymmate.activities.class_details_activity.ClassDetailsActivityMVP;
import com.oblator.gymmate.activities.class_details_activity.ClassDetailsModule;
import com.oblator.gymmate.activities.class_details_activity.ClassDetailsModule_ProvideLoginActivityModelFactory;
import com.oblator.gymmate.activities.class_details_activity.ClassDetailsModule_ProvideLoginActivityPresenterFactory;
import com.oblator.gymmate.activities.class_details_activity.view.ClassDetailsActivity;
import com.oblator.gymmate.activities.class_details_activity.view.ClassDetailsActivity_MembersInjector;
import com.oblator.gymmate.activities.coaches_fragment.CoachesFragmentMVP;
import com.oblator.gymmate.activities.coaches_fragment.CoachesModule;
import com.oblator.gymmate.activities.coaches_fragment.CoachesModule_ProvideLoginActivityModelFactory;
import com.oblator.gymmate.activities.coaches_fragment.CoachesModule_ProvideLoginActivityPresenterFactory;
import com.oblator.gymmate.activities.coaches_fragment.view.CoachesFragment;
import com.oblator.gymmate.activities.coaches_fragment.view.CoachesFragment_MembersInjector;
import com.oblator.gymmate.activities.contact_us_fragment.ContactUsFragmentMVP;
import com.oblator.gymmate.activities.contact_us_fragment.ContactUsModule;
import com.oblator.gymmate.activities.contact_us_fragment.ContactUsModule_ProvideLoginActivityModelFactory;
import com.oblator.gymmate.activities.contact_us_fragment.ContactUsModule_ProvideLoginActivityPresenterFactory;
import com.oblator.gymmate.activities.contact_us_fragment.view.ContactUsFragment;
import com.oblator.gymmate.activities.contact_us_fragment.view.ContactUsFragment_MembersInjector;
import com.oblator.gymmate.activities.main_activity.ClassesFragmentMVP;
import com.oblator.gymmate.activities.main_activity.ClassesModule;
import com.oblator.gymmate.activities.main_activity.ClassesModule_ProvideLoginActivityModelFactory;
import com.oblator.gymmate.activities.main_activity.ClassesModule_ProvideLoginActivityPresenterFactory;
import com.oblator.gymmate.activities.main_activity.LoginNumberFragmentMVP;
import com.oblator.gymmate.activities.main_activity.LoginNumberModule;
import com.oblator.gymmate.activities.main_activity.LoginNumberModule_ProvideLoginActivityModelFactory;
import com.oblator.gymmate.activities.main_activity.LoginNumberModule_ProvideLoginActivityPresenterFactory;
import com.oblator.gymmate.activities.main_activity.view.ClassesFragment;
import com.oblator.gymmate.activities.main_activity.view.ClassesFragment_MembersInjector;
import com.oblator.gymmate.activities.main_activity.view.LoginNumberFragment;
import com.oblator.gymmate.activities.main_activity.view.LoginNumberFragment_MembersInjector;
import com.oblator.gymmate.activities.not_settings_fragment.view.NotSettingsFragment;
import com.oblator.gymmate.activities.not_settings_fragment.view.NotSettingsFragment_MembersInjector;
import com.oblator.gymmate.activities.notifications_fragment.NotificationsFragmentMVP;
import com.oblator.gymmate.activities.notifications_fragment.NotificationsModule;
import com.oblator.gymmate.activities.notifications_fragment.NotificationsModule_ProvideLoginActivityModelFactory;
import com.oblator.gymmate.activities.notifications_fragment.NotificationsModule_ProvideLoginActivityPresenterFactory;
import com.oblator.gymmate.activities.notifications_fragment.view.NotificationsFragment;
import com.oblator.gymmate.activities.notifications_fragment.view.NotificationsFragment_MembersInjector;
import com.oblator.gymmate.activities.profile_fragment.ProfileFragmentMVP;
import com.oblator.gymmate.activities.profile_fragment.ProfileModule;
import com.oblator.gymmate.activities.profile_fragment.ProfileModule_ProvideLoginActivityModelFactory;
import com.oblator.gymmate.activities.profile_fragment.ProfileModule_ProvideLoginActivityPresenterFactory;
import com.oblator.gymmate.activities.profile_fragment.view.DietFragment;
import com.oblator.gymmate.activities.profile_fragment.view.DietFragment_MembersInjector;
import com.oblator.gymmate.activities.profile_fragment.view.MeasurementsFragment;
import com.oblator.gymmate.activities.profile_fragment.view.MeasurementsFragment_MembersInjector;
import com.oblator.gymmate.activities.profile_fragment.view.ProfileFragment;
import com.oblator.gymmate.activities.profile_fragment.view.ProfileFragment_MembersInjector;
import com.oblator.gymmate.activities.profile_fragment.view.TrainingFragment;
import com.oblator.gymmate.activities.profile_fragment.view.TrainingFragment_MembersInjector;
import com.oblator.gymmate.activities.schedule_fragment.ScheduleFragmentMVP;
import com.oblator.gymmate.activities.schedule_fragment.ScheduleModule;
import com.oblator.gymmate.activities.schedule_fragment.ScheduleModule_ProvideLoginActivityModelFactory;
import com.oblator.gymmate.activities.schedule_fragment.ScheduleModule_ProvideLoginActivityPresenterFactory;
import com.oblator.gymmate.activities.schedule_fragment.services.CheckInService;
import com.oblator.gymmate.activities.schedule_fragment.services.CheckInService_MembersInjector;
import com.oblator.gymmate.activities.schedule_fragment.view.ScheduleFragment;
import com.oblator.gymmate.activities.schedule_fragment.view.ScheduleFragment_MembersInjector;
import com.oblator.gymmate.activities.splash_activity.SplashActivityMVP;
import com.oblator.gymmate.activities.splash_activity.SplashModule;
import com.oblator.gymmate.activities.splash_activity.SplashModule_ProvideLoginActivityModelFactory;
import com.oblator.gymmate.activities.splash_activity.SplashModule_ProvideLoginActivityPresenterFactory;
import com.oblator.gymmate.activities.splash_activity.services.MyFirebaseMessagingService;
import com.oblator.gymmate.activities.splash_activity.services.MyFirebaseMessagingService_MembersInjector;
import com.oblator.gymmate.activities.splash_activity.view.SplashActivity;
import com.oblator.gymmate.activities.splash_activity.view.SplashActivity_MembersInjector;
import com.oblator.gymmate.activities.sports_fragment.SportsFragmentMVP;
import com.oblator.gymmate.activities.sports_fragment.SportsModule;
import com.oblator.gymmate.activities.sports_fragment.SportsModule_ProvideLoginActivityModelFactory;
import com.oblator.gymmate.activities.sports_fragment.SportsModule_ProvideLoginActivityPresenterFactory;
import com.oblator.gymmate.activities.sports_fragment.view.SportsFragment;
import com.oblator.gymmate.activities.sports_fragment.view.SportsFragment_MembersInjector;
import com.oblator.gymmate.activities.verify_activity.VerifyActivityMVP;
import com.oblator.gymmate.activities.verify_activity.VerifyModule;
import com.oblator.gymmate.activities.verify_activity.VerifyModule_ProvideLoginActivityModelFactory;
import com.oblator.gymmate.activities.verify_activity.VerifyModule_ProvideLoginActivityPresenterFactory;
import com.oblator.gymmate.activities.verify_activity.view.VerifyActivity;
import com.oblator.gymmate.activities.verify_activity.view.VerifyActivity_MembersInjector;
import com.oblator.gymmate.repository.http.GymMateApiModule;
import com.oblator.gymmate.repository.http.GymMateApiModule_ProvideApiServiceFactory;
import com.oblator.gymmate.repository.http.GymMateApiService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or injector per binding, all assigned once during construction and only read
 * afterwards. Wrapping a factory in a provider does not call it, so no Context, API service, Model
 * or Presenter is created until an inject call first asks for one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Memoized by DoubleCheck, so every consumer in one component shares the single Context obtained
   * from the ApplicationModule passed to the builder.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One API service per component, built from the cached Context on first use. Every Model
   * provider and the messaging-service injector read this same provider, so changing its scoping
   * changes what every screen shares.
   */
  private Provider<GymMateApiService> provideApiServiceProvider;

  /**
   * Declared first but assigned near the end of initialize, because it is fed by
   * notificationsPresenterProvider and must be created after that provider exists.
   */
  private MembersInjector<NotSettingsFragment> notSettingsFragmentMembersInjector;

  /**
   * Cached with DoubleCheck, as is every feature Model provider below. Repeated get calls within
   * one component return the same model.
   */
  private Provider<SplashActivityMVP.Model> splashModelProvider;

  /**
   * Not wrapped in DoubleCheck, unlike the models. Each get goes back through the SplashModule
   * factory with the cached model, and whether that produces a fresh presenter is decided by the
   * module. The same holds for every Presenter provider below.
   */
  private Provider<SplashActivityMVP.Presenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<ClassesFragmentMVP.Model> classesModelProvider;

  private Provider<ClassesFragmentMVP.Presenter> classesPresenterProvider;

  private MembersInjector<ClassesFragment> classesFragmentMembersInjector;

  private Provider<ClassDetailsActivityMVP.Model> classDetailsModelProvider;

  private Provider<ClassDetailsActivityMVP.Presenter> classDetailsPresenterProvider;

  private MembersInjector<ClassDetailsActivity> classDetailsActivityMembersInjector;

  private Provider<BookingActivityMVP.Model> bookingModelProvider;

  private Provider<BookingActivityMVP.Presenter> bookingPresenterProvider;

  private MembersInjector<BookingActivity> bookingActivityMembersInjector;

  private Provider<VerifyActivityMVP.Model> verifyModelProvider;

  private Provider<VerifyActivityMVP.Presenter> verifyPresenterProvider;

  private MembersInjector<VerifyActivity> verifyActivityMembersInjector;

  private Provider<LoginNumberFragmentMVP.Model> loginNumberModelProvider;

  private Provider<LoginNumberFragmentMVP.Presenter> loginNumberPresenterProvider;

  private MembersInjector<LoginNumberFragment> loginNumberFragmentMembersInjector;

  private Provider<ScheduleFragmentMVP.Model> scheduleModelProvider;

  private Provider<ScheduleFragmentMVP.Presenter> schedulePresenterProvider;

  private MembersInjector<ScheduleFragment> scheduleFragmentMembersInjector;

  private Provider<AboutGymFragmentMVP.Model> aboutGymModelProvider;

  private Provider<AboutGymFragmentMVP.Presenter> aboutGymPresenterProvider;

  private MembersInjector<AboutGymFragment> aboutGymFragmentMembersInjector;

  private Provider<ContactUsFragmentMVP.Model> contactUsModelProvider;

  private Provider<ContactUsFragmentMVP.Presenter> contactUsPresenterProvider;

  private MembersInjector<ContactUsFragment> contactUsFragmentMembersInjector;

  private Provider<CoachesFragmentMVP.Model> coachesModelProvider;

  private Provider<CoachesFragmentMVP.Presenter> coachesPresenterProvider;

  private MembersInjector<CoachesFragment> coachesFragmentMembersInjector;

  private Provider<SportsFragmentMVP.Model> sportsModelProvider;

  private Provider<SportsFragmentMVP.Presenter> sportsPresenterProvider;

  private MembersInjector<SportsFragment> sportsFragmentMembersInjector;

  /**
   * Unlike the screen injectors, this one is built from the Context and API service providers
   * themselves, with no Model or Presenter in between.
   */
  private MembersInjector<MyFirebaseMessagingService> myFirebaseMessagingServiceMembersInjector;

  /**
   * The notifications presenter chain below feeds two injectors: the NotificationsFragment one and
   * the NotSettingsFragment one.
   */
  private Provider<NotificationsFragmentMVP.Model> notificationsModelProvider;

  private Provider<NotificationsFragmentMVP.Presenter> notificationsPresenterProvider;

  private MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;

  private Provider<ProfileFragmentMVP.Model> profileModelProvider;

  private Provider<ProfileFragmentMVP.Presenter> profilePresenterProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  /**
   * Built only from the Context provider; nothing from the feature modules reaches the check-in
   * service.
   */
  private MembersInjector<CheckInService> checkInServiceMembersInjector;

  /**
   * This injector and the two after it take profilePresenterProvider, the same provider
   * ProfileFragment uses, so all four screens draw on one cached profile model.
   */
  private MembersInjector<MeasurementsFragment> measurementsFragmentMembersInjector;

  private MembersInjector<TrainingFragment> trainingFragmentMembersInjector;

  private MembersInjector<DietFragment> dietFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, which ensures every module field is non-null before
   * initialize reads it. The assert runs only when JVM assertions are enabled, so in normal builds
   * it checks nothing.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder. Module instances set on one builder are never seen by
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck stores the first value the factory returns, so later get calls skip the
    // ApplicationModule. builder.applicationModule is known to be non-null because build rejects a
    // missing one.
    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    // Needs provideContextProvider already assigned, since it is passed in here. Being memoized,
    // the first injection that reaches any model also builds the API service, and later ones reuse
    // it.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            GymMateApiModule_ProvideApiServiceFactory.create(
                builder.gymMateApiModule, provideContextProvider));

    // The pattern for every feature module below starts here: a cached Model built from the shared
    // API service provider and the feature's own module instance.
    this.splashModelProvider =
        DoubleCheck.provider(
            SplashModule_ProvideLoginActivityModelFactory.create(
                builder.splashModule, provideApiServiceProvider));

    // Gets its model from splashModelProvider rather than from the factory directly, so all
    // presenters for this feature see the same cached model.
    this.splashPresenterProvider =
        SplashModule_ProvideLoginActivityPresenterFactory.create(
            builder.splashModule, splashModelProvider);

    // Trace for inject(SplashActivity). The injector asks splashPresenterProvider for a presenter;
    // the presenter factory needs the model; splashModelProvider's first get builds it from
    // provideApiServiceProvider; and that provider's first get builds the API service from the
    // cached Context. A second inject runs only the presenter step again.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider);

    this.classesModelProvider =
        DoubleCheck.provider(
            ClassesModule_ProvideLoginActivityModelFactory.create(
                builder.classesModule, provideApiServiceProvider));

    this.classesPresenterProvider =
        ClassesModule_ProvideLoginActivityPresenterFactory.create(
            builder.classesModule, classesModelProvider);

    this.classesFragmentMembersInjector =
        ClassesFragment_MembersInjector.create(classesPresenterProvider);

    this.classDetailsModelProvider =
        DoubleCheck.provider(
            ClassDetailsModule_ProvideLoginActivityModelFactory.create(
                builder.classDetailsModule, provideApiServiceProvider));

    this.classDetailsPresenterProvider =
        ClassDetailsModule_ProvideLoginActivityPresenterFactory.create(
            builder.classDetailsModule, classDetailsModelProvider);

    this.classDetailsActivityMembersInjector =
        ClassDetailsActivity_MembersInjector.create(classDetailsPresenterProvider);

    this.bookingModelProvider =
        DoubleCheck.provider(
            BookingModule_ProvideLoginActivityModelFactory.create(
                builder.bookingModule, provideApiServiceProvider));

    this.bookingPresenterProvider =
        BookingModule_ProvideLoginActivityPresenterFactory.create(
            builder.bookingModule, bookingModelProvider);

    this.bookingActivityMembersInjector =
        BookingActivity_MembersInjector.create(bookingPresenterProvider);

    this.verifyModelProvider =
        DoubleCheck.provider(
            VerifyModule_ProvideLoginActivityModelFactory.create(
                builder.verifyModule, provideApiServiceProvider));

    this.verifyPresenterProvider =
        VerifyModule_ProvideLoginActivityPresenterFactory.create(
            builder.verifyModule, verifyModelProvider);

    this.verifyActivityMembersInjector =
        VerifyActivity_MembersInjector.create(verifyPresenterProvider);

    // LoginNumber and Classes sit in the same package but have separate modules, so each gets its
    // own cached model.
    this.loginNumberModelProvider =
        DoubleCheck.provider(
            LoginNumberModule_ProvideLoginActivityModelFactory.create(
                builder.loginNumberModule, provideApiServiceProvider));

    this.loginNumberPresenterProvider =
        LoginNumberModule_ProvideLoginActivityPresenterFactory.create(
            builder.loginNumberModule, loginNumberModelProvider);

    this.loginNumberFragmentMembersInjector =
        LoginNumberFragment_MembersInjector.create(loginNumberPresenterProvider);

    this.scheduleModelProvider =
        DoubleCheck.provider(
            ScheduleModule_ProvideLoginActivityModelFactory.create(
                builder.scheduleModule, provideApiServiceProvider));

    this.schedulePresenterProvider =
        ScheduleModule_ProvideLoginActivityPresenterFactory.create(
            builder.scheduleModule, scheduleModelProvider);

    this.scheduleFragmentMembersInjector =
        ScheduleFragment_MembersInjector.create(schedulePresenterProvider);

    this.aboutGymModelProvider =
        DoubleCheck.provider(
            AboutGymModule_ProvideLoginActivityModelFactory.create(
                builder.aboutGymModule, provideApiServiceProvider));

    this.aboutGymPresenterProvider =
        AboutGymModule_ProvideLoginActivityPresenterFactory.create(
            builder.aboutGymModule, aboutGymModelProvider);

    this.aboutGymFragmentMembersInjector =
        AboutGymFragment_MembersInjector.create(aboutGymPresenterProvider);

    this.contactUsModelProvider =
        DoubleCheck.provider(
            ContactUsModule_ProvideLoginActivityModelFactory.create(
                builder.contactUsModule, provideApiServiceProvider));

    this.contactUsPresenterProvider =
        ContactUsModule_ProvideLoginActivityPresenterFactory.create(
            builder.contactUsModule, contactUsModelProvider);

    this.contactUsFragmentMembersInjector =
        ContactUsFragment_MembersInjector.create(contactUsPresenterProvider);

    this.coachesModelProvider =
        DoubleCheck.provider(
            CoachesModule_ProvideLoginActivityModelFactory.create(
                builder.coachesModule, provideApiServiceProvider));

    this.coachesPresenterProvider =
        CoachesModule_ProvideLoginActivityPresenterFactory.create(
            builder.coachesModule, coachesModelProvider);

    this.coachesFragmentMembersInjector =
        CoachesFragment_MembersInjector.create(coachesPresenterProvider);

    this.sportsModelProvider =
        DoubleCheck.provider(
            SportsModule_ProvideLoginActivityModelFactory.create(
                builder.sportsModule, provideApiServiceProvider));

    this.sportsPresenterProvider =
        SportsModule_ProvideLoginActivityPresenterFactory.create(
            builder.sportsModule, sportsModelProvider);

    this.sportsFragmentMembersInjector =
        SportsFragment_MembersInjector.create(sportsPresenterProvider);

    // Receives the two application-wide providers, so the service shares the same Context and API
    // service instances the feature models use.
    this.myFirebaseMessagingServiceMembersInjector =
        MyFirebaseMessagingService_MembersInjector.create(
            provideContextProvider, provideApiServiceProvider);

    this.notificationsModelProvider =
        DoubleCheck.provider(
            NotificationsModule_ProvideLoginActivityModelFactory.create(
                builder.notificationsModule, provideApiServiceProvider));

    // Also read by notSettingsFragmentMembersInjector further down, so it has to be assigned
    // before that line.
    this.notificationsPresenterProvider =
        NotificationsModule_ProvideLoginActivityPresenterFactory.create(
            builder.notificationsModule, notificationsModelProvider);

    this.notificationsFragmentMembersInjector =
        NotificationsFragment_MembersInjector.create(notificationsPresenterProvider);

    this.profileModelProvider =
        DoubleCheck.provider(
            ProfileModule_ProvideLoginActivityModelFactory.create(
                builder.profileModule, provideApiServiceProvider));

    this.profilePresenterProvider =
        ProfileModule_ProvideLoginActivityPresenterFactory.create(
            builder.profileModule, profileModelProvider);

    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(profilePresenterProvider);

    // Reuses the notifications presenter chain, so NotSettingsFragment and NotificationsFragment
    // share one cached notifications model. Moving this line above the
    // notificationsPresenterProvider assignment would capture a null provider.
    this.notSettingsFragmentMembersInjector =
        NotSettingsFragment_MembersInjector.create(notificationsPresenterProvider);

    // Only the Context is injected; the check-in service gets no API service or presenter from
    // this component.
    this.checkInServiceMembersInjector =
        CheckInService_MembersInjector.create(provideContextProvider);

    // Measurements, Training and Diet all reuse profilePresenterProvider, which must already be
    // set, instead of having modules of their own.
    this.measurementsFragmentMembersInjector =
        MeasurementsFragment_MembersInjector.create(profilePresenterProvider);

    this.trainingFragmentMembersInjector =
        TrainingFragment_MembersInjector.create(profilePresenterProvider);

    this.dietFragmentMembersInjector = DietFragment_MembersInjector.create(profilePresenterProvider);
  }

  /**
   * Each inject overload forwards to the injector built in initialize; the target's injected
   * fields stay unset until this runs. Calling it again on the same activity repeats the provider
   * lookups: the model and API service come from cache, and the presenter goes through the module
   * again.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClassesFragment fragment) {
    classesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ClassDetailsActivity activity) {
    classDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BookingActivity activity) {
    bookingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VerifyActivity activity) {
    verifyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginNumberFragment fragment) {
    loginNumberFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScheduleFragment fragment) {
    scheduleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AboutGymFragment fragment) {
    aboutGymFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ContactUsFragment fragment) {
    contactUsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CoachesFragment fragment) {
    coachesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SportsFragment fragment) {
    sportsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the messaging service from the Context and API service providers, so its API service is
   * the same instance the screens' models were built with.
   */
  @Override
  public void inject(MyFirebaseMessagingService service) {
    myFirebaseMessagingServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    notificationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    profileFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Filled from the notifications presenter chain, not from a module of its own.
   */
  @Override
  public void inject(NotSettingsFragment fragment) {
    notSettingsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Injects only the Context into the check-in service.
   */
  @Override
  public void inject(CheckInService service) {
    checkInServiceMembersInjector.injectMembers(service);
  }

  /**
   * This overload and the next two hand the fragment a presenter from the same provider
   * ProfileFragment uses.
   */
  @Override
  public void inject(MeasurementsFragment fragment) {
    measurementsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TrainingFragment fragment) {
    trainingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DietFragment fragment) {
    dietFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects module instances before construction. Setters may be called in any order and more
   * than once, and the last value wins. Only applicationModule must be supplied.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private GymMateApiModule gymMateApiModule;

    private SplashModule splashModule;

    private ClassesModule classesModule;

    private ClassDetailsModule classDetailsModule;

    private BookingModule bookingModule;

    private VerifyModule verifyModule;

    private LoginNumberModule loginNumberModule;

    private ScheduleModule scheduleModule;

    private AboutGymModule aboutGymModule;

    private ContactUsModule contactUsModule;

    private CoachesModule coachesModule;

    private SportsModule sportsModule;

    private NotificationsModule notificationsModule;

    private ProfileModule profileModule;

    private Builder() {}

    /**
     * The ApplicationModule is required because nothing here can default the Context source; every
     * other module falls back to a no-argument instance. Defaults are written back into the
     * builder, so a second build call reuses those same module objects. It still creates a new
     * component with its own cached Context, API service and models.
     */
    public ApplicationComponent build() {
      // Fails here rather than at injection time, with a message naming the missing module's
      // class.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // A module set earlier through gymMateApiModule is kept; only a missing one is replaced.
      if (gymMateApiModule == null) {
        this.gymMateApiModule = new GymMateApiModule();
      }
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (classesModule == null) {
        this.classesModule = new ClassesModule();
      }
      if (classDetailsModule == null) {
        this.classDetailsModule = new ClassDetailsModule();
      }
      if (bookingModule == null) {
        this.bookingModule = new BookingModule();
      }
      if (verifyModule == null) {
        this.verifyModule = new VerifyModule();
      }
      if (loginNumberModule == null) {
        this.loginNumberModule = new LoginNumberModule();
      }
      if (scheduleModule == null) {
        this.scheduleModule = new ScheduleModule();
      }
      if (aboutGymModule == null) {
        this.aboutGymModule = new AboutGymModule();
      }
      if (contactUsModule == null) {
        this.contactUsModule = new ContactUsModule();
      }
      if (coachesModule == null) {
        this.coachesModule = new CoachesModule();
      }
      if (sportsModule == null) {
        this.sportsModule = new SportsModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // By now every module field is non-null, which initialize relies on when it reads them.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws on null, so passing null fails at this call instead of
     * leaving the field empty for build to reject.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Supplying a module here replaces the default build would otherwise create, and the shared
     * API service is then built from this instance.
     */
    public Builder gymMateApiModule(GymMateApiModule gymMateApiModule) {
      this.gymMateApiModule = Preconditions.checkNotNull(gymMateApiModule);
      return this;
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder classesModule(ClassesModule classesModule) {
      this.classesModule = Preconditions.checkNotNull(classesModule);
      return this;
    }

    public Builder classDetailsModule(ClassDetailsModule classDetailsModule) {
      this.classDetailsModule = Preconditions.checkNotNull(classDetailsModule);
      return this;
    }

    public Builder bookingModule(BookingModule bookingModule) {
      this.bookingModule = Preconditions.checkNotNull(bookingModule);
      return this;
    }

    public Builder verifyModule(VerifyModule verifyModule) {
      this.verifyModule = Preconditions.checkNotNull(verifyModule);
      return this;
    }

    public Builder loginNumberModule(LoginNumberModule loginNumberModule) {
      this.loginNumberModule = Preconditions.checkNotNull(loginNumberModule);
      return this;
    }

    public Builder scheduleModule(ScheduleModule scheduleModule) {
      this.scheduleModule = Preconditions.checkNotNull(scheduleModule);
      return this;
    }

    public Builder aboutGymModule(AboutGymModule aboutGymModule) {
      this.aboutGymModule = Preconditions.checkNotNull(aboutGymModule);
      return this;
    }

    public Builder contactUsModule(ContactUsModule contactUsModule) {
      this.contactUsModule = Preconditions.checkNotNull(contactUsModule);
      return this;
    }

    public Builder coachesModule(CoachesModule coachesModule) {
      this.coachesModule = Preconditions.checkNotNull(coachesModule);
      return this;
    }

    public Builder sportsModule(SportsModule sportsModule) {
      this.sportsModule = Preconditions.checkNotNull(sportsModule);
      return this;
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    /**
     * The module passed here backs ProfileFragment and also the Measurements, Training and Diet
     * fragments, since all four share its presenter provider.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }
  }
}
