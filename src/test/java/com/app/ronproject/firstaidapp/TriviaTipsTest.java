/*
 * Opens the Trivia and Tips section from the menu tile, the same way SafetyKitTest opens its
 * section. The first test checks the two-entry list, the tips text rendered from an HTML string
 * resource and the way back through the toolbar arrow. The second pages through all 21 trivia
 * entries and checks that each shows its own text and picture.
 */
package com.app.ronproject.firstaidapp;

import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;

import com.app.ronproject.firstaidapp.Trivia_Tips.Tips.Trivia_Tips_main;
import com.app.ronproject.firstaidapp.Trivia_Tips.Trivia.Trivia_main;
import com.app.ronproject.firstaidapp.Trivia_Tips.firstAidTips_main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static com.app.ronproject.firstaidapp.Screens.list;
import static com.app.ronproject.firstaidapp.Screens.page;
import static com.app.ronproject.firstaidapp.Screens.pager;
import static com.app.ronproject.firstaidapp.Screens.picture;
import static com.app.ronproject.firstaidapp.Screens.row;
import static com.app.ronproject.firstaidapp.Screens.tap;
import static com.app.ronproject.firstaidapp.Screens.text;
import static com.app.ronproject.firstaidapp.Screens.texts;
import static com.app.ronproject.firstaidapp.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The trivia and tips section, from the menu's tile. */
@RunWith(RobolectricTestRunner.class)
public class TriviaTipsTest {

    private Main main;

    @Before
    public void openTriviaAndTips() throws Exception {
        main = AppStart.openMain();
        tap(AppStart.shown(main).getView().findViewById(R.id.btn_trivia));
    }

    @Test
    public void tipsMenuListsTriviaAndTipsAndTheTipsShowTheirText() {
        assertTrue(AppStart.shown(main) instanceof firstAidTips_main);
        // texts reads every row in adapter order: Trivia at 0, the tips at 1.
        assertEquals(Arrays.asList("Trivia", "First Aid Tips"),
                texts(list(AppStart.shown(main), R.id.recyclerView), R.id.text_name));

        tap(row(list(AppStart.shown(main), R.id.recyclerView), 1));

        assertTrue(AppStart.shown(main) instanceof Trivia_Tips_main);
        assertEquals("First Aid Tips", title(AppStart.shown(main)));
        String tips = text(AppStart.shown(main).getView(), R.id.textView);
        // The text equals the string resource after Html.fromHtml, so the resource holds HTML and
        // the screen shows it parsed.
        assertEquals(Html.fromHtml(main.getString(R.string.first_aid_tips)).toString(), tips);
        assertTrue(tips.startsWith("First aid tips"));
        // No raw tag or numeric entity is left; the text itself is the failure message.
        assertFalse(tips, tips.contains("<") || tips.contains("&#"));

        // After the arrow the list is looked up again, because the fragment's views are rebuilt.
        Screens.arrowBack(main);
        tap(row(list(AppStart.shown(main), R.id.recyclerView), 0));
        assertTrue(AppStart.shown(main) instanceof Trivia_main);
    }

    @Test
    public void triviaPagesThroughTwentyOneDifferentEntriesEachWithItsPicture() {
        tap(row(list(AppStart.shown(main), R.id.recyclerView), 0));
        assertEquals("Trivia", title(AppStart.shown(main)));
        ViewPager pager = pager(AppStart.shown(main));
        assertEquals(21, pager.getAdapter().getCount());

        Set<String> texts = new HashSet<>();
        Set<Integer> pictures = new HashSet<>();
        for (int i = 0; i < 21; i++) {
            // Jumps without a smooth scroll; page then waits and picks the page on screen.
            pager.setCurrentItem(i, false);
            View page = page(pager);
            texts.add(text(page, R.id.details));
            pictures.add(picture(page, R.id.img));
        }
        // Sets drop duplicates, so 21 each means no two entries share a text or a picture; the
        // checks below rule out an empty text and a missing picture.
        assertEquals(21, texts.size());
        assertEquals(21, pictures.size());
        assertFalse(texts.contains(""));
        assertFalse(pictures.contains(0));
    }
}
