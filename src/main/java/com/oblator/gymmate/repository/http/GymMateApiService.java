/*
 * Declares the server's REST endpoints as a Retrofit interface: each method becomes an HTTP call
 * whose URL is the relative path resolved against the Retrofit base URL. Placeholders in braces
 * are filled from @Path arguments, @Query arguments are appended as query parameters, and @Field
 * arguments form a url-encoded body in methods marked @FormUrlEncoded. Every method returns an
 * RxJava Observable, so nothing is sent until a caller subscribes, and each subscription runs its
 * own request.
 */
package com.oblator.gymmate.repository.http;

import com.oblator.gymmate.activities.about_gym_fragment.objects.AboutGymResponse;
import com.oblator.gymmate.activities.booking_activity.objects.BookingResponse;
import com.oblator.gymmate.activities.class_details_activity.objects.ClassDetailsResponse;
import com.oblator.gymmate.activities.class_details_activity.objects.TimeByDaysResponse;
import com.oblator.gymmate.activities.coaches_fragment.objects.CoachesResponse;
import com.oblator.gymmate.activities.contact_us_fragment.objects.ContactUsResponse;
import com.oblator.gymmate.activities.main_activity.objects.DayClassesResponse;
import com.oblator.gymmate.activities.main_activity.objects.LoginNumberResponse;
import com.oblator.gymmate.activities.not_settings_fragment.objects.NotSettingsResponse;
import com.oblator.gymmate.activities.not_settings_fragment.objects.SetNotSettingsResponse;
import com.oblator.gymmate.activities.notifications_fragment.objects.NotificationsResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.DietResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.MeasurementsResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.ProfileResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.TrainingResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.CustomerAttendResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.RegenerateSessionResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.RegisteredClassesResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.SetAttendResponse;
import com.oblator.gymmate.activities.splash_activity.objects.ClassFiltersResponse;
import com.oblator.gymmate.activities.splash_activity.objects.ForceUpdateResponse;
import com.oblator.gymmate.activities.splash_activity.objects.NextDaysResponse;
import com.oblator.gymmate.activities.sports_fragment.objects.SportsResponse;
import com.oblator.gymmate.activities.verify_activity.objects.VerifyResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Implemented at runtime by Retrofit from the annotations below; the instance is supplied through
 * the Dagger API module factory.
 */
public interface GymMateApiService {
    @GET("api/v1/getHomepageFilters")
    Observable<ClassFiltersResponse> getClassFilters();

    @GET("api/v1/getNextDays")
    Observable<NextDaysResponse> getNextDays();

    @GET("api/v1/getDayClasses/{day_id}/{pagination}/{page_id}")
    Observable<DayClassesResponse> getDayClasses(@Path("day_id") Integer dayId,
                                                 @Path("pagination") Integer pagination,
                                                 @Path("page_id") Integer pageId,
                                                 @Query("filter_class") Integer filterClasses,
                                                 @Query("filter_gender") Integer filterGender,
                                                 @Query("filter_reg_type") Integer filterRegType,
                                                 @Query("filter_coach") Integer filterCoach,
                                                 @Query("filter_time_from") String filterFromTime,
                                                 @Query("filter_time_to") String filterToTime);

    /**
     * regDate is placed in the path as given, so its format must match what the server expects for
     * a URL segment.
     */
    @GET("api/v1/getClassTimesByClassDays/{class_id}/{class_day_id}/{reg_date}")
    Observable<TimeByDaysResponse> getTimesByDay(@Path("class_id") int classId,
                                                 @Path("class_day_id") int classDayId,
                                                 @Path("reg_date") String regDate);


    @GET("api/v1/getClassDetails/{class_id}/{class_day_id}/{reg_date}")
    Observable<ClassDetailsResponse> getClassDetails(@Path("class_id") int classId,
                                                     @Path("class_day_id") int classDayId,
                                                     @Path("reg_date") String regDate);


