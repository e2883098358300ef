/*
 * Covers the Splash activity and the handoff to Main. The normal path goes through AppStart.launch
 * and AppStart.start. One test builds the splash itself and steps the clock to see when the logo
 * and buttons appear. The last test saves a font and theme in sharedPref before launch and checks
 * that both the splash and the menu pick them up.
 */
package com.app.ronproject.firstaidapp;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startOpensMainOnTheMenuAndFinishesTheSplash() throws Exception {
        Splash splash = AppStart.launch();
        // launch returns a splash whose start and exit buttons are already shown.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.start).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.exit).getVisibility());

        Main main = AppStart.start(splash);

        // Starting Main finishes the splash, so it does not stay behind the menu.
        assertTrue(splash.isFinishing());
        assertTrue(AppStart.shown(main) instanceof Main_menu);
    }

    @Test
    public void exitFinishesTheSplash() throws Exception {
        Splash splash = AppStart.launch();
        // Exit finishes the splash on its own, without a wait or Main.
        splash.findViewById(R.id.exit).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void buttonsAndLogoWaitForTheTimers() throws Exception {
        // Built directly so the clock counts from setup and the timers can be stepped.
        Splash splash = org.robolectric.Robolectric.buildActivity(Splash.class).setup().get();
        // After 2.1 s the logo shows splash_app_logo.
        AppStart.idle(Duration.ofMillis(2100));
        assertEquals(R.drawable.splash_app_logo, org.robolectric.Shadows.shadowOf(
                ((android.widget.ImageView) splash.findViewById(R.id.app_logo)).getDrawable()).getCreatedFromResId());
        // At 5.5 s in total, start is still hidden and loading shows; by 6.1 s start is visible
        // and loading is gone, so the buttons come between those times.
        AppStart.idle(Duration.ofMillis(3400));
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.start).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.loading_).getVisibility());
        AppStart.idle(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.start).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.loading_).getVisibility());
    }

    @Test
    public void savedFontSizeAndThemeRestyleTheSplashAndTheMenu() throws Exception {
        // Saved before launch, so the splash reads them when it is created.
        sharedPref pref = new sharedPref(RuntimeEnvironment.getApplication());
        pref.saveFontsize(Constant.FONT_LARGE);
        pref.saveSelectedColorTheme(Constant.THEME_2);

        Splash splash = AppStart.launch();
        Button start = splash.findViewById(R.id.start);
        // The large font gives 18 on the splash's start button but 16 on the menu tile below.
        assertEquals(18f, HelpTest.sp(start), 0.01f);
        assertEquals(splash.getResources().getColor(R.color.violet),
                ((ColorDrawable) splash.findViewById(R.id.bg).getBackground()).getColor());

        Main main = AppStart.start(splash);
        TextView tile = main.findViewById(R.id.txt_em);
        assertEquals(16f, HelpTest.sp(tile), 0.01f);
        assertEquals(main.getResources().getColor(R.color.violet),
                ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getColor());
        // The drawer header takes the theme color as well as the toolbar.
        assertEquals(main.getResources().getColor(R.color.violet),
                ((ColorDrawable) main.sideNavLayout.getBackground()).getColor());
    }
}
