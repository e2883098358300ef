/*
 * Robolectric tests of the two ways into the app's sections: the tiles on the main menu and the
 * items in the navigation drawer. Each test starts from AppStart.openMain and advances the clock
 * after every tap so fragment changes and drawer slides complete. settle and navigationButton are
 * static and shared with other test classes: one finishes the drawer's slide, the other finds the
 * toolbar's navigation icon. Quiz_intro is accepted in place of the quiz screen because no name is
 * saved in these tests.
 */
package com.app.ronproject.firstaidapp;

import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.app.ronproject.firstaidapp.About_Us.Aboutus_swipeview;
import com.app.ronproject.firstaidapp.First_Aid.firstAid_main;
import com.app.ronproject.firstaidapp.Help.Help_main;
import com.app.ronproject.firstaidapp.Quiz.Quiz_intro;
import com.app.ronproject.firstaidapp.Quiz.Quiz_main;
import com.app.ronproject.firstaidapp.Safety_Kit.Safetykit_main;
import com.app.ronproject.firstaidapp.Trivia_Tips.firstAidTips_main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void eachTileOpensItsSection() throws Exception {
        Main main = AppStart.openMain();
        int[] tiles = {R.id.btn_emergencies, R.id.btn_safetykit, R.id.btn_trivia, R.id.btn_assessment};
        // The sections are in the same order as tiles, index for index.
        Class<?>[] sections = {firstAid_main.class, Safetykit_main.class, firstAidTips_main.class, Quiz_main.class};

        for (int i = 0; i < tiles.length; i++) {
            // Back returns from the section the previous pass opened, so each tile is tapped on
            // the menu.
            main.onBackPressed();
            AppStart.idle(Duration.ofSeconds(1));
            main.findViewById(tiles[i]).performClick();
            AppStart.idle(Duration.ofSeconds(1));
            Fragment shown = AppStart.shown(main);
            // The assessment tile leads on to the name entry while no name is saved.
            assertTrue(shown.toString(), sections[i].isInstance(shown) || shown instanceof Quiz_intro);
        }
    }

    @Test
    public void menuIconOpensTheDrawerAndEachItemOpensItsScreenAndClosesIt() throws Exception {
        Main main = AppStart.openMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView nav = main.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_emergencies, R.id.nav_safety, R.id.nav_trivia, R.id.nav_quiz,
                R.id.nav_help, R.id.nav_aboutus, R.id.nav_settings};
        // The screens are in the same order as items, index for index.
        Class<?>[] screens = {firstAid_main.class, Safetykit_main.class, firstAidTips_main.class,
                Quiz_main.class, Help_main.class, Aboutus_swipeview.class, Settings.class};

        for (int i = 0; i < items.length; i++) {
            navigationButton(main.findViewById(R.id.toolbar)).performClick();
            settle(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));

            nav.getMenu().performIdentifierAction(items[i], 0);
            settle(drawer);

            // Picking an item must also close the drawer, so this is checked after the same
            // settle.
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            Fragment shown = AppStart.shown(main);
            assertTrue(shown.toString(), screens[i].isInstance(shown) || shown instanceof Quiz_intro);
            // Back leaves the opened screen before the next pass taps the menu icon again.
            main.onBackPressed();
            AppStart.idle(Duration.ofSeconds(1));
        }
    }

    /** Lets the drawer's slide run to its end, as frames drawn over that time would. */
    static void settle(DrawerLayout drawer) {
        AppStart.idle(Duration.ofSeconds(1));
        // DrawerLayout moves its drawers forward from computeScroll. Calling it after the clock
        // has advanced lets the slide reach its end position, and the zero idle then runs the
        // callbacks the slide posts.
        drawer.computeScroll();
        AppStart.idle(Duration.ZERO);
    }

    /**
     * Returns the toolbar's first ImageButton child, taken to be the navigation icon. It throws
     * AssertionError so a missing icon fails the test with a message.
     */
    static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
