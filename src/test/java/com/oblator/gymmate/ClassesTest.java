/*
 * Robolectric tests of MainActivity's day tabs and classes list. startClasses opens the app and
 * waits for the first tab's page. rows() turns the adapter into strings such as "Boxing 06:00 PM",
 * with "loading" for the progress row, so each check compares whole lists. firstPage maps a tab's
 * week day to the first page the test server returns. Tabs are picked by their day name, so the
 * tests hold on whatever day they run.
 */
package com.oblator.gymmate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A day's classes in the tabs, paging, pull to refresh, filters. */
public class ClassesTest extends GymTest {

    /**
     * Sunday, Tuesday and Thursday expect this page; Saturday, Monday and Wednesday fall to the
     * default case and expect the Saturday-group page.
     */
    private static final List<String> SUNDAY_GROUP_PAGE_1 = Arrays.asList("Spinning 06:00 AM",
            "Boxing 07:00 AM", "Yoga 09:00 AM", "Swimming 04:00 PM", "Kickboxing 05:00 PM", "Boxing 06:00 PM");
    private static final List<String> SATURDAY_GROUP_PAGE_1 = Arrays.asList("Spinning 06:00 AM",
            "Pilates 08:00 AM", "Kickboxing 10:00 AM", "Swimming 04:00 PM", "Yoga 05:00 PM", "Boxing 06:00 PM");
    /**
     * Expected as the second page in both paging checks below.
     */
    private static final List<String> PAGE_2 = Arrays.asList("Zumba 07:00 PM", "CrossFit 08:00 PM");
    private static final List<String> FRIDAY = Arrays.asList("Spinning 06:00 AM", "Swimming 04:00 PM",
            "Boxing 06:00 PM", "CrossFit 08:00 PM");

    private MainActivity main;
    private TabLayout tabs;
    private RecyclerView list;

    private void startClasses() {
        main = startApp();
        tabs = main.findViewById(R.id.tl_days);
        list = main.findViewById(R.id.rv_classes);
        // Waits for tab 0's first page before any test goes on.
        waitForRows(firstPage(0));
    }

    @Test
    public void dayTabsShowTheirDaysClasses() {
        startClasses();
        assertEquals(firstPage(0), rows());

        // Another kind of day: Friday, or Saturday when today is Friday.
        int other = day(0).equals("Friday") ? 1 : tabOf("Friday");
        selectTab(other);
        // Right after a tab change the list holds only the loading row, because the old day's rows
        // are gone before the reply arrives.
        assertEquals(Arrays.asList("loading"), rows());
        waitForRows(firstPage(other));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndPullingRefreshes() {
        startClasses();
        // Tab 0 unless today is Friday, then tab 1, so the paged day is never Friday.
        int tab = day(0).equals("Friday") ? 1 : 0;
        selectTab(tab);
        waitForRows(firstPage(tab));

        scrollToTheEnd(firstPage(tab), PAGE_2);
        List<String> twoPages = new ArrayList<>(firstPage(tab));
        twoPages.addAll(PAGE_2);
        // The third page is empty: the end of this day's list.
        scrollToTheEnd(twoPages, Arrays.asList());

        // Another day (not Friday) pages again.
        int other = day(tab + 1).equals("Friday") ? tab + 2 : tab + 1;
        selectTab(other);
        waitForRows(firstPage(other));
        scrollToTheEnd(firstPage(other), PAGE_2);

        // Back to the top, because SwipeRefreshLayout only starts a pull when its child cannot
        // scroll up.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        SwipeRefreshLayout refresh = main.findViewById(R.id.sr_classes);
        pullDown(refresh);
        // Dragging past the refresh distance turns the spinner on by itself.
        assertTrue(refresh.isRefreshing());
        // The layout calls its listener when the spinner's move animation ends (View.onAnimationEnd),
        // which Robolectric's animation runner never calls, so the test calls it.
        refreshListener(refresh).onRefresh();
        waitForRows(firstPage(other));
        // The reply turns the spinner off.
        assertFalse(refresh.isRefreshing());

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, the refresh must end with a toast and no spinner.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pullDown(refresh);
        refreshListener(refresh).onRefresh();
        waitForToast("Please connect to the internet.");
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void appliedFilterNarrowsTheListAndStaysForOtherDays() {
        startClasses();
        main.findViewById(R.id.fab_filters).performClick();
        // 1000 ms of frames lets the panel's slide finish before its state is read.
        frames(1000);
        SlidingUpPanelLayout panel = main.findViewById(R.id.sup_filters);
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel.getPanelState());

        choose(R.id.s_sport, "Boxing");
        // Boxing 07:00 AM falls outside these hours and drops out, leaving only Boxing 06:00 PM.
        // Friday's list also holds just that one evening Boxing class, so the filter shows the
        // same row there.
        choose(R.id.s_hours, "05:00 PM - 11:00 PM");
        main.findViewById(R.id.b_apply).performClick();
        frames(1000);
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, panel.getPanelState());
        waitForRows(Arrays.asList("Boxing 06:00 PM"));

        selectTab(day(0).equals("Friday") ? 1 : tabOf("Friday"));
        waitForRows(Arrays.asList("Boxing 06:00 PM"));
    }

