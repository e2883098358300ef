/*
 * Drives the Safety Kit section through its screens: setup opens Main through AppStart and taps
 * the menu tile, and each test then reads the list, the search and the details pager with the
 * Screens helpers. The shown fragment is fetched again after every tap, because a tap replaces it.
 * The first test checks the 24 rows and that tapping one opens the pager at that row. The second
 * checks the case-insensitive search and that a filtered row opens at its place in the full list.
 */
package com.app.ronproject.firstaidapp;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.ronproject.firstaidapp.Safety_Kit.Safetykit_details;
import com.app.ronproject.firstaidapp.Safety_Kit.Safetykit_main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.app.ronproject.firstaidapp.Screens.list;
import static com.app.ronproject.firstaidapp.Screens.page;
import static com.app.ronproject.firstaidapp.Screens.pager;
import static com.app.ronproject.firstaidapp.Screens.picture;
import static com.app.ronproject.firstaidapp.Screens.row;
import static com.app.ronproject.firstaidapp.Screens.rows;
import static com.app.ronproject.firstaidapp.Screens.rowsWhileFiltering;
import static com.app.ronproject.firstaidapp.Screens.search;
import static com.app.ronproject.firstaidapp.Screens.tap;
import static com.app.ronproject.firstaidapp.Screens.text;
import static com.app.ronproject.firstaidapp.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The safety kit list, its search and its details pager, from the menu's tile. */
@RunWith(RobolectricTestRunner.class)
public class SafetyKitTest {

    /**
     * Kept so each step can ask AppStart.shown for whichever fragment is on screen now.
     */
    private Main main;

    @Before
    public void openSafetyKit() throws Exception {
        main = AppStart.openMain();
        // tap asserts the tile has a click listener and waits, so Safetykit_main is shown before
        // the test starts.
        tap(AppStart.shown(main).getView().findViewById(R.id.btn_safetykit));
    }

    @Test
    public void safetyKitListsItsItemsWithIconsAndATapOpensThatItem() {
        Fragment screen = AppStart.shown(main);
        assertTrue(screen instanceof Safetykit_main);
        assertEquals("Safety Kit", title(screen));
        RecyclerView list = list(screen, R.id.recycler_);
        List<View> rows = rows(list);
        // rows binds every adapter position, on screen or not, so all 24 items are counted.
        assertEquals(24, rows.size());
        for (View row : rows) {
            // With the item's name as the message, a row that shows no drawable (picture gives 0)
            // fails with that item's name.
            assertNotEquals(text(row, R.id.name), 0, picture(row, R.id.icon));
        }

        // Position 5 is the sixth item, Calamine Lotion, per the title read below.
        tap(row(list, 5));

        assertTrue(AppStart.shown(main) instanceof Safetykit_details);
        assertEquals("Calamine Lotion", title(AppStart.shown(main)));
        ViewPager pager = pager(AppStart.shown(main));
        assertEquals(24, pager.getAdapter().getCount());
        // The pager holds the whole list and starts at the tapped index, so paging moves through
        // all 24 items.
        assertEquals(5, pager.getCurrentItem());
        assertTrue(text(page(pager), R.id.details).startsWith("Is used to treat itching"));
        assertEquals(R.drawable.safetykit_calaminel_otion_large, picture(page(pager), R.id.img));

        // Passing false jumps without a smooth scroll; the toolbar title follows the page, and
        // index 6 is Cold Packs.
        pager.setCurrentItem(6, false);
        assertEquals("Cold Packs", title(AppStart.shown(main)));
        assertEquals(R.drawable.safetykit_cold_packs_large, picture(page(pager), R.id.img));
    }

    @Test
    public void aFilteredItemOpensAtItsPlaceInTheFullListWithItsOwnPictureSize() {
        Fragment screen = AppStart.shown(main);
        RecyclerView list = list(screen, R.id.recycler_);
        // The worker's step leaves the rows on screen to the main thread.
        assertEquals(24, rowsWhileFiltering(list, "band"));
        // Matching ignores case and finds the query anywhere in the name: "BAND" keeps three
        // names.
        assertEquals(Arrays.asList("Adhesive Bandages", "Elastic Bandage", "Triangular Bandage"),
                search(screen, list, "BAND", 3));
        // An empty query brings back all 24 rows.
        assertEquals(24, search(screen, list, "", 24).size());
        // "tri" leaves only one row, so row 0 below is the triangular bandage.
        assertEquals(Arrays.asList("Triangular Bandage"), search(screen, list, "tri", 1));

        tap(row(list, 0));

        ViewPager pager = pager(AppStart.shown(main));
        assertEquals("Triangular Bandage", title(AppStart.shown(main)));
        assertEquals(24, pager.getAdapter().getCount());
        // Row 0 of the filtered list opens at 23, the last of the 24, its index in the full list.
        assertEquals(23, pager.getCurrentItem());
        // The triangular bandage is the one item whose details show the list picture.
        assertEquals(R.drawable.safetykit_triangular_bandage, picture(page(pager), R.id.img));

        // Index 22, the one before it, is Wipes, which shows its large picture.
        pager.setCurrentItem(22, false);
        assertEquals("Wipes", title(AppStart.shown(main)));
        assertEquals(R.drawable.safetykit_wipes_large, picture(page(pager), R.id.img));
    }
}
