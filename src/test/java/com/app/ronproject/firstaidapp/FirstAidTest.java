/*
 * Robolectric tests for the first aid area. Before each test the app is started and the menu's
 * first aid tile tapped, so every test begins on firstAid_main. The tests check that each section
 * row opens its own screen, and that the emergencies list, its search filter and its details pager
 * agree on positions over the full list. They also check that the adult and child buttons switch
 * content only where a child text exists, and that the four text screens render their HTML strings
 * and pictures. Screens supplies the view lookups and taps, and the expected tables use 0 for no
 * text or no picture.
 */
package com.app.ronproject.firstaidapp;

import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import com.app.ronproject.firstaidapp.First_Aid.Emergencies.Emergencies_details;
import com.app.ronproject.firstaidapp.First_Aid.Emergencies.Emergencies_main;
import com.app.ronproject.firstaidapp.First_Aid.Environment.Environment_main;
import com.app.ronproject.firstaidapp.First_Aid.Medical.medical_main;
import com.app.ronproject.firstaidapp.First_Aid.Trauma.Trauma_main;
import com.app.ronproject.firstaidapp.First_Aid.basicLife_Support.basicLife_Support;
import com.app.ronproject.firstaidapp.First_Aid.firstAid_main;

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
import static com.app.ronproject.firstaidapp.Screens.texts;
import static com.app.ronproject.firstaidapp.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The first aid sections, reached from the menu's first aid tile. */
@RunWith(RobolectricTestRunner.class)
public class FirstAidTest {

    private Main main;

    @Before
    public void openFirstAid() throws Exception {
        main = AppStart.openMain();
        tap(AppStart.shown(main).getView().findViewById(R.id.btn_emergencies));
    }

    private Fragment shown() {
        return AppStart.shown(main);
    }

    /**
     * Taps the row at position in the section list and returns whatever fragment is shown
     * afterwards.
     */
    private Fragment openSection(int position) {
        tap(row(list(shown(), R.id.recyclerView), position));
        return shown();
    }

