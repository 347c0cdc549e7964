/*
 * Tests for the member's notification list after logging in from the Notifications tab, the list
 * adapter on its own with an unreadable time, and the settings screen opened from the tab's
 * floating button. The settings tests compare five checkboxes in a fixed order through
 * assertChecked. Each reopening consumes the newest started intent and builds a fresh activity, so
 * a state that survives reopening must have been stored.
 */
package com.oblator.gymmate;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.oblator.gymmate.activities.about_gym_fragment.view.AboutGymActivity;
import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.activities.notifications_fragment.adapters.NotificationsAdapter;
import com.oblator.gymmate.activities.notifications_fragment.objects.NotificationsData;
import com.oblator.gymmate.utils.UserPref;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The member's notifications, and their settings (AboutGymActivity i=5). */
public class NotificationsTest extends GymTest {

    /**
     * The expected rows fall today, two days ago and thirty days ago, so the server's
     * notifications must be dated relative to the current day.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    @Test
    public void listShowsTheMembersNotificationsNewestFirst() {
        MainActivity main = startApp();
        View tab = logIn(main, R.id.navigation_notifications, R.id.login_fragment_root_id2);

        waitUntil("the notifications", () -> shownTexts(tab).contains("Welcome"));
        List<String> texts = shownTexts(tab);
        LocalDate today = LocalDate.now();
        List<String> expected = Arrays.asList(
                "Holiday hours", "The gym opens at 10:00 AM on Friday.", today.format(DAY), "08:30 AM",
                "Boxing promotion", "12% off the morning boxing class this month.",
                today.minusDays(2).format(DAY), "02:07 PM",
                "Welcome", "Welcome to the gym, your membership is active.",
                today.minusDays(30).format(DAY), "09:15 AM");
        // Three rows of four texts each: the slice runs from the first title to four texts past
        // the last one, leaving out other texts in the tab.
        assertEquals(expected, texts.subList(texts.indexOf("Holiday hours"), texts.indexOf("Welcome") + 4));
    }

    @Test
    public void rowWithAnUnreadableTimeShowsItsTextAndTakesTheClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson accepts the unquoted names here. The time text cannot be read as a date, and the
        // row must still show its name and description with no date or time texts.
        NotificationsData late = new Gson().fromJson(
                "{name: 'Late opening', description: 'The gym opens at noon.', created_at: 'today'}", NotificationsData.class);
        NotificationsAdapter adapter = new NotificationsAdapter(activity, Arrays.asList(late));
        // -1 means the listener never ran.
        int[] clicked = {-1};
        adapter.setClickListener((view, position) -> clicked[0] = position);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling lets the RecyclerView lay out, so a view holder exists at position 0.
        shadowOf(Looper.getMainLooper()).idle();

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Arrays.asList("Late opening", "The gym opens at noon."), shownTexts(row));
        row.performClick();
        assertEquals(0, clicked[0]);
    }

    @Test
    public void settingsLoadApplyAndReset() {
        MainActivity main = startApp();
        Activity settings = openSettings(main);
        assertNull("the Schedule screen was never opened", new UserPref(main).getAttendDays());
        // Seed: promotions yes, membership yes, events no; the check-in reminder is on by default.
        assertChecked(settings, true, true, false, true, false);

        // Checking events and applying it makes all four boxes on, and after the reload the last
        // box reads on as well. In these tests it reads on after a load only when the four above
        // it are on.
        click(settings, R.id.rb_events);
        click(settings, R.id.b_apply);
        waitForToast("Notification settings saved");

        Activity reopened = openSettingsAgain(main);
        assertChecked(reopened, true, true, true, true, true);

        // Unsaved changes are dropped by reset, which reloads what is stored.
        click(reopened, R.id.rb_promotions);
        click(reopened, R.id.rb_check);
        // Clicking other boxes leaves the last box as it was; only a reload changes it.
        assertChecked(reopened, false, true, true, false, true);
        click(reopened, R.id.b_reset);
        // Reset shows the loading layer while it reloads, so the test waits for the layer to go.
        waitUntil("the settings to reload", () -> !isShown(reopened, R.id.rl_load));
        assertChecked(reopened, true, true, true, true, true);
    }

    @Test
    public void applyWithoutCheckInCancelsTheReminder() {
        MainActivity main = startApp();
        logInFromNotifications(main);
        // The Schedule screen stores the attend days and arms the reminder.
        click(main, R.id.navigation_schedule);
        main.findViewById(R.id.login_fragment_root_id).findViewById(R.id.b_login).performClick();
        waitUntil("the schedule to store the attend days", () -> new UserPref(main).getAttendDays() != null);
        click(main, R.id.navigation_notifications);
        Activity settings = openSettingsAgain(main);
        JobScheduler jobs = (JobScheduler) main.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Job id 1 is the reminder that the Schedule screen arms.
        assertNotNull("the Schedule screen arms the reminder", jobs.getPendingJob(1));

        click(settings, R.id.rb_check);
        click(settings, R.id.b_apply);
        waitForToast("Notification settings saved");
        // Applying with check-in off removes the pending job.
        assertNull(jobs.getPendingJob(1));

        // Events was never turned on in this test, and with check-in off the last box reads off
        // too.
        assertChecked(openSettingsAgain(main), true, true, false, false, false);
    }

    /** Logs in from the Notifications tab, as a new member would, and opens the settings. */
    private Activity openSettings(MainActivity main) {
        logInFromNotifications(main);
        return openSettingsAgain(main);
    }

    private void logInFromNotifications(MainActivity main) {
        logIn(main, R.id.navigation_notifications, R.id.login_fragment_root_id2);
        waitUntil("the notifications", () -> shownTexts(main.findViewById(R.id.login_fragment_root_id2))
                .contains("Holiday hours"));
    }

    private Activity openSettingsAgain(MainActivity main) {
        // startNext takes the newest started intent, so each call builds a new settings activity.
        main.findViewById(R.id.login_fragment_root_id2).findViewById(R.id.fab_settings).performClick();
        Activity settings = startNext(main, AboutGymActivity.class);
        assertEquals(5, settings.getIntent().getIntExtra("i", 0));
        // This compares the layer's own visibility flag rather than View.isShown, which also
        // depends on its parents.
        waitUntil("the settings to load", () -> !isShown(settings, R.id.rl_load));
        return settings;
    }

    private static void assertChecked(Activity settings, boolean promotions, boolean membership,
                                      boolean events, boolean checkIn, boolean all) {
        assertEquals(Arrays.asList(promotions, membership, events, checkIn, all), Arrays.asList(
                checked(settings, R.id.rb_promotions), checked(settings, R.id.rb_member),
                checked(settings, R.id.rb_events), checked(settings, R.id.rb_check),
                checked(settings, R.id.rb_all)));
    }

    private static boolean checked(Activity activity, int id) {
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }

    private static boolean isShown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after each click lets posted work finish before the next assertion reads the
        // boxes.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
