/*
 * Tests for the number login fragment that the Schedule tab shows, and for the call button on the
 * login page. submit returns only the toast raised during the click, so checks the app makes
 * before any request are asserted directly. Server answers are awaited with waitForToast.
 * Permission results travel through receiveResult, as a real result would, rather than a direct
 * onRequestPermissionsResult call.
 */
package com.oblator.gymmate;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.oblator.gymmate.activities.main_activity.view.LoginNumberFragment;
import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.activities.schedule_fragment.view.ScheduleFragment;
import com.oblator.gymmate.utils.Config;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in from the Schedule tab, and call the gym from the login page. */
public class LoginTest extends GymTest {

    @Test
    public void numberLoginRefusesBadInputAndOpensTheSchedule() {
        MainActivity main = startApp();
        View root = openScheduleTab(main);
        root.findViewById(R.id.b_login).performClick();
        // Fragment transactions commit on the main looper, so the test polls until the container
        // holds the login fragment.
        waitUntil("the number login", () -> fragmentIn(main) instanceof LoginNumberFragment);
        // This view is kept for the whole test. That works only because every failed submit leaves
        // the login fragment in place.
        View login = fragmentIn(main).getView();

        // Each check is raised at once on the click, so the returned toast is asserted without
        // waiting.
        assertEquals(main.getString(R.string.please_fill_number), submit(login, "", "1234"));
        assertEquals(main.getString(R.string.please_fill_password), submit(login, "0791234567", ""));

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the app treat the device as offline. The saved info is put
        // back afterwards so later submits reach the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(main.getString(R.string.please_connect_to_internet), submit(login, "0791234567", "1234"));
        // The loading layer must stay hidden, because no request was started.
        assertEquals(View.GONE, login.findViewById(R.id.rl_load).getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(online);

        // Ten digits without the leading zero do not fit the int the server takes.
        assertEquals(main.getString(R.string.wrong_number_or_password), submit(login, "7912345678", "1234"));
        assertEquals(View.GONE, login.findViewById(R.id.rl_load).getVisibility());

        // A wrong password reaches the server, so the toast arrives later and submit's immediate
        // result is ignored.
        submit(login, "0791234567", "9999");
        waitForToast("Wrong phone number or password");
        assertTrue(fragmentIn(main) instanceof LoginNumberFragment);
        assertEquals(View.GONE, login.findViewById(R.id.rl_load).getVisibility());

        // A successful login replaces the login fragment with the schedule in the same container.
        submit(login, "0791234567", "1234");
        waitForToast("Welcome Sami Khalil");
        waitUntil("the schedule", () -> fragmentIn(main) instanceof ScheduleFragment);
    }

    @Test
    public void callButtonCallsTheGymOnceCallPermissionIsGranted() {
        MainActivity main = startApp();
        View call = openScheduleTab(main).findViewById(R.id.b_call);

        // A denied answer must start no call. callsStarted also drains the queue of started
        // activities.
        call.performClick();
        answerPermissionRequest(main, PackageManager.PERMISSION_DENIED);
        assertEquals(0, callsStarted(main));

        // The permission is still missing, so the press asks again. It is granted before the
        // answer so the app's own check passes.
        call.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        answerPermissionRequest(main, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, callsStarted(main));

        // Granted now: the next press calls without asking again.
        call.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        // No permission screen was started this time: the call intent is the only one.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static View openScheduleTab(MainActivity main) {
        main.findViewById(R.id.navigation_schedule).performClick();
        // The id may resolve to nothing until the tab's view is attached, hence the null check.
        waitUntil("the schedule tab", () -> main.findViewById(R.id.login_fragment_root_id) != null
                && main.findViewById(R.id.login_fragment_root_id).isShown());
        return main.findViewById(R.id.login_fragment_root_id);
    }

    private static Fragment fragmentIn(MainActivity main) {
        // Returns whichever fragment currently fills the container, of any class.
        return main.getSupportFragmentManager().findFragmentById(R.id.login_fragment_root_id);
    }

    /** Types the number and password, presses Next, and gives the toast it shows at once (if any). */
    private static String submit(View login, String number, String password) {
        // Clears earlier toasts, so null is returned when the click shows none.
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.et_number)).setText(number);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.b_next).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Answers the permission request as the system's permission screen does: a result to the
     * activity it started, which hands it on to the fragment that asked.
     */
    private static void answerPermissionRequest(MainActivity main, int result) {
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Only CALL_PHONE may be requested, and a permission screen intent must have been started.
        // receiveResult needs that intent to pair the result with the request.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        Intent screen = shadowOf(main).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, screen.getAction());
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result});
        shadowOf(main).receiveResult(screen, Activity.RESULT_OK, answer);
    }

    /** Counts the calls to the gym's number among the activities started since the last look. */
    private static int callsStarted(MainActivity main) {
        int calls = 0;
        // Loops until the queue is empty, so each intent is counted once and later calls count
        // only new starts. Non-call intents are skipped.
        for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_CALL.equals(intent.getAction())) {
                assertEquals("tel:" + Config.GYM_NUMBER, intent.getDataString());
                calls++;
            }
        }
        return calls;
    }
}
