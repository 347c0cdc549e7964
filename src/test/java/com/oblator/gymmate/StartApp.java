/*
 * The start command, not a test: `mvn -B -q test -Dtest=StartApp` (the plain test run excludes it).
 * It starts the gym server stand-in, points the app at it, opens the launcher activity the manifest
 * names under Robolectric and follows the activities it starts to the main screen, then writes a PNG
 * of that screen to target/gymmate-start.png and prints the texts shown.
 */
package com.oblator.gymmate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.stubs.server.GymServer;
import com.oblator.gymmate.utils.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        GymServer server = GymServer.start(0);
        Config.serverIp = "127.0.0.1:" + server.port();
        try {
            String app = RuntimeEnvironment.getApplication().getPackageName();
            Activity activity = open(RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(app));
            while (!(activity instanceof MainActivity)) {
                Activity from = activity;
                GymTest.waitUntil("the screen " + from.getLocalClassName() + " opens",
                        () -> shadowOf(from).peekNextStartedActivity() != null);
                activity = open(shadowOf(from).getNextStartedActivity());
            }
            View screen = activity.getWindow().getDecorView();
            GymTest.waitUntil("the classes", () -> screen.findViewById(R.id.tv_class_name) != null);

            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/gymmate-start.png").getAbsoluteFile();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("GymMate is on " + activity.getLocalClassName() + ", screen written to " + png);
            List<String> texts = new ArrayList<>();
            collectTexts(screen, texts);
            System.out.println("Texts shown: " + texts);
        } finally {
            server.stop();
        }
    }

    /** The texts of the TextViews on the screen (not those of pages or panels beside or below it). */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
