/*
 * Checks the app's entry points against the server that the tests inherit. The launcher intent
 * resolves to SplashActivity and ends on MainActivity with seven day tabs. A forced update stops
 * at the splash, and a stopped server shows a network toast. The bottom navigation maps its items
 * to ViewPager pages, and back returns first to page 0, then finishes the activity. The "Gym" item
 * opens a list dialog, and the entry chosen there starts AboutGymActivity with an "i" extra one
 * above its position.
 */
package com.oblator.gymmate;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oblator.gymmate.activities.about_gym_fragment.view.AboutGymActivity;
import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.activities.splash_activity.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.hamcrest.CoreMatchers.anyOf;
import static org.hamcrest.CoreMatchers.is;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher, the forced update, the bottom navigation and its "Gym" item. */
public class StartTest extends GymTest {

    @Test
    public void launcherOpensTheMainScreenWithTheNextDaysAsTabs() {
        // The launch intent comes from the manifest's launcher entry, so this checks the manifest
        // rather than a hard-coded class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // The date is taken before starting, so a start that crosses midnight still matches one of
        // the two day sets checked below.
        LocalDate before = LocalDate.now();
        MainActivity main = startApp();

        TabLayout days = main.findViewById(R.id.tl_days);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < days.getTabCount(); i++)
            tabs.add(((TextView) days.getTabAt(i).getCustomView().findViewById(R.id.tv_day)).getText().toString());
        assertThat(tabs, anyOf(is(nextDays(before)), is(nextDays(LocalDate.now()))));
        // The first tab, today, starts selected.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_container)).getCurrentItem());
    }

    @Test
    public void forcedUpdateStopsAtTheSplash() {
        // With the server reporting a forced update, the splash must show its message, hide
        // pb_loading and start nothing.
        server.setAndroidVersion(2, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView message = splash.findViewById(R.id.tv_message);
        waitUntil("the force-update message", message::isShown);

        assertEquals(splash.getString(R.string.splash_force_update), message.getText().toString());
        assertFalse(splash.findViewById(R.id.pb_loading).isShown());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A newer version that is not forced lets the app start.
        server.setAndroidVersion(2, false);
        // startApp now has to get past the splash to the main screen.
        startApp();
    }

    @Test
    public void networkErrorOnStartShowsTheToast() {
        // Stopping the server before the splash opens makes its first request fail.
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForToast("Network error");
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void bottomNavigationReachesEachPageAndBackReturnsToTheFirst() {
        MainActivity main = startApp();
        ViewPager pager = main.findViewById(R.id.vp_container);
        int[] items = {R.id.navigation_schedule, R.id.navigation_notifications, R.id.navigation_profile,
                R.id.navigation_classes};
        // Pages by position: schedule is 1, notifications 2, profile 3 and classes 0, so classes
        // is the first page.
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            assertEquals(pages[i], pager.getCurrentItem());
        }

        // From the profile page, the first back press returns to page 0 and selects the classes
        // item instead of finishing.
        main.findViewById(R.id.navigation_profile).performClick();
        main.onBackPressed();
        waitUntil("the first page", () -> pager.getCurrentItem() == 0);
        assertEquals(R.id.navigation_classes,
                ((BottomNavigationView) main.findViewById(R.id.navigation_view)).getSelectedItemId());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // A back press on the first page finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void gymItemOffersTheFourScreensAndStartsTheChosenOne() {
        MainActivity main = startApp();
        ViewPager pager = main.findViewById(R.id.vp_container);
        List<String> screens = Arrays.asList("About the gym", "Coaches", "Sports", "Contact us");
        for (int i = 0; i < screens.size(); i++) {
            View gym = main.findViewById(R.id.navigation_more);
            // The bottom item has to show the label "Gym".
            assertTrue(shownTexts(gym).contains("Gym"));
            gym.performClick();
            waitUntil("the gym screens", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            ListView list = ((AlertDialog) dialog).getListView();
            List<String> offered = new ArrayList<>();
            // The dialog must offer exactly these four entries, in this order, each time it opens.
            for (int j = 0; j < list.getAdapter().getCount(); j++)
                offered.add(list.getAdapter().getItem(j).toString());
            assertEquals(screens, offered);

            // This fires the list's item click for position i with id i; no row view is needed.
            list.performItemClick(null, i, i);
            waitUntil("the dialog to close", () -> !dialog.isShowing());
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(AboutGymActivity.class.getName(), intent.getComponent().getClassName());
            // The extra is the position plus 1, so the four entries send 1 to 4.
            assertEquals(i + 1, intent.getIntExtra("i", 0));
            // Choosing an entry starts a screen without moving the pager away from the first page.
            assertEquals(0, pager.getCurrentItem());
        }
    }

    /** The tab names the server gives for seven days from the given one: "Thursday 05/06". */
    private static List<String> nextDays(LocalDate today) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            // Locale.US fixes English day names whatever the default locale is. For example, a
            // Thursday on 5 June gives "Thursday 05/06".
            names.add(day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US) + " "
                    + day.format(DateTimeFormatter.ofPattern("dd/MM")));
        }
        return names;
    }
}
