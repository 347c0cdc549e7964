/*
 * Robolectric tests that follow the app from the classes list to a confirmed booking. openClass
 * finds a row and builds ClassDetailsActivity from the intent the list started, and book does the
 * same for BookingActivity. The tests then drive each screen with clicks and typed text. Each
 * screen is built on its own from a recorded intent, so results are passed back by hand with
 * receiveResult. The checks wait on toasts, dialogs and the loading overlay through GymTest's
 * helpers rather than on fixed delays.
 */
package com.oblator.gymmate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.auth.PhoneAuthProvider;
import com.oblator.gymmate.activities.booking_activity.view.BookingActivity;
import com.oblator.gymmate.activities.class_details_activity.view.ClassDetailsActivity;
import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.activities.verify_activity.view.VerifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Class details, booking with a phone number, SMS verification, the done dialog. */
public class BookingTest extends GymTest {

    /**
     * Set by startApp in each test; openClass reads its list and records the start it makes.
     */
    private MainActivity main;
    /**
     * Each openClass and book call overwrites these, so the result chain in the SMS test depends
     * on both coming from the same flow.
     */
    private IntentForResult detailsIntent;
    private IntentForResult bookingIntent;

    @Test
    public void detailsShowPromotedPriceAndADayChangeReloadsTheTimes() {
        main = startApp();
        selectSundayGroupTab();

        ClassDetailsActivity details = openClass("Boxing", "07:00 AM - 08:00 AM");
        assertEquals("Boxing technique, pad work and conditioning for every level.",
                text(details, R.id.tv_desc));
        assertTrue(((RadioButton) details.findViewById(R.id.rbSunday)).isChecked());
        assertFalse(details.findViewById(R.id.rbSaturday).isShown());
        assertTrue(details.findViewById(R.id.rbAll).isShown());
        assertEquals(Arrays.asList("1 Month", "3 Months"), items(details, R.id.s_commit));
        assertEquals(Arrays.asList("07:00 AM - 08:00 AM", "08:00 AM - 09:00 AM"), items(details, R.id.s_time));
        assertEquals("40 JD", text(details, R.id.tv_price));
        // 40 JD with a 12 % promotion gives 40 × 0.88 = 35.2, printed with one decimal.
        assertEquals("35.2 JD", text(details, R.id.tv_promoted_price));
        assertEquals("Promotion : 12 %", text(details, R.id.tv_promotion_desc));

        // All days (301): one time, no promotion.
        changeDay(details, R.id.rbAll);
        // With no promotion, the full price goes into the promoted-price field, and the old price
        // and promotion text are hidden.
        assertEquals(Arrays.asList("06:00 PM - 07:00 PM"), items(details, R.id.s_time));
        assertEquals("50 JD", text(details, R.id.tv_promoted_price));
        assertFalse(details.findViewById(R.id.tv_price).isShown());
        assertFalse(details.findViewById(R.id.tv_promotion_desc).isShown());

        // Kickboxing on Sunday (103), then Saturday (202) with its fixed promotion.
        details = openClass("Kickboxing", "05:00 PM - 06:00 PM");
        assertEquals("40 JD", text(details, R.id.tv_promoted_price));
        changeDay(details, R.id.rbSaturday);
        assertEquals(Arrays.asList("10:00 AM - 11:00 AM"), items(details, R.id.s_time));
        assertEquals("35.0 JD", text(details, R.id.tv_promoted_price));
        assertEquals("Promotion : 5 JD", text(details, R.id.tv_promotion_desc));
    }

