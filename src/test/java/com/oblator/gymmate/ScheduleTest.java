/*
 * Logs a member in on the schedule tab and reads the attendance calendar one cell at a time. The
 * helper cell maps a date to a row of rv_months and a position in that month's day grid, scrolling
 * and laying out both lists. The helper shown reduces a cell to text such as "12 class attended
 * today". The tests cover class-day and attendance marks, and a fourteen-month range across a year
 * end fed straight into the fragment. They also cover check-in offline, online, repeated and on a
 * day without a class, and the reminder job that CheckInService keeps armed through JobScheduler.
 * The field today is fixed once per test, so expected cells, the calendar's origin and reminder
 * times all follow the run date.
 */
package com.oblator.gymmate;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.oblator.gymmate.activities.booking_activity.view.BookingActivity;
import com.oblator.gymmate.activities.class_details_activity.view.ClassDetailsActivity;
import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.activities.schedule_fragment.objects.CustomerAttendResponse;
import com.oblator.gymmate.activities.schedule_fragment.services.CheckInService;
import com.oblator.gymmate.activities.schedule_fragment.view.ScheduleFragment;
import com.oblator.gymmate.activities.splash_activity.view.SplashActivity;
import com.oblator.gymmate.activities.verify_activity.view.VerifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The attendance calendar, checking in today, and the class reminder. */
public class ScheduleTest extends GymTest {

    /**
     * JUnit creates a new instance for each test, so this is read once per test, and all of that
     * test's expected dates agree with each other.
     */
    private final LocalDate today = LocalDate.now();

    @Test
    public void calendarMarksClassDaysAndAttendance() {
        View schedule = openSchedule(startApp(), "791234567", "1234");

        // Member 1's class is held every day; of these, only yesterday was attended.
        assertEquals(day(-2) + " class missed", shown(cell(schedule, today.minusDays(2))));
        // A cell reads as its day number, then " class" for a class day, then the attendance icon.
        assertEquals(day(-1) + " class attended", shown(cell(schedule, today.minusDays(1))));
        // Today has no attended or missed icon yet; it differs from tomorrow only in its
        // background colour.
        assertEquals(day(0) + " class today", shown(cell(schedule, today)));
        assertEquals(day(1) + " class", shown(cell(schedule, today.plusDays(1))));
    }

    @Test
    public void calendarRunsOnAcrossAYearEnd() {
        MainActivity main = startApp();
        View schedule = openSchedule(main, "791234567", "1234");
        // Fourteen months, from November to the December of the next year.
        ((ScheduleFragment) main.getSupportFragmentManager().findFragmentById(R.id.login_fragment_root_id))
                .updateAttendData(new Gson().fromJson("{result: true, data: {from_date: '01-11-2024', to_date: '31-12-2025',"
                        + " data: [{id: 9, day: '8', month: '1', date: '08-01-2025', has_attended: 'yes'},"
                        + " {id: 10, day: '3', month: '12', date: '03-12-2025', has_attended: 'yes'}]}}",
                        CustomerAttendResponse.class));
        // updateAttendData above gets leniently parsed JSON (unquoted names, single quotes)
        // directly, without a server call. Its from_date sets the calendar's first month, which
        // this from matches so that cell counts rows from November.
        LocalDate from = LocalDate.of(2024, 11, 1);
        // January of the following year is row (1 × 12) + 1 − 11 = 2.
        assertEquals("8 class attended", shown(cell(schedule, from, LocalDate.of(2025, 1, 8))));
        // December of the first year is row 1 and has no entry, so only the day number shows. This
        // shows that attendance in December of the next year, row 13, does not carry over to the
        // December twelve rows earlier.
        assertEquals("3", shown(cell(schedule, from, LocalDate.of(2024, 12, 3))));
        // This is row (1 × 12) + 12 − 11 = 13, the last of the fourteen rows (0 to 13).
        assertEquals("3 class attended", shown(cell(schedule, from, LocalDate.of(2025, 12, 3))));
    }

    @Test
    public void checkInMarksTodayAttendedOnce() {
        View schedule = openSchedule(startApp(), "791234567", "1234");
        Context context = schedule.getContext();

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the check-in is refused offline. The saved NetworkInfo is
        // restored afterwards so that later requests reach the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(context.getString(R.string.please_connect_to_internet), checkIn(schedule));
        // The refused check-in leaves today's cell as it was, with no attended mark.
        assertEquals(day(0) + " class today", shown(cell(schedule, today)));
        shadowOf(connectivity).setActiveNetworkInfo(online);

        checkIn(schedule);
        // The attended mark appears only after the server replies, so the test polls for it.
        waitUntil("today attended", () -> shown(cell(schedule, today)).equals(day(0) + " class attended today"));
        assertEquals(View.GONE, schedule.findViewById(R.id.rl_load).getVisibility());
        // A second press on the same day is refused at once with a toast.
        assertEquals(context.getString(R.string.attended_already_set), checkIn(schedule));

        // The server kept it: the app opened again (still logged in) shows it and refuses again.
        MainActivity again = startApp();
        View page = openScheduleTab(again);
        // A fresh activity rebuilds the calendar from the server's data, so the mark checked below
        // cannot come from the earlier fragment.
        page.findViewById(R.id.b_login).performClick();
        View reopened = waitForCalendar(again);
        assertEquals(day(0) + " class attended today", shown(cell(reopened, today)));
        assertEquals(context.getString(R.string.attended_already_set), checkIn(reopened));
    }