    @Test
    public void sectionsListTheFiveScreensAndEachRowOpensItsOwn() {
        assertTrue(shown() instanceof firstAid_main);
        // This order fixes the positions openSection uses: 0 is Emergencies and 4 is Basic Life
        // Support.
        assertEquals(Arrays.asList("Emergencies", "Medical Emergencies", "Environmental Emergencies",
                "Trauma Emergencies", "Basic Life Support"),
                texts(list(shown(), R.id.recyclerView), R.id.text_name));

        Class<?>[] screens = {Emergencies_main.class, medical_main.class, Environment_main.class,
                Trauma_main.class, basicLife_Support.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], openSection(i).getClass());
            // The toolbar arrow must lead back to the section list each time, or the next
            // openSection taps the wrong list.
            Screens.arrowBack(main);
            assertTrue(shown() instanceof firstAid_main);
        }
    }

    @Test
    public void emergenciesListTwentyEntriesWithIconsAndATapOpensThatEntry() {
        RecyclerView list = list(openSection(0), R.id.recyclerview_);
        List<View> rows = rows(list);
        assertEquals(20, rows.size());
        for (View row : rows) {
            // The entry name labels a failing row, and a picture of 0 would mean a missing icon.
            assertNotEquals(text(row, R.id.name), 0, picture(row, R.id.icon));
        }
        // Row 1 is Asthma, matching the Asthma page at pager position 1 further down.
        assertEquals(R.drawable.emergencies_asthma, picture(rows.get(1), R.id.icon));

        // Row 17 is Stroke; the details open a pager over all 20 entries at that same position, so
        // position 18 is CPR.
        tap(row(list, 17));

        assertTrue(shown() instanceof Emergencies_details);
        assertEquals("Stroke", title(shown()));
        ViewPager pager = pager(shown());
        assertEquals(20, pager.getAdapter().getCount());
        assertEquals(17, pager.getCurrentItem());
        assertTrue(text(page(pager), R.id.details).startsWith("A stroke happens"));
        assertEquals(R.drawable.emergencies_stroke_large, picture(page(pager), R.id.img));

        // false skips the scroll animation, so the title and page update without idling the clock.
        pager.setCurrentItem(18, false);
        assertEquals("CPR", title(shown()));
        assertTrue(text(page(pager), R.id.details).startsWith("Cardiopulmonary Resuscitation"));
        assertEquals(R.drawable.emergencies_cpr_large, picture(page(pager), R.id.img));
    }

    @Test
    public void searchMatchesNamesInAnyCaseAndWidensAgainWhenTextIsDeleted() {
        Fragment screen = openSection(0);
        RecyclerView list = list(screen, R.id.recyclerview_);
        // The worker's step leaves the rows on screen to the main thread.
        assertEquals(20, rowsWhileFiltering(list, "ain"));

        List<String> ain = Arrays.asList("Chest Pain", "Fainting", "Muscle Strain", "Strain and Sprain");
        // Matching is a case-insensitive substring: "ain" finds four names, "RAIN" only the two
        // containing Strain, and repeating "ain" gets all four back, so each search filters the
        // full list rather than the last result.
        assertEquals(ain, search(screen, list, "ain", 4));
        assertEquals(ain.subList(2, 4), search(screen, list, "RAIN", 2));
        assertEquals(ain, search(screen, list, "ain", 4));
        // Two entries share the name Food Poisoning, and both are kept.
        assertEquals(Arrays.asList("Food Poisoning", "Food Poisoning"), search(screen, list, "food", 2));
        search(screen, list, "xyz", 0);
        // An empty query restores all 20 rows after a search with no match.
        assertEquals(20, search(screen, list, "", 20).size());
    }

    @Test
    public void aFilteredRowOpensItsEntryInThePagerOverTheFullList() {
        Fragment screen = openSection(0);
        RecyclerView list = list(screen, R.id.recyclerview_);
        // The filtered list holds only Stroke, at row 0.
        assertEquals(Arrays.asList("Stroke"), search(screen, list, "stroke", 1));

        tap(row(list, 0));

        ViewPager pager = pager(shown());
        assertEquals("Stroke", title(shown()));
        assertEquals(20, pager.getAdapter().getCount());
        // The tap maps filtered row 0 back to full position 17, and the pager still holds all 20
        // entries.
        assertEquals(17, pager.getCurrentItem());
        assertEquals(R.drawable.emergencies_stroke_large, picture(page(pager), R.id.img));
    }

    @Test
    public void adultAndChildButtonsSwitchTextAndPictureOnlyWhereThereIsAChildText() {
        // Row 3 is Choking, which has both an adult and a child text.
        tap(row(list(openSection(0), R.id.recyclerview_), 3));
        ViewPager pager = pager(shown());
        View choking = page(pager);
        Button adult = (Button) choking.findViewById(R.id.btn_adult);
        Button child = (Button) choking.findViewById(R.id.btn_child);
        assertEquals("Choking", title(shown()));
        assertEquals(View.VISIBLE, adult.getVisibility());
        assertEquals(View.VISIBLE, child.getVisibility());
        String adultText = text(choking, R.id.details);
        assertTrue(adultText.startsWith("· Encourage them to cough"));
        assertEquals(R.drawable.emergencies_choking_large, picture(choking, R.id.img));
        // The underline marks which variant is shown, and adult starts underlined.
        assertTrue((adult.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);

        tap(child);
        assertTrue(text(choking, R.id.details).startsWith("A baby who is choking"));
        assertEquals(R.drawable.emergencies_choking_child, picture(choking, R.id.img));
        assertTrue((child.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        // Switching moves the underline, so only one button is underlined at a time.
        assertEquals(0, adult.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);

        tap(adult);
        // Going back to adult restores the exact original text and picture.
        assertEquals(adultText, text(choking, R.id.details));
        assertEquals(R.drawable.emergencies_choking_large, picture(choking, R.id.img));
        assertEquals(0, child.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);

        pager.setCurrentItem(1, false);
        View asthma = page(pager);
        assertEquals("Asthma", title(shown()));
        assertEquals(View.GONE, asthma.findViewById(R.id.btn_child).getVisibility());
        // Asthma has no child text, so its child button is gone and its adult button is not shown
        // either.
        assertFalse(asthma.findViewById(R.id.btn_adult).isShown());
        assertEquals(R.drawable.emergencies_asthma_large, picture(asthma, R.id.img));
    }

    @Test
    public void medicalShowsItsHtmlTextAndPictures() {
        // Each pair is {string resource, drawable resource}, with 0 for no text or no picture in
        // that row.
        assertRows(openSection(1), "Medical Emergencies", new int[][]{
                {R.string.medical_1, 0}, {0, R.drawable.medical_heart}, {R.string.medical_2, 0},
                {0, R.drawable.medical_fast}, {R.string.medical_3, 0}});
    }

    @Test
    public void environmentalShowsItsHtmlTextAndPictures() {
        // The screen title reads Environment Emergencies although the section row says
        // Environmental Emergencies.
        assertRows(openSection(2), "Environment Emergencies", new int[][]{
                {R.string.environment_1, 0}, {0, R.drawable.environment_heat}, {R.string.environment_2, 0},
                {0, R.drawable.environment_bee}, {R.string.environment_3, 0}});
    }

    @Test
    public void traumaShowsItsHtmlTextWithThePictureOfEachWound() {
        // Every row has text here, and only the last row has no picture.
        assertRows(openSection(3), "Trauma Emergencies", new int[][]{
                {R.string.trauma_1, R.drawable.trauma_}, {R.string.trauma_2, R.drawable.trauma_abration},
                {R.string.trauma_3, R.drawable.trauma_penetrating}, {R.string.trauma_4, R.drawable.trauma_laceration},
                {R.string.trauma_5, R.drawable.trauma_avulsion}, {R.string.trauma_6, 0}});
    }

    @Test
    public void basicLifeSupportShowsItsHtmlTextAndPictures() {
        // The strings appear out of numeric order: basiclife_5 comes before 4, and 3 is last.
        assertRows(openSection(4), "Basic Life Support", new int[][]{
                {R.string.basiclife_1, 0}, {0, R.drawable.basiclifesupport_cpr},
                {0, R.drawable.basiclifesupport_proper}, {0, R.drawable.basiclifesupport_survival},
                {R.string.basiclife_2, 0}, {R.string.basiclife_5, R.drawable.basiclifesupport_lift2},
                {R.string.basiclife_4, R.drawable.basiclifesupport_lift}, {R.string.basiclife_3, 0}});
    }

    /** Each row shows its string rendered from HTML (no markup left) and its picture, or none. */
    private void assertRows(Fragment screen, String title, int[][] expected) {
        assertEquals(title, title(screen));
        List<View> rows = rows(list(screen, R.id.recyclerView));
        assertEquals(expected.length, rows.size());
        for (int i = 0; i < expected.length; i++) {
            String shown = text(rows.get(i), R.id.text_details);
            if (expected[i][0] == 0) {
                // A row with no string shows an empty text view.
                assertEquals("", shown);
            } else {
                String html = main.getString(expected[i][0]);
                // Requiring a <b> tag proves the source really is markup; without it the fromHtml
                // comparison would also pass for plain text.
                assertTrue(html, html.contains("<b>"));
                assertEquals(Html.fromHtml(html).toString(), shown);
                // A leftover "<" or "&#" would mean tags or character references were shown raw.
                assertFalse(shown, shown.contains("<") || shown.contains("&#"));
            }
            // The row index labels a failing picture check.
            assertEquals("row " + i, expected[i][1], picture(rows.get(i), R.id.img));
        }
        // The first row must also be on screen, not merely built.
        assertTrue(row(list(screen, R.id.recyclerView), 0).isShown());
    }
}