    @Test
    public void bookingRefusesEmptyInvalidRegisteredAndOfflineNumbers() {
        main = startApp();
        BookingActivity booking = book(openClass("Boxing", "06:00 PM - 07:00 PM"));

        send(booking, "");
        waitForToast("Please enter your phone number.");
        send(booking, "0712345");
        waitForToast("Please enter a valid phone number.");
        // The next expected toast has the same text as the last one, so the old toast is cleared
        // first; otherwise the wait would pass at once.
        ShadowToast.reset();
        send(booking, "+44 7911 123456");
        waitForToast("Please enter a valid phone number.");

        // Member 1 holds class day 301.
        send(booking, "0791234567");
        // The refusal comes as a dialog, not a toast.
        waitUntil("the already registered alert",
                () -> dialogTexts().contains("This phone number is already booked in this class on this day."));

        ConnectivityManager connectivity = (ConnectivityManager) booking.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the connectivity check fails, so this send must stop before
        // any request is made.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        send(booking, "0781234567");
        waitForToast("Please connect to the internet.");
        // The overlay must not stay on when the offline case is refused.
        assertFalse(booking.findViewById(R.id.rl_load).isShown());
    }

    @Test
    public void smsCodeConfirmsTheBookingAndTheListShowsTheDoneDialog() {
        main = startApp();
        ClassDetailsActivity details = openClass("Boxing", "06:00 PM - 07:00 PM");
        BookingActivity booking = book(details);

        send(booking, "0781234567");
        // Robolectric keeps every activity's starts in one stack: the last one is on top.
        waitUntil("the verify screen", () -> VerifyActivity.class.getName().equals(
                shadowOf(booking).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        // This pops the start BookingActivity recorded; its intent, carrying BookingActivity's
        // extras, builds the verify screen.
        IntentForResult verifyIntent = shadowOf(booking).getNextStartedActivityForResult();
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, verifyIntent.intent).setup().get();

        verify.findViewById(R.id.b_verify).performClick();
        waitForToast("Please enter the verification code");
        // lastCodeFor gives the code issued for the number in its international form, and the
        // wrong code below is picked to differ from it.
        String code = PhoneAuthProvider.lastCodeFor("+962781234567");
        // If the real code is 111111 it types 222222, and otherwise 111111, so this attempt is
        // always wrong.
        type(verify, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        verify.findViewById(R.id.b_verify).performClick();
        waitForToast("The code is wrong, please check it and try again");
        // A wrong code keeps the screen open for another try.
        assertFalse(verify.isFinishing());

        type(verify, R.id.et_code, code);
        verify.findViewById(R.id.b_verify).performClick();
        waitUntil("the verify screen to close", verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());

        // The result travels back: verify -> booking -> details -> the classes list.
        shadowOf(booking).receiveResult(verifyIntent.intent, Activity.RESULT_OK, null);
        // Each screen expects to finish once it receives RESULT_OK, and then passes its own result
        // code up to the next level.
        assertTrue(booking.isFinishing());
        shadowOf(details).receiveResult(bookingIntent.intent, shadowOf(booking).getResultCode(), null);
        assertTrue(details.isFinishing());
        shadowOf(main).receiveResult(detailsIntent.intent, shadowOf(details).getResultCode(), null);
        // Runs what the list posted on the main looper, so the done dialog can show.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogTexts().contains("Booking confirmed"));

        // The server now holds the booking: the same number is refused for this class day.
        ShadowDialog.getLatestDialog().dismiss();
        BookingActivity again = book(openClass("Boxing", "06:00 PM - 07:00 PM"));
        send(again, "0781234567");
        waitUntil("the already registered alert",
                () -> dialogTexts().contains("This phone number is already booked in this class on this day."));
    }

    @Test
    public void fixedLineNumberIsSentForItsCode() {
        main = startApp();
        BookingActivity booking = book(openClass("Boxing", "06:00 PM - 07:00 PM"));
        send(booking, "06 200 1234");
        waitUntil("the verify screen", () -> VerifyActivity.class.getName().equals(
                shadowOf(booking).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        // "06 200 1234" loses its spaces and leading zero to become the int 62001234, and the code
        // goes to +96262001234.
        assertEquals(62001234, shadowOf(booking).getNextStartedActivityForResult().intent.getIntExtra("pn", 0));
        assertNotNull(PhoneAuthProvider.lastCodeFor("+96262001234"));
    }

    @Test
    public void bookIsInertUntilTheDetailsHaveLoaded() {
        main = startApp();
        // Stopping the server before the class opens makes the details request fail.
        server.stop();
        ClassDetailsActivity details = openClass("Boxing", "06:00 PM - 07:00 PM");
        waitForToast("Network error");
        // Book must start nothing while the details have failed to load.
        details.findViewById(R.id.b_book).performClick();
        // The last start is still the one of these details.
        assertEquals(ClassDetailsActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first tab on a Sunday, Tuesday or Thursday, where Boxing 101 and Kickboxing 103 are held. */
    private void selectSundayGroupTab() {
        TabLayout tabs = main.findViewById(R.id.tl_days);
        // A tab is clicked through the custom view's parent, the tab's own view. If no tab
        // matches, nothing is selected.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            String tab = ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_day)).getText().toString();
            if (tab.startsWith("Sunday") || tab.startsWith("Tuesday") || tab.startsWith("Thursday")) {
                ((View) tabs.getTabAt(i).getCustomView().getParent()).performClick();
                return;
            }
        }
    }

    /** Taps the class's row in the list and builds the details screen it starts. */
    private ClassDetailsActivity openClass(String name, String hours) {
        RecyclerView list = main.findViewById(R.id.rv_classes);
        // The class may not be in the list yet, so the wait repeats until a row matches.
        waitUntil(name + " in the list", () -> rowOf(list, name, hours) >= 0);
        int row = rowOf(list, name, hours);
        list.scrollToPosition(row);
        // Frames pass while the list lays the row out (and, at the end of the list, loads the next page).
        waitUntil(name + " on screen", () -> {
            // Each pass lets 16 ms of main-looper time go by, about one frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return list.findViewHolderForAdapterPosition(row) != null;
        });
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The start the click recorded, kept in detailsIntent for the result chain.
        detailsIntent = shadowOf(main).getNextStartedActivityForResult();
        ClassDetailsActivity details = Robolectric.buildActivity(ClassDetailsActivity.class, detailsIntent.intent).setup().get();
        // The details are ready once the load overlay hides.
        waitUntil("the class details", () -> !details.findViewById(R.id.rl_load).isShown());
        return details;
    }

    /**
     * Binds each adapter position into a new holder off screen, so rows outside the viewport match
     * too. The loading row has no name view and is skipped, and -1 means no match.
     */
    private static int rowOf(RecyclerView list, String name, String hours) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView className = holder.itemView.findViewById(R.id.tv_class_name);
            TextView classHours = holder.itemView.findViewById(R.id.tv_hours);
            if (className != null && name.equals(className.getText().toString())
                    && hours.equals(classHours.getText().toString()))
                return i;
        }
        return -1;
    }

    private static void changeDay(ClassDetailsActivity details, int radio) {
        details.findViewById(radio).performClick();
        // The overlay shows right after the tap, which proves the day change starts a new request
        // before the wait.
        assertTrue(details.findViewById(R.id.rl_load).isShown());
        waitUntil("the times", () -> !details.findViewById(R.id.rl_load).isShown());
    }

    private BookingActivity book(ClassDetailsActivity details) {
        details.findViewById(R.id.b_book).performClick();
        bookingIntent = shadowOf(details).getNextStartedActivityForResult();
        // Fails if Book started anything other than BookingActivity.
        assertEquals(BookingActivity.class.getName(), bookingIntent.intent.getComponent().getClassName());
        return Robolectric.buildActivity(BookingActivity.class, bookingIntent.intent).setup().get();
    }

    private static void send(BookingActivity booking, String number) {
        type(booking, R.id.et_number, number);
        booking.findViewById(R.id.b_send).performClick();
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads each spinner entry, and every entry must be a String.
     */
    private static List<String> items(Activity activity, int spinnerId) {
        Spinner spinner = activity.findViewById(spinnerId);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++)
            items.add((String) spinner.getItemAtPosition(i));
        return items;
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returning an empty list when no dialog is showing lets waitUntil keep waiting instead of
        // reading a dismissed dialog.
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : shownTexts(dialog.getWindow().getDecorView());
    }
}
