/*
 * Runs one start-up of the app and prints where it ends instead of asserting anything. It starts a
 * server on a free port, launches the splash activity, advances the main looper two seconds, then
 * builds the activity the splash started from that exact intent. It does not extend AppTest, so it
 * starts and stops its own server and seeds nothing in the local store.
 */
package com.cybenix.kaila;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

/**
 * Starts the app as its host does (README: mvn -B -q test -Dtest=AppStart): the server stand-in
 * on a free port, the launcher screen, its looper past the splash delay; then prints the screen
 * it reaches and the texts that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0);
        System.setProperty("api.base", "http://127.0.0.1:" + server.port());
        Activity splash = Robolectric.buildActivity(SplashScreenKaila.class).setup().get();
        // Two seconds of looper time let the splash's delayed start fire; if it has not fired, the
        // next call returns null and the following line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class name in the intent is loaded by reflection so that whichever screen the splash
        // chose gets built, with the intent passed in for its extras and data.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // About a second of alternating idle and sleep gives that screen's network answers time to
        // arrive on the main looper; there is no condition to wait for, because the screen is not
        // known in advance.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        server.stop();
    }

    private static void print(View view) {
        // A hidden view is skipped with its whole subtree, and a TextView with empty text prints
        // nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
