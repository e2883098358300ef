/*
 * Static helpers that stand in for a user on the section screens. Actions (tap, search, arrowBack)
 * perform the change and then wait through AppStart.idle so the resulting screen is ready to read.
 * Reads look views up by id in the fragment that AppStart.shown returns. Rows are taken two ways:
 * row returns the laid-out holder after scrolling to it, while rows binds a fresh holder for each
 * adapter position. page finds the pager child that is on screen by its position.
 */
package com.app.ronproject.firstaidapp;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does and sees on the list, pager and search screens of the first aid, safety kit
 * and trivia sections.
 */
final class Screens {

    /**
     * Only static helpers; no instances.
     */
    private Screens() {}

    static void tap(View view) {
        // performClick returns false when no click listener ran, so a tap that does nothing fails
        // here instead of later.
        assertTrue(view.performClick());
        AppStart.idle(Duration.ofMillis(500));
    }

    /** Presses the shown screen's toolbar back arrow. */
    static void arrowBack(Main main) {
        Toolbar toolbar = toolbar(AppStart.shown(main));
        // The back arrow is a toolbar child without an id, so it is found as the ImageButton whose
        // drawable is the toolbar's navigation icon.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton
                    && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                tap(child);
                return;
            }
        }
        // No child matched, so the shown screen has no navigation icon.
        throw new AssertionError("no back arrow");
    }

    static Toolbar toolbar(Fragment screen) {
        return (Toolbar) screen.getView().findViewById(R.id.toolbar);
    }

    static String title(Fragment screen) {
        // Throws NullPointerException when the toolbar has no title.
        return toolbar(screen).getTitle().toString();
    }

    static RecyclerView list(Fragment screen, int id) {
        return (RecyclerView) screen.getView().findViewById(id);
    }

    /** The laid-out row at an adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling and waiting let the list lay out the row; otherwise
        // findViewHolderForAdapterPosition gives null for an off-screen position and reading
        // itemView throws.
        list.scrollToPosition(position);
        AppStart.idle(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Every row of the list as its adapter binds it, visible on screen or not. */
    @SuppressWarnings("unchecked")
    static List<View> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The adapter creates and binds a new holder for each position, apart from the
            // RecyclerView, so rows off screen are included; the list's own rows are left
            // untouched.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Expands the toolbar search, types the query and waits for the filtered list. */
    static List<String> search(Fragment screen, RecyclerView list, String query, int expectedRows) {
        MenuItem item = toolbar(screen).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
        // Polls until the adapter count matches, at most 200 rounds of a 10 ms sleep and a 10 ms
        // wait. If it never matches the loop just ends and the assert below fails.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != expectedRows; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            AppStart.idle(Duration.ofMillis(10));
        }
        // One more wait so the rows read below reflect the final filtered data.
        AppStart.idle(Duration.ofMillis(100));
        List<String> names = texts(list, R.id.name);
        // The message lists the names, so a failure shows which rows were left.
        assertEquals(names.toString(), expectedRows, names.size());
        return names;
    }

    /**
     * Runs only the filter step that the framework runs on a worker thread (Robolectric runs it
     * with the publishing step) and returns the rows that the list counts after it.
     */
    static int rowsWhileFiltering(RecyclerView list, String query) {
        Filter filter = ((Filterable) list.getAdapter()).getFilter();
        // performFiltering is protected, so it is called by reflection. publishResults is not run,
        // so the count returned shows what filtering alone does to the adapter; SafetyKitTest
        // expects 24 for "band".
        ReflectionHelpers.callInstanceMethod(filter, "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, query));
        return list.getAdapter().getItemCount();
    }

    static ViewPager pager(Fragment screen) {
        return (ViewPager) screen.getView().findViewById(R.id.viewpager);
    }

    /** The page of the pager that is on screen now. */
    static View page(ViewPager pager) {
        // Waits first so a pager just opened or moved with setCurrentItem has laid out its pages.
        AppStart.idle(Duration.ofSeconds(1));
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages sit side by side one pager width apart, and the one on screen has its left
            // edge at the scroll offset: with width w, item 5 is at left 5w while scrollX is 5w.
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page on screen");
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The drawable resource an ImageView shows, or 0 when it shows none. */
    static int picture(View parent, int id) {
        Drawable drawable = ((ImageView) parent.findViewById(id)).getDrawable();
        // Robolectric's shadow records the resource a drawable was loaded from; no drawable gives
        // 0, so callers can assert that something is shown.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }
}
