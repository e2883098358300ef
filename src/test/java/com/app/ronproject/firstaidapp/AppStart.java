/*
 * Test helpers that drive the app from its launcher. launch builds the launcher activity that the
 * package manager reports and runs the main looper for seven seconds; start presses Start and
 * builds Main from the intent Robolectric captured; idle moves the looper clock. Time advances
 * only through idle, so callers must idle after any action whose effect is posted or delayed.
 */
package com.app.ronproject.firstaidapp;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does: the launcher activity that the manifest names, its timers, then
 * Start, which opens Main on the menu.
 */
public final class AppStart {

    private AppStart() {}

    /** Launches the manifest's launcher activity and lets the splash timers run out. */
    public static Splash launch() throws ClassNotFoundException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not a Splash, which
        // fails the test at once.
        Class<? extends Splash> activity =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Splash.class);
        Splash splash = Robolectric.buildActivity(activity, launcher).setup().get();
        // Seven seconds must outlast every splash delay, or the Start button is pressed before the
        // splash has finished.
        idle(Duration.ofSeconds(7));
        return splash;
    }

    /** Presses Start on a splash that has shown its buttons and returns the activity it starts. */
    public static Main start(Splash splash) {
        splash.findViewById(R.id.start).performClick();
        // Robolectric records the started intent without running it, so Main is built here from
        // that same intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Main main = (Main) Robolectric.buildActivity(Main.class, next).setup().get();
        // Runs the tasks already due, such as posted fragment transactions, without moving the
        // clock.
        idle(Duration.ZERO);
        return main;
    }

    public static Main openMain() throws ClassNotFoundException {
        return start(launch());
    }

    /** The fragment shown in Main's container. */
    public static Fragment shown(Main main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
