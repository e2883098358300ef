/*
 * Robolectric tests for the About Us screen, reached through the navigation drawer of a started
 * app. One test walks the two-page pager: it checks the dot tabs, the five team rows with rendered
 * names and pictures, the CDRRMO page and the return to the menu on back. The other test checks
 * text sizes against each saved font setting. Screens, HelpTest and AppStart supply the view
 * lookups, the drawer opening and the clock.
 */
package com.app.ronproject.firstaidapp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.About_Us.Aboutus_swipeview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import static com.app.ronproject.firstaidapp.Screens.row;
import static com.app.ronproject.firstaidapp.HelpTest.sp;
import static com.app.ronproject.firstaidapp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void pagesBetweenTheTeamAndTheCdrrmoWithDotsAndBackReturnsToTheMenu() throws Exception {
        Main main = HelpTest.openFromDrawer(AppStart.openMain(), R.id.nav_aboutus);
        View screen = AppStart.shown(main).getView();
        assertEquals("About Us", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        ViewPager pager = screen.findViewById(R.id.viewpager);
        TabLayout dots = screen.findViewById(R.id.tabDots);
        // One dot per page, and the first page is selected when the screen opens.
        assertEquals(2, dots.getTabCount());
        assertEquals(0, dots.getSelectedTabPosition());

        // With ViewPager's default offscreen limit of one, both pages of this two-page pager are
        // built on opening, so either child can be read before any swipe.
        View team = pager.getChildAt(0);
        assertTrue(text(team, R.id.txt_details).startsWith("Safety First"));
        RecyclerView members = team.findViewById(R.id.recyclerView);
        assertEquals(5, members.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            assertTrue(text(row(members, i), R.id.txt_name).length() > 0);
            // No angle bracket left means the HTML in each name was rendered rather than shown as
            // markup.
            assertTrue(!text(row(members, i), R.id.txt_name).contains("<"));
            // A non-null drawable shows that each image name resolved to a real drawable.
            assertNotNull(((ImageView) row(members, i).findViewById(R.id.img)).getDrawable());
        }

        pager.setCurrentItem(1);
        // The clock only moves when idled; one second lets the scroll and the tab selection
        // finish.
        AppStart.idle(Duration.ofSeconds(1));
        assertEquals(1, dots.getSelectedTabPosition());
        View cdrrmo = pager.getChildAt(1);
        assertTrue(text(cdrrmo, R.id.txt_details1).contains("CDRRMO"));
        assertTrue(text(cdrrmo, R.id.txt_details2).length() > 0);

        main.onBackPressed();
        AppStart.idle(Duration.ofSeconds(1));
        // Back from About Us lands on Main_menu rather than closing the activity.
        assertTrue(AppStart.shown(main) instanceof Main_menu);
        // The pages left with the screen that held them.
        assertEquals(Arrays.asList(AppStart.shown(main)), main.getSupportFragmentManager().getFragments());
    }

    /** The team text, the member names and both CDRRMO blocks for nothing saved and each font. */
    @Test
    public void textFollowsTheSavedFont() {
        String[] fonts = {null, Constant.FONT_SMALL, Constant.FONT_NORMAL, Constant.FONT_LARGE};
        // Paired by index with fonts: nothing saved gives 14 sp like FONT_SMALL, FONT_NORMAL gives
        // 16 and FONT_LARGE 18.
        float[] sizes = {14, 14, 16, 18};
        for (int i = 0; i < fonts.length; i++) {
            // The null case has to stay first: a font saved in a later iteration stays in the
            // preferences for the rest of the test, and nothing here clears it.
            Main main = Robolectric.buildActivity(Main.class).setup().get();
            if (fonts[i] != null) {
                new sharedPref(main).saveFontsize(fonts[i]);
            }
            HelpTest.openFromDrawer(main, R.id.nav_aboutus);
            ViewPager pager = AppStart.shown(main).getView().findViewById(R.id.viewpager);
            View team = pager.getChildAt(0);
            // The font name labels a failing case, and 0.01 sp absorbs float rounding in the size
            // conversion.
            assertEquals(fonts[i], sizes[i], sp((TextView) team.findViewById(R.id.txt_details)), 0.01);
            RecyclerView members = team.findViewById(R.id.recyclerView);
            assertEquals(fonts[i], sizes[i], sp((TextView) row(members, 0).findViewById(R.id.txt_name)), 0.01);

            pager.setCurrentItem(1);
            AppStart.idle(Duration.ofSeconds(1));
            assertEquals(fonts[i], sizes[i], sp((TextView) main.findViewById(R.id.txt_details1)), 0.01);
            assertEquals(fonts[i], sizes[i], sp((TextView) main.findViewById(R.id.txt_details2)), 0.01);
        }
    }
}
