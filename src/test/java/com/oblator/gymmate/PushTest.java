/*
 * Builds MyFirebaseMessagingService directly with Robolectric and calls its callbacks the way the
 * messaging library would. The first test checks that a new token is saved in UserPref at once,
 * whether or not a member is logged in. It also checks that the server holds a token for member 1
 * only after login, and only one that arrived after logging in. The second test feeds in a
 * notification message and then a data-only message. After each one, assertShown checks the single
 * notification in the NotificationManager and the activity it opens.
 */
package com.oblator.gymmate;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.activities.splash_activity.services.MyFirebaseMessagingService;
import com.oblator.gymmate.activities.splash_activity.view.SplashActivity;
import com.oblator.gymmate.utils.UserPref;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** MyFirebaseMessagingService keeps the push token and shows pushed messages. */
public class PushTest extends GymTest {

    @Test
    public void newTokenIsStoredAndSentOnlyWhenLoggedIn() {
        MainActivity main = startApp();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        UserPref userPref = new UserPref(main);

        service.onNewToken("token-logged-out");
        assertEquals("token-logged-out", userPref.getNotToken());

        logIn(main, R.id.navigation_profile, R.id.login_fragment_root_id3);
        // Logging in does not send the token that was saved while logged out: the server's token
        // for member 1 is still not that value.
        assertNotEquals("token-logged-out", server.token(1));

        service.onNewToken("token-logged-in");
        assertEquals("token-logged-in", userPref.getNotToken());
        // The token reaches the server asynchronously, so the test polls for it instead of
        // asserting at once.
        waitUntil("the token on the server", () -> "token-logged-in".equals(server.token(1)));
    }

    @Test
    public void pushedMessageShowsAsANotificationThatOpensTheApp() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // With the gcm.n. keys, RemoteMessage carries a notification part, and the service takes
        // the title and body it shows from that part.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Holiday hours");
        message.putString("gcm.n.body", "The gym opens at 10:00 AM on Friday.");
        service.onMessageReceived(new RemoteMessage(message));
        assertShown(manager, "Holiday hours", "The gym opens at 10:00 AM on Friday.");

        // A data-only message carries its texts as "title" and "body".
        Bundle data = new Bundle();
        // This message has no gcm.n. keys, so the service has to fall back to the message's data
        // map for its texts.
        data.putString("title", "New yoga class");
        data.putString("body", "Yoga on Saturday at 05:00 PM.");
        service.onMessageReceived(new RemoteMessage(data));
        assertShown(manager, "New yoga class", "Yoga on Saturday at 05:00 PM.");
    }

    /** The one notification shown has the title and text, and opening it starts the launcher. */
    private static void assertShown(NotificationManager manager, String title, String text) {
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // assertShown runs once after each message, so the second message must leave one
        // notification in the manager, not two.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The text is read from EXTRA_BIG_TEXT, so the notification needs a big-text style.
        // Without it the extra is null and toString throws.
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The saved intent behind contentIntent must name SplashActivity, so tapping the
        // notification goes through the launcher screen.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
