package com.oblator.gymmate;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.activities.splash_activity.view.SplashActivity;
import com.oblator.gymmate.stubs.server.GymServer;
import com.oblator.gymmate.utils.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets its own gym server stand-in on a free 127.0.0.1 port, and Config.serverIp points
 * the app at it before the first screen. The app's Rx calls answer on the main looper, which the
 * tests idle until the answer shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GymTest {

    protected GymServer server;

    @Before
    public void startServer() {
        server = GymServer.start(0);
        Config.serverIp = "127.0.0.1:" + server.port();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The launcher activity, followed to the activity it starts. */
    protected MainActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil("the splash to open the main screen", splash::isFinishing);
        return (MainActivity) startNext(splash, MainActivity.class);
    }

    /** Builds the activity that the given one started last, checking its class. */
    protected static Activity startNext(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Opens the tab of the bottom navigation item, presses its "Log in", types the number and the
     * password into the number login and presses next. Returns the tab's container.
     */
    protected static View logIn(MainActivity main, int navigationItem, int rootId, String number, String password) {
        main.findViewById(navigationItem).performClick();
        View tab = main.findViewById(rootId);
        tab.findViewById(R.id.b_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) tab.findViewById(R.id.et_number)).setText(number);
        ((TextView) tab.findViewById(R.id.et_password)).setText(password);
        tab.findViewById(R.id.b_next).performClick();
        return tab;
    }

    /** Logs member 791234567 in from the tab, and waits for the welcome. */
    protected static View logIn(MainActivity main, int navigationItem, int rootId) {
        View tab = logIn(main, navigationItem, rootId, "791234567", "1234");
        waitForToast("Welcome Sami Khalil");
        return tab;
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The texts of every TextView shown under the view. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown())
            return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