    @Test
    public void checkInOnADayWithoutClassIsRefused() {
        // Member 2 books a class from tomorrow, so today is none of their class days.
        MainActivity main = startApp();
        // The booking form takes the number with its leading 0, while the schedule login on the
        // next line takes it without.
        bookTomorrowsFirstClass(main, "0795555555");
        View schedule = openSchedule(main, "795555555", "5678");
        // checkIn reads the toast straight after the click, so this refusal has to be shown
        // synchronously, before any server reply.
        assertEquals(main.getString(R.string.not_work_day), checkIn(schedule));
    }

    @Test
    public void reminderIsArmedInAnotherLanguageToo() {
        Locale language = Locale.getDefault();
        // The reminder must still be armed when Arabic is the default locale.
        Locale.setDefault(new Locale("ar", "JO"));
        try {
            openSchedule(startApp(), "791234567", "1234");
            assertReminderPending((JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE));
        } finally {
            // The default locale is restored even when an assertion fails, so later tests in the
            // same JVM keep the original one.
            Locale.setDefault(language);
        }
    }

    @Test
    public void reminderJobPostsItsNotificationAndSchedulesTheNext() {
        openSchedule(startApp(), "791234567", "1234");
        Context context = RuntimeEnvironment.getApplication();
        JobScheduler jobs = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertReminderPending(jobs);

        // The system drops the job as it runs it; the job arms the next one itself.
        jobs.cancel(1);
        CheckInService service = Robolectric.buildService(CheckInService.class).create().get();
        // The params are null, which the service tolerates only if it never reads them. Returning
        // false tells JobScheduler that the work is already done.
        assertFalse(service.onStartJob(null));

        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Class Reminder", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        // Job 1 is pending again after the run, so the service itself scheduled the next reminder.
        assertReminderPending(jobs);
    }

    /**
     * Job 1 runs CheckInService one hour before member 1's next 06:00 PM class that is more than
     * 61 minutes away.
     */
    private void assertReminderPending(JobScheduler jobs) {
        JobInfo job = jobs.getPendingJob(1);
        assertNotNull("job 1 pending", job);
        assertEquals(CheckInService.class.getName(), job.getService().getClassName());
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime classStart = today.atTime(LocalTime.of(18, 0));
        // The reminder is due one hour before the class, and the 61-minute margin pushes it to
        // tomorrow when less than that remains. At 16:58, 16:59 is still after now, so the
        // reminder is today at 17:00, about 62 minutes away. At 17:00 the class moves to tomorrow,
        // and the reminder is about 24 hours away.
        if (!classStart.minusMinutes(61).isAfter(now))
            classStart = classStart.plusDays(1);
        long expected = Duration.between(now, classStart.minusHours(1)).toMillis();
        // The one-minute tolerance covers the time that passes between scheduling the job and this
        // check.
        assertTrue("latency " + job.getMinLatencyMillis() + " ms, expected about " + expected,
                Math.abs(job.getMinLatencyMillis() - expected) < 60_000);
    }

    /** Books the first class of tomorrow's tab for the number, through details, booking and the SMS code. */
    private static void bookTomorrowsFirstClass(MainActivity main, String number) {
        ((TabLayout) main.findViewById(R.id.tl_days)).getTabAt(1).select();
        // Tab 1 is the day after tab 0, which is today.
        RecyclerView classes = main.findViewById(R.id.rv_classes);
        // The first row must be laid out and have the main_panel id, meaning it is a class row and
        // not some other kind of row, before it is clicked.
        waitUntil("tomorrow's classes", () -> classes.findViewHolderForAdapterPosition(0) != null
                && classes.findViewHolderForAdapterPosition(0).itemView.getId() == R.id.main_panel);
        classes.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity details = startNext(main, ClassDetailsActivity.class);
        waitUntil("the class's plans", () -> details.findViewById(R.id.rl_load).getVisibility() == View.GONE);
        details.findViewById(R.id.b_book).performClick();
        Activity booking = startNext(details, BookingActivity.class);
        ((EditText) booking.findViewById(R.id.et_number)).setText(number);
        booking.findViewById(R.id.b_send).performClick();
        waitUntil("the SMS code", () -> shadowOf(booking).peekNextStartedActivity() != null);
        Activity verify = startNext(booking, VerifyActivity.class);
        ((EditText) verify.findViewById(R.id.et_code)).setText(PhoneAuthProvider.lastCodeFor("+962" + number.substring(1)));
        // The code typed above is looked up for the number in international form: the leading 0 is
        // dropped and +962 is prepended.
        verify.findViewById(R.id.b_verify).performClick();
        // The booking counts as confirmed once VerifyActivity finishes.
        waitUntil("the booking to be confirmed", verify::isFinishing);
    }

