/*
 * Exercises the Settings screen, opened through HelpTest.openFromDrawer: the font and theme
 * checkbox groups, which save to sharedPref and restyle the screens, and the clear-scores button,
 * whose Yes/No dialog acts on SQLiteHelper. Each test seeds scores or preferences before opening
 * Settings, then reads the results back from the database, the preferences, text sizes and
 * background colors. The dialog's "No" is its positive button, so clearing is triggered by the
 * negative one. The helpers at the end check that one box of a group is ticked and read colors
 * from the toolbar and the resources.
 */
package com.app.ronproject.firstaidapp;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.app.ronproject.firstaidapp.HelpTest.openFromDrawer;
import static com.app.ronproject.firstaidapp.HelpTest.sp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Box order is small, normal, large and default, red, violet; index i here pairs with index i
     * of the fonts and themes arrays in the tests.
     */
    private static final int[] FONT_BOXES = {R.id.default_f, R.id.med_f, R.id.big_f};
    private static final int[] THEME_BOXES = {R.id.default_, R.id.check_red, R.id.check_violet};

    @Test
    public void choicesAreSavedAndRestyleTheMenuAndClearScoresEmptiesAllNine() throws Exception {
        Main main = AppStart.openMain();
        SQLiteHelper db = new SQLiteHelper(main);
        // Seeds all nine scores with "8" so there is something for the clear to reset.
        db.saveUser("Tester", "8");
        openFromDrawer(main, R.id.nav_settings);

        main.findViewById(R.id.big_f).performClick();
        main.findViewById(R.id.check_violet).performClick();
        // Clicking the big font box resizes Settings' own text to 18 at once, with no wait.
        assertEquals(18, sp((TextView) main.findViewById(R.id.font)), 0.01);
        assertEquals(color(R.color.violet), toolbarColor(main));

        main.findViewById(R.id.btn_clear).performClick();
        // The negative button is the one that clears; noKeepsTheScores shows that the positive one
        // reads "No".
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        assertEquals("Successfully Deleted.", ShadowToast.getTextOfLatestToast());
        // After the clear, all nine cells read "0", not null.
        for (String level : new String[]{"easy", "medium", "hard"}) {
            assertEquals("0", db.getScoreMC(level));
            assertEquals("0", db.getScoreTF(level));
            assertEquals("0", db.getScoreIQ(level));
        }

        // Back through the toolbar arrow to the menu: it keeps the violet theme, and its tile text
        // is 16 for the large font where Settings showed 18, as StartTest also expects.
        MenuTest.navigationButton(main.findViewById(R.id.toolbar)).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        assertTrue(AppStart.shown(main) instanceof Main_menu);
        assertEquals(color(R.color.violet), toolbarColor(main));
        assertEquals(16, sp((TextView) main.findViewById(R.id.txt_em)), 0.01);
    }

    @Test
    public void noKeepsTheScores() {
        // Built directly, without the splash path that AppStart.openMain goes through.
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        SQLiteHelper db = new SQLiteHelper(main);
        db.saveUser("Tester", "8");
        openFromDrawer(main, R.id.nav_settings);

        main.findViewById(R.id.btn_clear).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.idle(Duration.ofSeconds(1));

        // No toast was shown, which is how the test tells that nothing was cleared.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("8", db.getScoreMC("easy"));
        assertEquals("8", db.getScoreTF("hard"));
        assertEquals("8", db.getScoreIQ("medium"));
    }

    /** Every click, also on the box already ticked, leaves exactly that box of its group ticked. */
    @Test
    public void eachGroupKeepsOneTickAndSavesOnlyItsOwnFlag() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        openFromDrawer(main, R.id.nav_settings);
        sharedPref pref = new sharedPref(main);
        String[] fonts = {Constant.FONT_SMALL, Constant.FONT_NORMAL, Constant.FONT_LARGE};
        String[] themes = {Constant.THEME_default, Constant.THEME_1, Constant.THEME_2};

        // The order 2, 1, 1, 0 clicks the already ticked normal box a second time, showing that a
        // re-click keeps it ticked and saved.
        for (int i : new int[]{2, 1, 1, 0}) {
            main.findViewById(FONT_BOXES[i]).performClick();
            assertOnlyTicked(main, FONT_BOXES, i);
            assertEquals(fonts[i], pref.getUserDetails().get(sharedPref.KEY_FONT));
        }
        // Font clicks save no theme, and the theme group still shows the first box ticked.
        assertFalse(pref.isThemeSaved());
        assertOnlyTicked(main, THEME_BOXES, 0);

        for (int i : new int[]{1, 2, 2, 0}) {
            main.findViewById(THEME_BOXES[i]).performClick();
            assertOnlyTicked(main, THEME_BOXES, i);
            assertEquals(themes[i], pref.getUserDetails().get(sharedPref.KEY_THEME));
        }
        // The theme clicks leave the saved font in place.
        assertTrue(pref.isFontSaved());
    }

    /** Settings' own text for nothing saved (12 sp, small ticked) and each saved font. */
    @Test
    public void settingsTextFollowsTheSavedFont() {
        // Nothing saved gives 12 with small ticked, while a saved small font gives 14 with the
        // same box ticked.
        String[] fonts = {null, Constant.FONT_SMALL, Constant.FONT_NORMAL, Constant.FONT_LARGE};
        float[] sizes = {12, 14, 16, 18};
        int[] ticked = {0, 0, 1, 2};
        for (int i = 0; i < fonts.length; i++) {
            // A new activity each round, with the preference written before Settings opens, so the
            // screen reads it as it builds.
            Main main = Robolectric.buildActivity(Main.class).setup().get();
            if (fonts[i] != null) {
                new sharedPref(main).saveFontsize(fonts[i]);
            }
            openFromDrawer(main, R.id.nav_settings);
            assertOnlyTicked(main, FONT_BOXES, ticked[i]);
            for (int id : new int[]{R.id.clear_txt, R.id.font, R.id.themes, R.id.default_f, R.id.check_violet}) {
                // The message is the saved font key, null for nothing saved, so a failure names
                // its case.
                assertEquals(fonts[i], sizes[i], sp((TextView) main.findViewById(id)), 0.01);
            }
        }
    }

    /**
     * For nothing saved and each saved theme: the ticked box, the toolbar and clear button of
     * Settings, and the toolbar and drawer header of Help and About us.
     */
    @Test
    public void screensFollowTheSavedTheme() {
        String[] themes = {null, Constant.THEME_default, Constant.THEME_1, Constant.THEME_2};
        // Nothing saved and the default theme both expect pomegranate.
        int[] colors = {R.color.fbutton_color_pomegranate, R.color.fbutton_color_pomegranate,
                R.color.fbutton_color_midnight_blue, R.color.violet};
        int[] ticked = {0, 0, 1, 2};
        for (int i = 0; i < themes.length; i++) {
            Main main = Robolectric.buildActivity(Main.class).setup().get();
            if (themes[i] != null) {
                new sharedPref(main).saveSelectedColorTheme(themes[i]);
            }
            int expected = color(colors[i]);

            openFromDrawer(main, R.id.nav_settings);
            assertOnlyTicked(main, THEME_BOXES, ticked[i]);
            assertEquals(themes[i], expected, toolbarColor(main));
            // getCurrent gives the drawable for the button's current state, whose fill color is
            // compared.
            GradientDrawable button = (GradientDrawable) main.findViewById(R.id.btn_clear).getBackground().getCurrent();
            assertEquals(themes[i], expected, button.getColor().getDefaultColor());

            for (int item : new int[]{R.id.nav_help, R.id.nav_aboutus}) {
                // Leaves the screen on display and waits for the transaction before opening the
                // next drawer item.
                main.onBackPressed();
                AppStart.idle(Duration.ofSeconds(1));
                openFromDrawer(main, item);
                assertEquals(themes[i], expected, toolbarColor(main));
                // The drawer header takes the same theme color as the toolbar.
                assertEquals(themes[i], expected, ((ColorDrawable) main.sideNavLayout.getBackground()).getColor());
            }
        }
    }

    private static void assertOnlyTicked(Main main, int[] group, int index) {
        for (int i = 0; i < group.length; i++) {
            // The message names the box index, so a failure points at the wrong box.
            assertEquals("box " + i, i == index, ((CheckBox) main.findViewById(group[i])).isChecked());
        }
    }

    private static int toolbarColor(Main main) {
        Fragment shown = AppStart.shown(main);
        Toolbar toolbar = shown.getView().findViewById(R.id.toolbar);
        // Expects a plain color background; any other drawable type throws ClassCastException.
        return ((ColorDrawable) toolbar.getBackground()).getColor();
    }

    private static int color(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources().getColor(id);
    }
}
