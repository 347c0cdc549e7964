package com.oblator.gymmate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.oblator.gymmate.activities.about_gym_fragment.view.AboutGymActivity;
import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.utils.Config;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** About the gym, Coaches, Sports and Contact us, opened from the main screen's "Gym" item. */
public class GymInfoTest extends GymTest {

    @Test
    public void aboutTheGymShowsTheDescription() {
        AboutGymActivity about = openGymScreen(0);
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

        GoogleMap[] map = new GoogleMap[1];
        ((MapView) contact.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        waitUntil("the map", () -> map[0] != null);
        assertEquals(1, map[0].getMarkers().size());
        Marker marker = map[0].getMarkers().get(0);
        assertEquals(31.9539, marker.getPosition().latitude, 1e-9);
        assertEquals(35.9106, marker.getPosition().longitude, 1e-9);

        contact.findViewById(R.id.b_open_map).performClick();
        Intent navigation = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertEquals("google.navigation:q=31.9539,35.9106", navigation.getDataString());

        // Without CALL_PHONE the click only asks for it; once granted, the call goes out.
        contact.findViewById(R.id.b_call).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(contact).getNextStartedActivity().getAction());
        assertNull(shadowOf(contact).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(contact).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        shadowOf(contact.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        contact.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + Config.GYM_NUMBER, call.getDataString());
    }

    /** Starts the app, picks the given screen from the "Gym" item, and opens what that starts. */
    private AboutGymActivity openGymScreen(int which) {
        MainActivity main = startApp();
        main.findViewById(R.id.navigation_more).performClick();
        ListView screens = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        screens.performItemClick(null, which, which);
        return (AboutGymActivity) startNext(main, AboutGymActivity.class);
    }
}