    private View openSchedule(MainActivity main, String number, String password) {
        logIn(main, R.id.navigation_schedule, R.id.login_fragment_root_id, number, password);
        return waitForCalendar(main);
    }

    private static View openScheduleTab(MainActivity main) {
        main.findViewById(R.id.navigation_schedule).performClick();
        // isShown is true only when the view and all of its parents are visible, so this waits
        // until the tab is really on screen.
        waitUntil("the schedule tab", () -> main.findViewById(R.id.login_fragment_root_id).isShown());
        return main.findViewById(R.id.login_fragment_root_id);
    }

    private static View waitForCalendar(MainActivity main) {
        waitUntil("the calendar", () -> {
            // Until the container holds a ScheduleFragment there is no calendar to read, so the
            // wait keeps polling.
            if (!(main.getSupportFragmentManager().findFragmentById(R.id.login_fragment_root_id) instanceof ScheduleFragment))
                return false;
            View schedule = main.getSupportFragmentManager().findFragmentById(R.id.login_fragment_root_id).getView();
            // The calendar is ready once the months adapter is attached and the loading panel is
            // gone.
            return ((RecyclerView) schedule.findViewById(R.id.rv_months)).getAdapter() != null
                    && schedule.findViewById(R.id.rl_load).getVisibility() == View.GONE;
        });
        return main.getSupportFragmentManager().findFragmentById(R.id.login_fragment_root_id).getView();
    }

    /** Presses Check in and gives the toast it shows at once (if any). */
    private static String checkIn(View schedule) {
        // Clearing earlier toasts means a press that shows no toast returns null rather than an
        // old message.
        ShadowToast.reset();
        schedule.findViewById(R.id.b_check_in).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private String day(int offset) {
        // Only the day of the month is used, as the cell shows it. On the 1st of a month, offset
        // −1 gives the previous month's last day.
        return String.valueOf(today.plusDays(offset).getDayOfMonth());
    }

    /**
     * The calendar's cell for a date: one row per month from the registration's first month
     * (today - 30 for member 1), seven columns from Sunday.
     */
    private View cell(View schedule, LocalDate date) {
        // Member 1's calendar begins in the month of today minus 30 days, so on the 10th of a
        // month, dates in that month fall in row 1.
        return cell(schedule, today.minusDays(30), date);
    }

    /** The cell for a date, in the calendar of a registration from the given date. */
    private static View cell(View schedule, LocalDate from, LocalDate date) {
        // The row is the number of whole months between the two dates: from November to January of
        // the next year is 12 + 1 − 11 = 2.
        int row = (date.getYear() - from.getYear()) * 12 + date.getMonthValue() - from.getMonthValue();
        RecyclerView months = schedule.findViewById(R.id.rv_months);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so each
        // scroll is followed by a layout pass.
        months.scrollToPosition(row);
        layOut();
        RecyclerView days = months.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv_days);
        // DayOfWeek runs from Monday = 1 to Sunday = 7, so % 7 puts Sunday at 0 and gives the
        // number of cells before day 1. For a month starting on a Wednesday (3), day 1 is at
        // position 3 and day 10 at position 12.
        int position = date.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + date.getDayOfMonth() - 1;
        days.scrollToPosition(position);
        layOut();
        return days.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the main looper's clock run on, so the pending layout pass draws the scrolled list. */
    private static void layOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** What a day cell shows: its number, the class-day mark, the attended or missed icon, today's colour. */
    private static String shown(View cell) {
        String shown = ((TextView) cell.findViewById(R.id.tv_day_number)).getText().toString();
        // This is the class-day mark.
        if (cell.findViewById(R.id.iv_work_day).getVisibility() == View.VISIBLE)
            shown += " class";
        View icon = cell.findViewById(R.id.iv_attend_state);
        // The icon is told apart by the resource its background was created from; any drawable
        // other than the attended one counts as missed.
        if (icon.getVisibility() == View.VISIBLE)
            shown += shadowOf(icon.getBackground()).getCreatedFromResId() == R.drawable.ic_attend_true_icon
                    ? " attended" : " missed";
        // The cast needs a plain colour background; today is marked only when that colour equals
        // now_day.
        if (((ColorDrawable) cell.getBackground()).getColor() == cell.getContext().getColor(R.color.now_day))
            shown += " today";
        return shown;
    }
}
