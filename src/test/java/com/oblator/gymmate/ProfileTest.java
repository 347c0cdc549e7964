/*
 * Logs a member in on the profile tab, checks the profile texts, then clicks each of three profile
 * rows and checks the screen each one starts. The helper open links a row to the AboutGymActivity
 * it launches and to the "i" extra that launch carries, and it waits for that screen's loading
 * panel to hide. The helpers seenRows and rowsShown turn a RecyclerView's laid-out rows into
 * comma-joined lines, so a whole list can be compared as a list of strings. Expected dates are
 * computed from the run date, so the server's records have to be set relative to that date as
 * well.
 */
package com.oblator.gymmate;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.oblator.gymmate.activities.about_gym_fragment.view.AboutGymActivity;
import com.oblator.gymmate.activities.main_activity.view.MainActivity;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The profile, and its rows to Measurements (i=6), Training (i=7) and Diet (i=8). */
public class ProfileTest extends GymTest {

    /**
     * This is the day-month-year format with dashes that the profile and measurement rows use, so
     * dates computed from today can be compared as plain strings.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    @Test
    public void profileShowsTheMemberAndOpensMeasurementsTrainingAndDiet() {
        MainActivity main = startApp();
        View tab = logIn(main, R.id.navigation_profile, R.id.login_fragment_root_id3);
        // The profile fields are read only after the loading panel rl_load is no longer visible.
        waitUntil("the profile", () -> !isShown(tab, R.id.rl_load));
        assertEquals("Sami Khalil", text(tab, R.id.tv_customer_name));
        assertEquals("0791234567", text(tab, R.id.tv_customer_number));
        // This expects an expiry exactly 120 days after the run date, so it holds only if the
        // server's registration for this member ends that many days from today.
        assertEquals(LocalDate.now().plusDays(120).format(DAY), text(tab, R.id.tv_expire_date));

        // Date, chest, waist, abdomen, hips, thigh, arm, calf and weight of each measurement.
        RecyclerView measurements = open(main, tab, R.id.rl_measurements, 6).findViewById(R.id.rv_measurements);
        // The two rows are expected oldest first, 60 days ago and then 5 days ago, so the list's
        // order matters as well as its content.
        assertEquals(Arrays.asList(
                LocalDate.now().minusDays(60).format(DAY) + ", 102, 88, 92, 100, 58, 34, 38, 84",
                LocalDate.now().minusDays(5).format(DAY) + ", 104, 84, 88, 98, 59, 35, 38, 81"),
                seenRows(measurements, R.id.tv_date, R.id.tv_chest, R.id.tv_waist, R.id.tv_abdomn, R.id.tv_hips,
                        R.id.tv_thigh, R.id.tv_arm, R.id.tv_calf, R.id.tv_weight));

        View training = open(main, tab, R.id.rl_training, 7);
        assertEquals("Coach: Omar Haddad", text(training, R.id.tv_coach_name));
        // The training screen reuses the rv_measurements id for its program list, so the list is
        // looked up by that id inside the training screen's root.
        RecyclerView program = training.findViewById(R.id.rv_measurements);
        assertEquals(Arrays.asList("Treadmill, Warm up walk, 10 min", "Rowing machine, Intervals, 15 min",
                "Bike, Cool down, 5 min"), seenRows(program, R.id.tv_type, R.id.tv_exercise, R.id.tv_time));

        View diet = open(main, tab, R.id.rl_diet, 8);
        assertEquals("Lean cut plan", text(diet, R.id.tv_title));
        WebView page = diet.findViewById(R.id.wv_diet);
        // Robolectric renders nothing, so the diet is checked as the HTML last passed to the
        // WebView through loadDataWithBaseURL, read from the WebView's shadow.
        assertEquals("<h3>Breakfast</h3><p>Oats with milk and a banana</p><h3>Lunch</h3>"
                        + "<p>Grilled chicken, rice and salad</p><h3>Dinner</h3><p>Tuna salad</p>",
                shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    /** Clicks a profile row and returns the screen of the AboutGymActivity it starts, once loaded. */
    private static View open(MainActivity main, View tab, int row, int i) {
        tab.findViewById(row).performClick();
        Activity screen = startNext(main, AboutGymActivity.class);
        // All three rows open AboutGymActivity, so only the "i" extra tells them apart. A missing
        // extra reads as 0, which fails the check.
        assertEquals(i, screen.getIntent().getIntExtra("i", 0));
        View root = screen.findViewById(R.id.fl_fragment);
        waitUntil("screen " + i + " to load", () -> !isShown(root, R.id.rl_load));
        return root;
    }

    /** The rows the member sees in the list, then those seen after scrolling to its end; one line each. */
    private static List<String> seenRows(RecyclerView list, int... ids) {
        // A LinkedHashSet keeps first-seen order and drops rows that are visible both before and
        // after the scroll, so a list that fits on screen gives each row once. Two identical rows
        // would also merge into one.
        Set<String> seen = new LinkedHashSet<>(rowsShown(list, ids));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling the main looper for 100 ms lets the pending layout pass bind the rows brought
        // into view, before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        seen.addAll(rowsShown(list, ids));
        return new ArrayList<>(seen);
    }

    private static List<String> rowsShown(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        // Only the children currently attached are read, in child order rather than adapter order.
        // Every id must be present in each row and be a TextView, or text throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            for (int id : ids)
                row.add(text(list.getChildAt(i), id));
            // For example, the ids type, exercise and time turn a training row into "Bike, Cool
            // down, 5 min".
            rows.add(String.join(", ", row));
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean isShown(View root, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
