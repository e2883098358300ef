/*
 * Prints the name of the fragment on screen, the toolbar title and the text of every text view
 * below it.
 */
package com.app.ronproject.firstaidapp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here (the README's start command): the launcher
 * activity, its timers, Start, then prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        Main main = AppStart.openMain();
        View screen = AppStart.shown(main).getView();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        System.out.println("Screen: " + AppStart.shown(main).getClass().getSimpleName());
        System.out.println("Toolbar: " + toolbar.getTitle());
        print(screen);
    }

    private static void print(View view) {
        // Groups are walked depth-first, but the Toolbar is not entered, so its title appears only
        // once, on the "Toolbar:" line.
        if (view instanceof ViewGroup && !(view instanceof Toolbar)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        }
    }
}
