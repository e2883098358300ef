/*
 * Robolectric tests of the back button in Main. An open drawer closes first; screens unwind one
 * level per press, from emergency details down to the menu, and the next press finishes the
 * activity; back during a quiz asks for confirmation using the user's name. Each press goes
 * through back, which idles a second so that fragment transactions and animations complete.
 */
package com.app.ronproject.firstaidapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;

import com.app.ronproject.firstaidapp.First_Aid.Emergencies.Emergencies_details;
import com.app.ronproject.firstaidapp.First_Aid.Emergencies.Emergencies_main;
import com.app.ronproject.firstaidapp.First_Aid.firstAid_main;
import com.app.ronproject.firstaidapp.Quiz.MultipleChoice.MultipleChoice_main;
import com.app.ronproject.firstaidapp.Quiz.Quiz_main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BackTest {

    @Test
    public void backClosesTheDrawerBeforeLeavingTheScreen() throws Exception {
        Main main = AppStart.openMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        MenuTest.navigationButton(main.findViewById(R.id.toolbar)).performClick();
        // Lets the drawer finish opening, so the first back sees it open.
        MenuTest.settle(drawer);

        back(main);
        // Steps the drawer's closing scroll by hand, then runs the queued tasks.
        drawer.computeScroll();
        AppStart.idle(Duration.ZERO);

        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(AppStart.shown(main) instanceof Main_menu);
        // The first press only closed the drawer: the menu stays and the activity keeps running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void detailsGoBackToTheListThenTheSectionThenTheMenuThenOut() throws Exception {
        Main main = AppStart.openMain();
        main.findViewById(R.id.btn_emergencies).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        // Row 0 of the section list opens Emergencies, and row 0 of its list opens that entry's
        // details.
        tapRow(main, R.id.recyclerView, 0, R.id.tap);
        tapRow(main, R.id.recyclerview_, 0, R.id.tap_);
        assertTrue(AppStart.shown(main) instanceof Emergencies_details);

        back(main);
        assertTrue(AppStart.shown(main) instanceof Emergencies_main);
        back(main);
        assertTrue(AppStart.shown(main) instanceof firstAid_main);
        back(main);
        assertTrue(AppStart.shown(main) instanceof Main_menu);
        // On the menu the activity is still alive; only the next press finishes it.
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backDuringAQuizAsksAndYesReturnsToTheLevels() throws Exception {
        Main main = AppStart.openMain();
        // Saves a user named Ana so that the exit dialog has a name to show.
        new SQLiteHelper(main).saveUser("Ana", "0");
        main.findViewById(R.id.btn_assessment).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        main.findViewById(R.id.easy_multiplechoice).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        assertTrue(AppStart.shown(main) instanceof MultipleChoice_main);

        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The message is compared exactly, including the space before the question mark.
        assertEquals("Are you sure you want to exit Ana ?",
                org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        // The negative button is the one that leaves the quiz here.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        assertTrue(AppStart.shown(main) instanceof Quiz_main);
    }

    private static void back(Main main) {
        main.onBackPressed();
        // One second of clock covers each transaction and its animation.
        AppStart.idle(Duration.ofSeconds(1));
    }

    private static void tapRow(Main main, int list, int position, int tap) {
        RecyclerView recycler = main.findViewById(list);
        // Taps the given child view inside the row, not the row itself.
        Screens.tap(Screens.row(recycler, position).findViewById(tap));
    }
}