    @Test
    public void networkErrorClearsTheLoadingRow() {
        startClasses();
        // Stopping the server makes the next tab's request fail.
        server.stop();
        selectTab(1);
        assertEquals(Arrays.asList("loading"), rows());
        waitForToast("Network error");
        // After the network error the loading row is removed and no rows remain.
        assertEquals(Arrays.asList(), rows());
    }

    /** Scrolls the list to its end: the loading row shows, then the next page follows the rows shown. */
    private void scrollToTheEnd(List<String> shown, List<String> nextPage) {
        // 100 000 px is far past the list's height, so this always lands on the last row and the
        // loading row appears.
        list.scrollBy(0, 100_000);
        List<String> loading = new ArrayList<>(shown);
        loading.add("loading");
        assertEquals(loading, rows());
        List<String> loaded = new ArrayList<>(shown);
        loaded.addAll(nextPage);
        waitForRows(loaded);
    }

    /** The week day a tab shows, e.g. "Friday" for "Friday 13/06". */
    private String day(int tab) {
        TextView text = tabs.getTabAt(tab).getCustomView().findViewById(R.id.tv_day);
        return text.getText().toString().split(" ")[0];
    }

    private int tabOf(String day) {
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (day(i).equals(day))
                return i;
        // Fails the test when no tab shows that day.
        throw new AssertionError("no tab for " + day);
    }

    /** What the server's first page holds for the tab's day (see GymState.dayClasses in stubs/). */
    private List<String> firstPage(int tab) {
        switch (day(tab)) {
            case "Friday":
                return FRIDAY;
            case "Sunday":
            case "Tuesday":
            case "Thursday":
                return SUNDAY_GROUP_PAGE_1;
            default:
                return SATURDAY_GROUP_PAGE_1;
        }
    }

    /**
     * Clicks the tab's own view, the parent of its custom layout, as a finger would.
     */
    private void selectTab(int index) {
        ((View) tabs.getTabAt(index).getCustomView().getParent()).performClick();
    }

    /**
     * Selects each matching entry in turn, so with duplicates the last one wins; the assertion
     * fails when the item is absent.
     */
    private void choose(int spinnerId, String item) {
        Spinner spinner = main.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++)
            if (item.equals(spinner.getItemAtPosition(i)))
                spinner.setSelection(i);
        assertEquals(item, spinner.getSelectedItem());
    }

    /** A finger dragging the top of the list down, well past the refresh distance. */
    private static void pullDown(SwipeRefreshLayout layout) {
        // Events are stamped t + y ms. The finger goes down at y = 10, makes 30 moves in 20 px
        // steps from 30 to 610, and lifts at 610 after 700 ms: a 600 px drag.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 610; y += 20)
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 610, 0));
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout layout) {
        try {
            // Reads the layout's private listener field by name; a missing field becomes an
            // AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) listener.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Draws the screen frame by frame for a while, so its animations run to their end. */
    private void frames(long millis) {
        View screen = main.getWindow().getDecorView();
        // A screen-sized bitmap to draw onto, since draw runs the views' per-frame work such as
        // scroll steps.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // 1000 ms gives 63 steps of 16 ms (t = 0 to 992), about 1008 ms of looper time.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    private void waitForRows(List<String> expected) {
        waitUntil("rows " + expected, () -> expected.equals(rows()));
    }

    /** Each row of the list as drawn: "name start time", or "loading" for the progress row. */
    private List<String> rows() {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a fresh holder off screen, so rows outside the viewport
            // count too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView name = holder.itemView.findViewById(R.id.tv_class_name);
            if (name == null) {
                rows.add("loading");
            } else {
                TextView hours = holder.itemView.findViewById(R.id.tv_hours);
                // Keeps only the start time, so "07:00 AM - 08:00 AM" gives "07:00 AM".
                rows.add(name.getText() + " " + hours.getText().toString().split(" - ")[0]);
            }
        }
        return rows;
    }
}
