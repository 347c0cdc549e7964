/*
 * Robolectric tests for the activity that shows a gym screen chosen by its "i" extra. Each test
 * reaches that activity in one of two ways: it walks from the launcher through the main screen's
 * dialog with openGymScreen, or it builds the activity straight from an intent made by gymScreen.
 * waitUntil then idles the main looper until the texts fetched from the local server are shown.
 * Some tests replace the Rx schedulers through static plugin hooks, and resetSchedulers restores
 * them after every test.
 */
package com.oblator.gymmate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.oblator.gymmate.activities.about_gym_fragment.view.AboutGymActivity;
import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.utils.Config;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** About the gym, Coaches, Sports and Contact us, opened from the main screen's "Gym" item. */
public class GymInfoTest extends GymTest {

    @After
    public void resetSchedulers() {
        // The plugin hooks are static, so a TestScheduler or trampoline handler set by one test
        // would stay in place for later tests in the same JVM without these resets.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aboutTheGymShowsTheDescription() {
        // Position 0 of the dialog list; the next tests use positions 1 to 3 for the other items.
        AboutGymActivity about = openGymScreen(0);
        // The description comes from the server later, so it is polled. shownTexts skips hidden
        // views, so text that exists but is not visible does not satisfy the check.
        waitUntil("the description", () -> shownTexts(about.getWindow().getDecorView()).contains(
                "A family gym in the heart of the city: boxing ring, pool, studios and a full weights floor,"
                        + " open every day."));
    }

    @Test
    public void coachesListsTheCoaches() {
        AboutGymActivity coaches = openGymScreen(1);
        waitUntil("the four coaches", () -> shownTexts(coaches.getWindow().getDecorView()).containsAll(
                List.of("Omar Haddad", "Rami Saleh", "Lina Nasser", "Karim Aziz")));
    }

    @Test
    public void sportsListsTheSports() {
        AboutGymActivity sports = openGymScreen(2);
        waitUntil("the three sports", () -> shownTexts(sports.getWindow().getDecorView()).containsAll(
                List.of("Sports", "Boxing", "Swimming", "Yoga")));
    }

    @Test
    public void contactUsShowsTheAddressMarksTheMapOpensNavigationAndCalls() {
        AboutGymActivity contact = openGymScreen(3);
        waitUntil("the address", () -> shownTexts(contact.getWindow().getDecorView()).containsAll(
                List.of("Amman", "Mecca Street", "27")));

        // A one-element array lets the lambda store the map, since a captured local must be
        // effectively final.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) contact.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        // getMapAsync answers through the main looper, which waitUntil idles until the callback
        // has run.
        waitUntil("the map", () -> map[0] != null);
        assertEquals(1, map[0].getMarkers().size());
        Marker marker = map[0].getMarkers().get(0);
        // The tiny delta allows only double rounding, so the marker must use exactly these
        // coordinates.
        assertEquals(31.9539, marker.getPosition().latitude, 1e-9);
        assertEquals(35.9106, marker.getPosition().longitude, 1e-9);

        contact.findViewById(R.id.b_open_map).performClick();
        Intent navigation = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        // The navigation intent must carry the same coordinates as the marker, in
        // latitude,longitude order.
        assertEquals("google.navigation:q=31.9539,35.9106", navigation.getDataString());

        // Without CALL_PHONE the click only asks for it; once granted, the call goes out.
        contact.findViewById(R.id.b_call).performClick();
        // Robolectric records the permission request as a started activity. Reading it removes it,
        // so the null check that follows proves that no call intent went out before the grant.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(contact).getNextStartedActivity().getAction());
        assertNull(shadowOf(contact).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(contact).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        // The grant is made before the result is delivered, so a permission check inside the
        // result handler sees it. The request's own code is passed back so the activity can match
        // it.
        shadowOf(contact.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        contact.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + Config.GYM_NUMBER, call.getDataString());
    }

    @Test
    public void recreatedScreenKeepsOneFragment() {
        // setup() creates, starts and resumes the activity, and recreate() rebuilds it as a
        // configuration change would. A fragment added again on every onCreate would leave two
        // children in the container.
        ActivityController<AboutGymActivity> about = Robolectric.buildActivity(AboutGymActivity.class, gymScreen(1)).setup();
        about.recreate();
        assertEquals(1, ((ViewGroup) about.get().findViewById(R.id.fl_fragment)).getChildCount());
    }

    @Test
    public void networkErrorHidesTheLoadingLayer() {
        // With the server stopped before the screen is built, the request fails, which triggers
        // the error toast.
        server.stop();
        AboutGymActivity coaches = Robolectric.buildActivity(AboutGymActivity.class, gymScreen(2)).setup().get();
        waitForToast("Network error");
        assertFalse(coaches.findViewById(R.id.rl_load).isShown());
    }

    @Test
    public void answersComingAfterTheScreenIsGoneAreDropped() {
        // The requests wait on this scheduler until the screens are gone.
        TestScheduler io = new TestScheduler();
        // Every Schedulers.io() lookup now returns this TestScheduler, so no request runs until
        // triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // What a callback throws on the main thread goes here (on a device, it stops the app).
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        List<ActivityController<AboutGymActivity>> screens = new ArrayList<>();
        // Screen numbers 2, 3, 4 and 8 each queue a request on the paused scheduler during setup.
        for (int i : new int[]{2, 3, 4, 8})
            screens.add(Robolectric.buildActivity(AboutGymActivity.class, gymScreen(i)).setup());
        server.stop();
        for (ActivityController<AboutGymActivity> screen : screens)
            screen.pause().stop().destroy();
        // The queued requests now run against the stopped server and fail after every screen is
        // destroyed. Idling then delivers their results on the main thread. Comparing with an
        // empty list makes a failure print the collected throwables.
        io.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void contactUsMarksTheMapWhenTheAnswerComesBeforeTheMap() {
        // The answer comes at once, while the screen is made and before its map is ready.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // With trampoline on both hooks, the request and its result run inline inside setup(),
        // before the map callback can fire.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        AboutGymActivity contact = Robolectric.buildActivity(AboutGymActivity.class, gymScreen(4)).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) contact.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        // Idling lets getMapAsync's callback run. The marker must then come from the answer that
        // arrived earlier.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, map[0].getMarkers().size());
    }

    /**
     * The "i" extra picks the screen. These tests use 1 to 4 and 8, and NotificationsTest uses 5.
     */
    private static Intent gymScreen(int i) {
        return new Intent(RuntimeEnvironment.getApplication(), AboutGymActivity.class).putExtra("i", i);
    }

    /** Starts the app, picks the given screen from the "Gym" item, and opens what that starts. */
    private AboutGymActivity openGymScreen(int which) {
        // This item opens an AlertDialog list. performItemClick passes the position as both
        // position and id, with no row view.
        MainActivity main = startApp();
        main.findViewById(R.id.navigation_more).performClick();
        ListView screens = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        screens.performItemClick(null, which, which);
        return (AboutGymActivity) startNext(main, AboutGymActivity.class);
    }
}