    /**
     * Sends all seven values as form fields; the boolean confirm is written as the text true or
     * false.
     */
    @FormUrlEncoded
    @POST("api/v1/RegisterCustomer")
    Observable<BookingResponse> bookUser(@Field("class_day_id") int classDayId,
                                         @Field("phone_number") int phoneNum,
                                         @Field("class_time_id") int classTimeId,
                                         @Field("access_token") String token,
                                         @Field("confirm") boolean confirm,
                                         @Field("registration_date") String regDate,
                                         @Field("class_id") int classId);

    /**
     * Field names here are the exact keys the server reads, spelling included, so they must not be
     * changed on this side alone.
     */
    @FormUrlEncoded
    @POST("api/v1/VerifyCustomer")
    Observable<VerifyResponse> verifyUser(@Field("verfication_code") int verifyCode,
                                          @Field("phone_number") int phoneNum);

    @FormUrlEncoded
    @POST("api/v1/customer/Login")
    Observable<LoginNumberResponse> login(@Field("phone_number") int phoneNum,
                                          @Field("password") int password);

    /**
     * Reuses the login response type for the result of sending the customer id and a token.
     */
    @FormUrlEncoded
    @POST("api/v1/customer/UpdateToken")
    Observable<LoginNumberResponse> updateNotToken(@Field("id") int customerId,
                                                   @Field("access_token") String token);

    @GET("api/v1/getCustomerClasses/{customer_id}")
    Observable<RegisteredClassesResponse> getRegisteredClasses(@Path("customer_id") int customerId);

    @GET("api/v1/getCustomerAttendanceDays/{customer_id}/{day_class_id}")
    Observable<CustomerAttendResponse> getCustomerAttendDays(@Path("customer_id") int customerId,
                                                             @Path("day_class_id") int classId);

    /**
     * A PUT with only path values and no request body; the record to update is identified entirely
     * by the three ids in the URL.
     */
    @PUT("api/v1/updateCustomerAttendanceDay/{customer_id}/{day_class_id}/{id}")
    Observable<SetAttendResponse> setCustomerAttend(@Path("customer_id") int customerId,
                                                    @Path("day_class_id") int classId,
                                                    @Path("id") int id);

    @GET("api/v1/getAbout")
    Observable<AboutGymResponse> getAboutGym();


    @GET("api/v1/getContactUs")
    Observable<ContactUsResponse> getContactUs();


    @GET("api/v1/getCoaches")
    Observable<CoachesResponse> getCoaches();

    @GET("api/v1/getSports")
    Observable<SportsResponse> getSports();


    /**
     * The path string is what the server routes on and must be kept exactly as written.
     */
    @GET("api/v1/getAndiodVersion")
    Observable<ForceUpdateResponse> getForceUpdate();


    @GET("api/v1/customer/mynotifications/{customer_id}")
    Observable<NotificationsResponse> getNotifications(@Path("customer_id") int customerId);


    @GET("api/v1/customer/notifications/{customer_id}")
    Observable<NotSettingsResponse> getNotSettings(@Path("customer_id") int customerId);

    /**
     * The three notification flags travel as strings in the form body, so the caller chooses their
     * textual form.
     */
    @FormUrlEncoded
    @POST("api/v1/customer/notifications")
    Observable<SetNotSettingsResponse> setNotSettings(@Field("id") int id,
                                         @Field("notify_promotions") String notifyPro,
                                         @Field("notify_membership") String notifyMem,
                                         @Field("notify_event") String notifyEve);


    @GET("api/v1/customer/measurements/{customer_id}")
    Observable<MeasurementsResponse> getMeasurements(@Path("customer_id") int customerId);

    @GET("api/v1/customer/diet_program/{customer_id}")
    Observable<DietResponse> getDiet(@Path("customer_id") int customerId);

    @GET("api/v1/customer/cardio_program/{customer_id}")
    Observable<TrainingResponse> getTraining(@Path("customer_id") int customerId);


    @GET("api/v1/getCustomerData/{customer_id}")
    Observable<ProfileResponse> getCustomerData(@Path("customer_id") int customerId);


    @POST("api/v1/customer/regenerate_session")
    Observable<RegenerateSessionResponse> regenerateSession();
}
