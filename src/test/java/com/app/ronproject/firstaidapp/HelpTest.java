/*
 * Robolectric tests that drive the help section as a user would: open the drawer from the toolbar
 * icon, pick the help item, then read the category list and tap a row's call button to open its
 * number dialog. The static helpers openFromDrawer and openDialog hold those steps and wait on the
 * clock after each tap so the drawer and the dialog have time to appear. Each test builds its own
 * Main. The font test saves the font before the help screen opens, so the rows are laid out with
 * that font.
 */
package com.app.ronproject.firstaidapp;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.Help.Help_main;
import com.app.ronproject.firstaidapp.Help.dialog_main.help_dial_main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.app.ronproject.firstaidapp.Screens.row;
import static com.app.ronproject.firstaidapp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void callIconListsTheCategoryNumbersAndANumberOpensTheDialer() throws Exception {
        // openMain starts from the launcher, so this test also passes through the app's start
        // before it reaches the drawer.
        Main main = openFromDrawer(AppStart.openMain(), R.id.nav_help);
        RecyclerView list = AppStart.shown(main).getView().findViewById(R.id.recycler_);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("FIRE DEPARTMENT", text(row(list, 0), R.id.title));

        // Tapping the call button on a category row opens a dialog for that category rather than
        // dialling.
        help_dial_main dialog = openDialog(main, list, 0);
        assertEquals("Select Number: FIRE DEPARTMENT", text(dialog.getView(), R.id.text_));
        RecyclerView numbers = dialog.getView().findViewById(R.id.recyclerView);
        assertEquals("Central", text(row(numbers, 0), R.id.title));

        // A number row's call button starts an ACTION_DIAL intent, and the activity shadow records
        // it in place of a real dialer.
        row(numbers, 0).findViewById(R.id.call).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:434 5022", dial.getDataString());
    }

    /** Each category row and its dialog are written apart: the titles and numbers must agree. */
    @Test
    public void everyCategoryDialogListsTheNumbersItsRowShows() {
        // Builds Main directly with create, start and resume, instead of going through the
        // launcher the first test uses.
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        openFromDrawer(main, R.id.nav_help);
        RecyclerView list = AppStart.shown(main).getView().findViewById(R.id.recycler_);

        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> shown = new ArrayList<>();
            // A row's details text holds one entry per line, and only lines starting with " - "
            // carry a number. substring(3) drops that prefix, so " - 123" becomes "123".
            for (String line : text(row(list, i), R.id.details).split("\n")) {
                if (line.startsWith(" - ")) {
                    shown.add(line.substring(3));
                }
            }
            RecyclerView numbers = openDialog(main, list, i).getView().findViewById(R.id.recyclerView);
            List<String> listed = new ArrayList<>();
            for (int n = 0; n < numbers.getAdapter().getItemCount(); n++) {
                listed.add(text(row(numbers, n), R.id.details));
            }
            // The row title is the failure message, so a mismatch names its category. Both lists
            // are compared in order.
            assertEquals(text(row(list, i), R.id.title), shown, listed);
        }
    }

    /** Title and detail sizes of the rows for nothing saved and each saved font. */
    @Test
    public void rowTextFollowsTheSavedFont() {
        String[] fonts = {null, Constant.FONT_SMALL, Constant.FONT_NORMAL, Constant.FONT_LARGE};
        // Each pair is the title and detail size in sp for the font at the same index. Nothing
        // saved gives the same 16 and 14 as the small font.
        float[][] sizes = {{16, 14}, {16, 14}, {18, 16}, {28, 18}};
        for (int i = 0; i < fonts.length; i++) {
            Main main = Robolectric.buildActivity(Main.class).setup().get();
            if (fonts[i] != null) {
                new sharedPref(main).saveFontsize(fonts[i]);
            }
            openFromDrawer(main, R.id.nav_help);
            RecyclerView list = AppStart.shown(main).getView().findViewById(R.id.recycler_);
            // fonts[i] is the failure message and may be null. The 0.01 tolerance absorbs rounding
            // from converting pixels back to sp.
            assertEquals(fonts[i], sizes[i][0], sp(row(list, 0).findViewById(R.id.title)), 0.01);
            assertEquals(fonts[i], sizes[i][1], sp(row(list, 0).findViewById(R.id.details)), 0.01);
        }
    }

    /**
     * Finds the dialog by the "dialog" tag after a one-second wait and checks that it is showing.
     * The cast fails if the fragment under that tag is of another type.
     */
    static help_dial_main openDialog(Main main, RecyclerView list, int position) {
        row(list, position).findViewById(R.id.call).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog.getDialog().isShowing());
        return (help_dial_main) dialog;
    }

    /** Opens the drawer with the toolbar's menu icon and picks an item, as a user does. */
    static Main openFromDrawer(Main main, int item) {
        MenuTest.navigationButton(main.findViewById(R.id.toolbar)).performClick();
        // The wait lets the drawer finish opening before the menu item is picked.
        AppStart.idle(Duration.ofSeconds(1));
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        AppStart.idle(Duration.ofSeconds(1));
        return main;
    }

    static float sp(TextView view) {
        // Converts the pixel text size back to sp by dividing by scaledDensity. For example, 32 px
        // at a scaledDensity of 2 gives 16 sp.
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }
}
