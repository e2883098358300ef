/*
 * Shows a searchable list of first-aid topics and opens a detail screen for the row the user taps.
 * onCreateView inflates the layout, loads a click sound and a volume, wires a toolbar SearchView
 * to the adapter's filter, fills arraylist through addData, and picks a one-column list or a
 * two-column grid from the display rotation. The inner adapter holds two references: dataFiltered
 * stays on the full list, while data is swapped by each filter pass. A tap sends the full list and
 * the tapped entry's id to Emergencies_details in a Bundle. The sound pool made in onCreateView is
 * released in onDetach.
 */
package com.app.ronproject.firstaidapp.First_Aid.Emergencies;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.First_Aid.firstAid_main;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.sharedPref;

import java.util.ArrayList;

/**
 * Fragment holding the emergencies catalogue. Every title and text shown here comes from string
 * literals in addData, and only the icons are looked up in resources, by name.
 */
public class Emergencies_main extends Fragment {

    /**
     * Assigned in onCreateView and later passed to ColorThemeSelector by checkThemeSelected. That
     * call must come after the assignment, or the selector would receive a null toolbar.
     */
    Toolbar toolbar;
    //data
    ArrayList<Emergencies_model> arraylist = new ArrayList<Emergencies_model>();
    /**
     * Assigned in onCreateView after the search listener is registered. The listener reads this
     * field only when the user types, which happens after onCreateView has returned, so the field
     * is already set by then.
     */
    adapterMenu adapter;
    /**
     * Chosen from the display rotation in onCreateView. It is a LinearLayoutManager for 0 and 180
     * degrees and a GridLayoutManager with two spans for 90 and 270 degrees.
     */
    RecyclerView.LayoutManager layoutManager;

    /**
     * Created in onCreateView and released and cleared in onDetach. The row click listener plays
     * through this field, so a play call depends on onDetach not having run yet.
     */
    SoundPool soundPool;
    /**
     * Handle returned by SoundPool.load for Constant.SELECTED_SOUND. Loading is asynchronous, so a
     * tap that comes before the sample has finished loading plays nothing.
     */
    int soundId;
    /**
     * Loudness for the click sound, as a fraction from 0 to 1 of the music stream's maximum. The
     * same value is used for both the left and the right channel.
     */
    float volume;


    /**
     * The framework re-creates fragments through a public no-argument constructor after
     * configuration changes or process death, so this constructor must stay public and empty of
     * arguments.
     */
    public Emergencies_main() {
        // Required empty public constructor
    }


    /**
     * Builds the whole screen in one pass, in this order: sound, toolbar search, back navigation,
     * data, adapter, recycler view, layout manager and theme. The framework attaches the returned
     * view to container.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.emergencies_main, container, false);


        //load sound
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // maxStreams 5 lets up to five click sounds play at once, so quick taps overlap instead of
        // cutting each other off. The last argument of load is the priority value. The sample is
        // loaded again each time the view is created.
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);

        //checking the current volume
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // The volume is read once here. If the user changes the system volume while this screen is
        // open, the click keeps the old loudness until the view is created again.
        float currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Float division gives a fraction. For example, a current volume of 7 and a maximum of 15
        // give 7 / 15 ≈ 0.467, and a muted stream gives 0. Because both values are floats, a zero
        // maximum yields NaN instead of throwing.
        volume = currentVolume / maxVolume;

        //toolbar Search
        toolbar = v.findViewById(R.id.toolbar);
        // inflateMenu adds the search_menu items to this toolbar directly, without going through
        // the activity's options menu callbacks.
        toolbar.inflateMenu(R.menu.search_menu);
        Menu search_menu=toolbar.getMenu();
        MenuItem item_search=search_menu.findItem(R.id.action_search);
        // The cast assumes the action_search item's action view is a SearchView. Any other view
        // class would make it throw ClassCastException here, while the view is still being
        // created.
        final SearchView searchView=(SearchView) item_search.getActionView();
        // Integer.MAX_VALUE lifts SearchView's default width limit, so the expanded search field
        // can use the whole width of the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // Both callbacks run the same filter. The list narrows on every keystroke and is filtered
        // again with the full text on submit.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (arraylist!=null){
                    // Filter.filter runs performFiltering on a worker thread and then
                    // publishResults on the main thread, so the rows change after this call
                    // returns, not during it.
                    adapter.getFilter().filter(query);
                }
                // Returning false tells SearchView the submit was not fully handled, so SearchView
                // also runs its own default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (arraylist!=null){
                    // Each change in the query starts a new filter pass. Filter drops pending
                    // requests that have not run yet, so fast typing does not queue one pass per
                    // character.
                    adapter.getFilter().filter(newText);
                }
                // Returning false leaves SearchView free to do its default handling of text
                // changes.
                return false;
            }
        });


        //toolbar code
        toolbar.setTitle("Emergencies");
        // The back arrow icon only shows when a navigation click listener is also set, which the
        // next statement does.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow replaces the container's content with firstAid_main. It uses enter_left
        // and exit_right, which mirror the enter_right and exit_left pair used when a detail
        // opens.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // create an Fragment Object
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                // The menu fragment is tagged "Main_menu", so any code that looks it up by tag
                // must use that exact string.
                transaction.replace(R.id.container, new firstAid_main(), "Main_menu");
                // commit only schedules the transaction. The replace runs on a later pass of the
                // main thread, not before onClick returns.
                transaction.commit();
            }
        });


        //import data using array list
        addData();

        //implement the adapter object
        adapter = new adapterMenu(getContext(), arraylist);

        //set the recycler view
        RecyclerView recyclerView = v.findViewById(R.id.recyclerview_);

        //add divider
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        //set the adapter
        recyclerView.setAdapter(adapter);

        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);

        // The layout is chosen from the screen rotation relative to the device's natural
        // orientation. ROTATION_0 and ROTATION_180 are the natural orientation and its upside-down
        // form; ROTATION_90 and ROTATION_270 are the two quarter turns. On a device whose natural
        // orientation is landscape, ROTATION_0 therefore gets the one-column list even though the
        // screen is wide.
        switch (getActivity().getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                // A single column that scrolls vertically, which is LinearLayoutManager's default.
                layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                break;
            case Surface.ROTATION_180:
                // Upside-down is handled the same way as upright, so a 180-degree turn keeps one
                // column.
                layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                break;
            case Surface.ROTATION_90:
                // Two columns of equal width. The vertical DividerItemDecoration added earlier
                // still draws a line under each cell, so in the grid the dividers run under both
                // columns.
                layoutManager = new GridLayoutManager(getActivity(),2);
                recyclerView.setLayoutManager(layoutManager);
                break;
            case Surface.ROTATION_270:
                // The other quarter turn gets the same two-column grid as ROTATION_90.
                layoutManager = new GridLayoutManager(getActivity(),2);
                recyclerView.setLayoutManager(layoutManager);
                break;
        }

        // Called last, after the toolbar field is set, because ColorThemeSelector receives that
        // field. The call passes getActivity, so the preferences and the selector both use the
        // same activity.
        checkThemeSelected(getActivity());


        // The view inflated at the start, now holding the wired toolbar and recycler view.
        return v;
    }



    /**
     * Binds rows from data, the list currently shown, which may be filtered. It implements
     * Filterable so the toolbar SearchView can narrow the list. dataFiltered keeps the full list,
     * and every filter pass starts from it.
     */
    private class adapterMenu extends RecyclerView.Adapter<adapterMenu.MyHolder> implements Filterable {

        /**
         * Created once in the constructor and reused for every row view.
         */
        private LayoutInflater inflater;
        /**
         * Used to resolve drawable names into resource ids in onBindViewHolder.
         */
        private Context context;
        /**
         * The rows currently shown. getItemCount and onBindViewHolder read this list, and
         * publishResults replaces the reference with each filter result.
         */
        ArrayList<Emergencies_model> data;
        /**
         * Set once to the constructor's list and never reassigned in the shown code, so it keeps
         * pointing at the full list. The filter scans it, and the tap handler sends it in the
         * Bundle.
         */
        ArrayList<Emergencies_model> dataFiltered;

        /**
         * Both fields start as the same reference. Before any search, the rows show every entry in
         * addData order, and getItemCount equals the full size.
         */
        public adapterMenu(Context context, ArrayList<Emergencies_model> data) {
            this.context = context;
            this.data = data;
            this.dataFiltered = data;
            // LayoutInflater.from gives the inflater for the context passed in, so row themes
            // follow that context.
            inflater = LayoutInflater.from(context);
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With attachToRoot set to false, the parent only supplies layout params for the row's
            // root. RecyclerView attaches the row itself when it places it.
            View view = inflater.inflate(R.layout.emergencies_container, parent, false);
            // One holder per created row view. RecyclerView reuses holders for other positions, so
            // nothing entry-specific is set here.
            return new MyHolder(view);
        }

        /**
         * Runs for every position that scrolls into view, including recycled holders. For that
         * reason the text, icon, click listener and font size are all set again here instead of
         * once in the holder.
         */
        @Override
        public void onBindViewHolder(MyHolder holder, int position) {

            // position indexes data, the list currently shown, so it differs from the entry's own
            // id once a filter is active. For example, with the query "food" the rows are ids 9
            // and 15, so position 1 binds the entry whose id is "15".
            final String id = data.get(position).getId();
            final String image = data.get(position).getImage();
            final String name = data.get(position).getName();
            final String details = data.get(position).getDetails();

            holder.name.setText(name);
            // getImageId resolves the entry's drawable name on every bind. A name with no matching
            // drawable gives id 0, and the icon gets no image from it.
            holder.icon.setImageResource(getImageId(context, image));

            // Setting a new listener replaces the one from the previous bind. A recycled row
            // therefore never keeps the click target of the entry it showed before.
            holder.tap_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same volume on both channels. Priority 0 and loop 0 play the sound once, and
                    // rate 1f keeps normal speed. Play returns at once, so the sound and the
                    // fragment transaction run together.
                    soundPool.play(soundId, volume, volume, 0, 0, 1f);

                    // The keys are plain string literals, so whatever reads these arguments must
                    // use exactly "getImage", "getName", "getDetails", "data" and "position".
                    Bundle bundle = new Bundle();
                    bundle.putString("getImage",image);
                    bundle.putString("getName",name);
                    bundle.putString("getDetails",details);
                    // dataFiltered holds the full list, not the filtered rows, so the detail
                    // screen receives all entries even during a search. ArrayList implements
                    // Serializable, which is the type putSerializable requires.
                    bundle.putSerializable("data",dataFiltered);
                    // Integer.valueOf parses the id string and throws NumberFormatException if it
                    // is not a decimal number. Because addData's ids "0" to "19" match each
                    // entry's index in the full list, position points into the list sent under
                    // "data". For example, tapping the second row for the query "food" sends 15.
                    bundle.putInt("position", Integer.valueOf(id)); //pass data from main menu frag to the result frag

                    // create an Fragment Object
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    // enter_right animates the incoming detail screen and exit_left the outgoing
                    // list. The back arrow uses the reverse pair.
                    transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);

                    // create an object and replace the framelayout with other fragment
                    Fragment fragment = new Emergencies_details();
                    // Arguments must be attached before the transaction commits, because the new
                    // fragment reads them once it is added.
                    fragment.setArguments(bundle);
                    // The details fragment is registered under the tag "Emergencies_main", so any
                    // lookup by tag has to use this exact string.
                    // No addToBackStack call is made, so popping the back stack cannot undo this
                    // replace.
                    transaction.replace(R.id.container, fragment, "Emergencies_main");
                    // Scheduled, not immediate. The click returns before the detail fragment
                    // replaces this one.
                    transaction.commit();

                }
            });
            // Applied on every bind, so a font choice saved while the list is open takes effect as
            // rows are rebound, for example when they scroll back into view.
            checkFontSaved(holder.name);


        }

        /**
         * Counts data, so after a search it returns the number of matches. A query matching no
         * title leaves an empty list with no rows.
         */
        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Builds a new Filter on each call. All its state comes from the adapter's fields, so
         * separate instances still update the same data reference.
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // The query as the user typed it. It is lowercased below only for the
                    // comparison, and the shown titles keep their original case.
                    String searchString = constraint.toString();
                    // The result is built apart from data, which only publishResults replaces.
                    ArrayList<Emergencies_model> found;

                    // An empty query returns the full list. Clearing the search field after typing
                    // "food" brings back all twenty entries.
                    if (searchString.isEmpty()) {
                        found = dataFiltered;
                    } else {
                        ArrayList<Emergencies_model> filterlist = new ArrayList<Emergencies_model>();
                        // Scans the full list, not the rows shown now. Each keystroke filters from
                        // scratch, so deleting a character widens the result again instead of
                        // staying inside the last match set.
                        for (Emergencies_model model : dataFiltered) {

                            // case-insensitive match on the name
                            if (model.getName().toLowerCase().contains(searchString.toLowerCase())) {
                                // Matches keep their addData order, so ids appear in ascending
                                // order in every result.
                                filterlist.add(model);
                            }
                        }
                        found = filterlist;
                    }

                    // Only values is filled. publishResults reads values alone, so the count field
                    // stays unused here.
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = found;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Unchecked cast. performFiltering stores only ArrayList<Emergencies_model> in
                    // values, either the full list itself or a new match list.
                    data = (ArrayList<Emergencies_model>) results.values;
                    // Rebinds every visible row, because the filter can change any position, not
                    // just a range.
                    notifyDataSetChanged();
                }
            };
        }

        /**
         * Caches the three views of one emergencies_container row, so binding does no findViewById
         * lookups.
         */
        public class MyHolder extends RecyclerView.ViewHolder {

            /**
             * Click target for the whole row. The listener is set on this layout, not on the text
             * or the icon.
             */
            LinearLayout tap_;
            TextView name;
            ImageView icon;


            public MyHolder(View itemView) {
                super(itemView);

                // These ids must exist in emergencies_container. findViewById returns null for a
                // missing id, and binding would then fail on first use.
                tap_ = itemView.findViewById(R.id.tap_);
                name = itemView.findViewById(R.id.name);
                icon = itemView.findViewById(R.id.icon);

            }
        }


    }


    /**
     * Maps the saved choice to a text size: FONT_SMALL gives 14, FONT_NORMAL 16 and FONT_LARGE 18.
     * The choice is stored under the "language" key and is read only when isFontSaved is true.
     */
    public void checkFontSaved(TextView textView) {

        // Filled only when a font is saved. On the other path it stays null and is never read.
        String user_font_selected = null;
        // Default size. It stays 14 when no font is saved or when the saved value matches none of
        // the three constants.
        int size_font = 14;
        // A new sharedPref is built on every call, and this method runs once per row bind.
        sharedPref sh = new sharedPref(getActivity());

        // Without a saved font the size stays at the default of 14.
        if (sh.isFontSaved()) {
            user_font_selected = sh.getUserDetails().get("language");
            if (user_font_selected.equals(Constant.FONT_SMALL)) {
                size_font = 14;
            } else if (user_font_selected.equals(Constant.FONT_NORMAL)) {
                size_font = 16;
            } else if (user_font_selected.equals(Constant.FONT_LARGE)) {
                size_font = 18;
            }

        } else {
            size_font = 14;
        }

        // With one argument, setTextSize takes scaled pixels, so 14, 16 or 18 is further scaled by
        // the user's system font size setting.
        textView.setTextSize(size_font);

    }


    /**
     * Applies the saved toolbar theme through ColorThemeSelector. The value under "theme_selected"
     * is compared with THEME_1, THEME_2 and THEME_default in turn. A saved value that matches none
     * of them applies no theme at all.
     */
    public void checkThemeSelected(Context context) {

        // The selector is built with getActivity, but the preferences use the context argument.
        // The only caller passes getActivity, so both refer to the same activity.
        ColorThemeSelector themeSelector = new ColorThemeSelector(getActivity(),toolbar);
        sharedPref sh = new sharedPref(context);

        // isThemeSaved decides between reading the saved value and falling back to THEME_default.
        if (sh.isThemeSaved()) {
            // getUserDetails is called again for each comparison, so up to three reads happen
            // before a value matches.
            if (sh.getUserDetails().get("theme_selected").equals(Constant.THEME_1)) {
                themeSelector.actionBarTheme(Constant.THEME_1);
            } else if (sh.getUserDetails().get("theme_selected").equals(Constant.THEME_2)) {
                themeSelector.actionBarTheme(Constant.THEME_2);
            } else if (sh.getUserDetails().get("theme_selected").equals(Constant.THEME_default)) {
                themeSelector.actionBarTheme(Constant.THEME_default);
            }
        } else {
            // With no saved theme, THEME_default is applied, so the toolbar is styled on first use
            // as well.
            themeSelector.actionBarTheme(Constant.THEME_default);
        }
    }

    /**
     * Looks up a drawable by name at run time. For "emergencies_fever" it asks for
     * "drawable/emergencies_fever" in this app's package. getIdentifier returns 0 when no such
     * resource exists, so every drawable name in addData must match a drawable file name exactly.
     */
    private static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }

    /**
     * Runs when the fragment leaves its activity, after its view has been torn down.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Frees the pool's native resources and the loaded sample. A play call after this point
        // would go to a released pool.
        soundPool.release();
        // Dropping the reference lets the released pool be garbage-collected, and makes any later
        // access fail at once instead of silently using a released pool.
        soundPool = null;
    }

    /**
     * Appends twenty entries in a fixed order, with ids "0" to "19". Each id equals the entry's
     * index in arraylist, and the tap handler relies on this when it sends the id as position.
     * Each entry gets an id, a title, a lowercase drawable name, the details text and a fifth
     * string. The fifth string is empty for every entry except Choking.
     */
    public void addData() {

        // First row before any search. Its id "0" is the index the detail screen receives when
        // this row is tapped. Steps are joined by "\n" and a blank line sets off the Precautions
        // block. The literal also has "\n" inside sentences, such as after "control", and these
        // show as hard line breaks in the middle of a step. The fifth string is empty.
        arraylist.add(new Emergencies_model(
                        "0",
                        "Amputation",
                        "emergencies_amputation",

                        "1. Apply direct pressure and raise the injured part above the patient’s heart to control\n" +
                                "the blood loss." +
                                "\n" +
                                "2. Put a non - fluffy clean pad or a sterile dressing on the wound, and secure it with a\n" +
                                "bandage." +
                                "\n" +
                                "3. Treat the patient for shock." +
                                "\n" +
                                "4. Call 911 for emergency help. Inform them that amputation is involved." +
                                "\n" +
                                "5. Check or monitor and record the vital signs, breathing and pulse until the help\n" +
                                "arrives." +
                                "\n" +
                                "6. Wrap the severe part in the kitchen film or a plastic bag. Wrap the package and\n" +
                                "place it in a container full of crushed ice. In the container mark it with the time of\n" +
                                "injury and patients name. Give it to the personnel in charge." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. DO NOT wash the severe part." +
                                "\n" +
                                "2. DO NOT let the severe part touch the crush ice when packing it." +
                                "\n" +
                                "3. DO NOT allow the patient to drink or eat an anesthetic may be need." +
                                "\n" +
                                "4. DO NOT attempt to push any part back into place." +
                                "\n" +
                                "5. DO NOT raise false hopes of reattachment.",

                        ""


                )
        );

        // Id "1", index 1. The query "as" matches only this title among the twenty. The query "st"
        // matches it together with Chest Pain, Muscle Strain, Strain and Sprain and Stroke, so it
        // is then the first of five rows. Curly apostrophes in the text are stored as typed and
        // shown as they are.
        arraylist.add(new Emergencies_model(
                        "1",
                        "Asthma",
                        "emergencies_asthma",

                        "1. Tell the patient to breathe slowly and deeply which will help them to control their\n" +
                                "breathing." +
                                "\n" +
                                "2. Help them to use their inhaler right away to relieve the attack." +
                                "\n" +
                                "3. Sit them down in a comfortable position." +
                                "\n" +
                                "4. Within a few minutes if it doesn’t get better, maybe it is a severe attack. Get them\n" +
                                "to take one or two puffs of their inhaler every two minutes, until they’ve had 10 puffs." +
                                "\n" +
                                "5. If it is the first attack or if the attack is severe and it’s getting worse, the call 911\n" +
                                "for an ambulance." +
                                "\n" +
                                "6. Keep on monitoring and checking their breathing, pulse and level of response." +
                                "\n" +
                                "7. Open the air way if they lose their responsiveness, check their breathing and\n" +
                                "prepare to treat the patient that become unresponsive." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Don’t break all your regular activities or daily routines." +
                                "\n" +
                                "2. Morning works are always helpful." +
                                "\n" +
                                "3. For asthma patient, daily exercise are very important." +
                                "\n" +
                                "4. Follow the simple nutritious diet." +
                                "\n" +
                                "5. If you are a asthma patient forget about smoking.",

                        ""


                )
        );

        // Id "2". The query "pain" matches only this title: "sprain" spells p-r-a-i-n, not
        // p-a-i-n, so Strain and Sprain does not appear. Its drawable name,
        // "emergencies_chest_pain", must exist for getImageId to return a non-zero id.
        arraylist.add(new Emergencies_model(
                        "2",
                        "Chest Pain",
                        "emergencies_chest_pain",

                        "1. Make sure the area is safe." +
                                "\n" +
                                "2. Call immediately for help." +
                                "\n" +
                                "3. Ask the person not to move and rest." +
                                "\n" +
                                "4. In a safe area ask the person to sit down in a comfortable position." +
                                "\n" +
                                "5. Reassure the patient and tell him what’s happening." +
                                "\n" +
                                "6. Ask the patient if he has a medication for his heart condition. Then, allow him to\n" +
                                "take the prescribe medicine." +
                                "\n" +
                                "7. If there is an available aspirin in the area, ask the patient if he has any bleeding\n" +
                                "disorder or any condition that against the usage of aspirin. If none, tell the patient to\n" +
                                "chew the aspirin and swallow it because it will help the blood flow to the heart." +
                                "\n" +
                                "8. Call immediately for 911." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Do not smoke or Stop smoking." +
                                "\n" +
                                "2. Eat healthy foods." +
                                "\n" +
                                "3. Ask the best exercise for you." +
                                "\n" +
                                "4. Maintain a healthy weight.",

                        ""


                )
        );

        arraylist.add(new Emergencies_model(
                        "3",
                        "Choking",
                        "emergencies_choking",

                        "· Encourage them to cough. if this doesn’t work out support their body with one hand and help them lean forward" + "\n" +
                                "· Use the heel of your hand to give up to five sharp back blows between their shoulder blades." + "\n" +
                                "· if back blows don’t work give up to five abdominal thrusts" + "\n" +
                                "· stand behind them link your hands between their tummy button and the bottom of their chest, with your lower hand clenched in a fist" + "\n" +
                                "· pull sharply inwards and upwards " + "\n" +
                                "· if they are still choking call 911 for help" + "\n" +
                                "· continues in giving back blows or abdominal blows until the help arrives" + "\n" +
                                "\n" +
                                "if they are not responsive at any stage check their breathing if they are not, start chest compression and rescue breaths (apply CPR- Cardio Pulmonary Resuscitation) " + "\n" +
                                "1. Encourage him to cough. If this doesn’t clear the obstruction, support their upper\n" +
                                "body and help them to lean forward." +
                                "\n" +
                                "2. Give up to five sharp back blows between their shoulder blades by using the heel\n" +
                                "of your hand." +
                                "\n" +
                                "3. Check their mouth to see if there’s anything inside and tell them to pick it out." +
                                "\n" +
                                "4. If back blows don’t work, and give up five abdominal thrusts. Stand behind them." +
                                "\n" +
                                "5. Link your hands between their tummy button and the bottom of their chest, with\n" +
                                "your lower hand clenched in a fist." +
                                "\n" +
                                "6. Pull sharply inwards and upwards." +
                                "\n" +
                                "7. If they’re still choking. Call 911." +
                                "\n" +
                                "8. If they become unresponsive, open their air way and check their breathing." +
                                "\n" +
                                "9. If they’re not breathing, start chest compressions and rescue breaths (CPR -\n" +
                                "Cardiopulmonary Resuscitation) to try to release whatever stuck there." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Take small bites and chew food thoroughly." +
                                "\n" +
                                "2. Avoid placing objects such as nails or pins in your mouth for quick access." +
                                "\n" +
                                "3. Always be aware that alcohol may impair your ability to chew and swallow, and\n" +
                                "increase your risk of choking.",

                        "A baby who is choking will be unable to cry, cough, make any noise or breathe.\n" +
                                "\n" +
                                "1. Give up to five back blows: hold the baby face-down along your thigh with their head lower than their bottom. Hit them firmly on their back between the shoulder blades up to five times. If back blows do not dislodge the blockage, move on to step 2. Back blows create a strong vibration and pressure in the airway, which is often enough to dislodge the blockage, allowing them to breathe again. Support their head while you hold them in position." + "\n" +
                                "\n" +
                                "2. Give up to five chest thrusts: turn the baby over so they are facing upwards. Place two fingers in the middle of their chest just below the nipples. Push sharply downwards up to five times.\n" +
                                "Chest thrusts squeeze the air out of the baby’s lungs and may dislodge the blockage." + "\n" +
                                "\n" +
                                "3. Call 999 if the blockage does not dislodge. Continue with cycles of back blows and chest thrusts until the blockage dislodges, help arrives or the baby becomes unresponsive. If you can’t call 999, get someone else to do it.\n" +
                                "The following instructions are for children ages 1 to 12.\u00a0To find out what to do when a baby younger than 12 months is choking or needs CPR." + "\n" +
                                "\n" +
                                "Step 1: Assess the situation quickly. If a child is suddenly unable to cry, cough, or speak, something is probably blocking her airway, and you'll need to help her get it out. She may make odd noises or no sound at all while opening her mouth. Her skin may turn bright red or blue." + "\n" +
                                "\n" +
                                "Step 2: Try to dislodge the object with back blows and abdominal thrusts. First do back blows If a child is conscious but can't cough, talk, or breathe, or is beginning to turn blue, stand or kneel slightly behind him. Provide support by placing one arm diagonally across his chest and lean him forward.\n" +
                                "\n" +
                                "Firmly strike the child between the shoulder blades with the heel of your other hand. Each back blow should be a separate and distinct attempt to dislodge the obstruction." + "\n" +
                                "\n" +
                                "Step 3: Check the child's condition. Tap on the child's shoulder and call her name. If she doesn't respond, have someone call 911 or the local emergency number. (If you're alone with the child, give two minutes of care as described below, then call 911 yourself.)" + "\n" +
                                "\n" +
                                "Step 4 Give 30 chest compressions. Place the heel of one hand in the center of the child's chest, with your other hand on top. Try to keep your fingers up off her chest by interlacing them or holding them upward. Position your body so that your shoulders are directly over your hands. (For a small child, you can use a one-handed CPR technique: place the heel of one hand in the center of the child's chest.)" + "\n" +
                                "\n" +
                                "Keeping your arms straight, push straight down about 2 inches, and then let the chest to return to its normal position. Push hard and push fast. Compressions should be smooth, not jerky." + "\n" +
                                "\n" +
                                "Do 30 chest compressions at the rate of two per second. Count out loud: \"One and two and three and...,\" pushing down as you say the number and coming up as you say \"and.\" (The song\u00a0Staying Alive\u00a0has the rhythm you're shooting for.)"

                )
        );

        // Id "4". The details open with a "Treating Cuts" heading and a second "Treating Bruise"
        // heading, each followed by its own numbered steps. The query "cut" matches only this
        // title, and "bruise" does too, because the match is a substring of "cuts and bruises".
        arraylist.add(new Emergencies_model(
                        "4",
                        "Cuts and Bruises",
                        "emergencies_cuts_and_bruises",

                        "Treating Cuts" +
                                "\n" +
                                "1. A cut should be cleaned by running tap water over it to wash away dirt or debris." +
                                "\n" +
                                "2. Apply direct pressure with a clean gauze pad for 10 minutes to control the\n" +
                                "bleeding." +
                                "\n" +
                                "3. Get a plaster or bandage to cover it." +
                                "\n" +
                                "4. If the scab is formed, do not pick it because it keeps on healing." +
                                "\n" +
                                "\n" +
                                "Treating Bruise" +
                                "\n" +
                                "1. Apply cold compress on the affected area quickly. It will stop further bleeding at\n" +
                                "the injury site, to limit the size of bruise. This can be done within 10 15 minutes\n" +
                                "every hour if needed." +
                                "\n" +
                                "2. Take paracetamol or ibuprofen to relief the pain." +
                                "\n" +
                                "3. For large bruise, limiting of activity during the first day will allow the site to heal\n" +
                                "better." +
                                "\n" +
                                "4. Apply warm compress after 2 or 3 days, it promotes healing." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Get more attention on what are you doing." +
                                "\n" +
                                "2. Know how to use the object properly." +
                                "\n" +
                                "3. Wear gloves to protect your hands." +
                                "\n" +
                                "4. When holding sharp objects away from your body." +
                                "\n" +
                                "5. Store dangerous objects in secure places away from the children." +
                                "\n" +
                                "6. Be a good role model to the children, teach them about safety.",

                        ""


                )
        );
        // Id "5". The drawable name spells "diarrhoea" while the title spells "Diarrhea". The
        // filter reads the title only, so searching "diarrhoea" finds nothing, while "diarrhea"
        // finds this row.
        arraylist.add(new Emergencies_model(
                        "5",
                        "Diarrhea",
                        "emergencies_diarrhoea",

                        "1. Wash your hands before applying care." +
                                "\n" +
                                "2. Try not to get contact with the patients stool or vomit. Use gloves if possible." +
                                "\n" +
                                "3. Give the patient plenty of water to prevent dehydration." +
                                "\n" +
                                "4. Give ORS (Oral Re-hydration Solution) to the patient." +
                                "\n" +
                                "5. If available you can give the patient a curd or rice water." +
                                "\n" +
                                "6. ‘The patient can eat light food." +
                                "\n" +
                                "7. Always check the patient regularly and seek medical help if the condition is\n" +
                                "worsen." +
                                "\n" +
                                "8. Always wash your hands after giving care." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Never place cooked meet on surface or plates that have held raw meat." +
                                "\n" +
                                "2. Ensure that meat is cooked thoroughly." +
                                "\n" +
                                "3. Always put foods that could spoil in the fridge." +
                                "\n" +
                                "4. Eating raw meat fish and etc. Unless that you’re sure it is safe to eat." +
                                "\n" +
                                "5. Disinfect chopping boards, stove tops with a diluted bleached solution.",

                        ""


                )
        );
        // Id "6". The details have ten numbered steps and then the precautions. Breaks such as
        // "within 5\nminutes" put the number and its unit on different lines in the shown text.
        // The query "epi" matches only this title.
        arraylist.add(new Emergencies_model(
                        "6",
                        "Epilepsy",
                        "emergencies_epilepsy",

                        "1. Stay calm." +
                                "\n" +
                                "2. Look around - move the objects away from the patient like furniture." +
                                "\n" +
                                "3. Note the time the seizure starts." +
                                "\n" +
                                "4. Stay with them. Gently guide them away from any danger. Speak quietly and\n" +
                                "calmly." +
                                "\n" +
                                "5. Cushion their heads with something soft if they have collapsed to the ground." +
                                "\n" +
                                "6. Don’t held them down." +
                                "\n" +
                                "7. Don’t put anything in their mouth." +
                                "\n" +
                                "8. Check the time again. Call an ambulance if the seizure doesn’t stop within 5\n" +
                                "minutes." +
                                "\n" +
                                "9. After the seizure stopped, put them into recovery position and check them\n" +
                                "breathing if it is normal. Check gently their mouth if there’s something inside. If them\n" +
                                "breathing sounds difficult after the seizure has stopped, call for an ambulance." +
                                "\n" +
                                "10. Just stay by their side until they fully recovered." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Always bring your identification card all the time. Put all the information’s about\n" +
                                "your condition. All of this information would help others that provide assistance if the\n" +
                                "seizure attack." +
                                "\n" +
                                "2. Avoid alcoholic drinks because it could interfere your medication." +
                                "\n" +
                                "3. Avoid to the dangerous places with harp objects that may you hit if seizure attack." +
                                "\n" +
                                "4. DO NOT drive if you have a seizure because it may cause an accident that could\n" +
                                "result in serious injury to you and to others." +
                                "\n" +
                                "5. Take some extra precautions to make activities like Cycling and Swimming safer.",

                        ""


                )
        );

        // Id "7". The query "ain" matches this title along with Chest Pain, Muscle Strain and
        // Strain and Sprain, giving four rows with ids 2, 7, 13 and 16. Tapping the third of them
        // sends position 13.
        arraylist.add(new Emergencies_model(
                        "7",
                        "Fainting",
                        "emergencies_fainting",

                        "1. Make sure that area is safe." +
                                "\n" +
                                "2. Put the person on the floor." +
                                "\n" +
                                "3. In common cases of fainting the person will recover quickly." +
                                "\n" +
                                "4. Check if the persons respond simple question." +
                                "\n" +
                                "5. Tap the person on the shoulder and talk loudly to the person." +
                                "\n" +
                                "6. Ask, what happened if the person responds. Put him in a comfortable position and\n" +
                                "advise him to visit a clinic or health care facility for further follow-up." +
                                "\n" +
                                "7. If the person doesn’t response, change the position of the person there might be\n" +
                                "injury to the head, neck or back." +
                                "\n" +
                                "8. Call immediately a help or call 911 if the person is still unconscious." +
                                "\n" +
                                "9. Check if the person is still breathing." +
                                "\n" +
                                "10. Start CPR if the person is not breathing then, put him into a recovery position." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Eat small and frequent meals." +
                                "\n" +
                                "2. Always drink plenty of water." +
                                "\n" +
                                "3. Sleep with your head raised up slightly and your feet elevated." +
                                "\n" +
                                "4. Do exercise every day." +
                                "\n" +
                                "5. Don’t lift heavy object that too heavy for you." +
                                "\n" +
                                "6. Always be aware if you are in a hot location.",

                        ""


                )
        );

        // Id "8". The query "fe" matches only this title. Numbers in the text, such as 98.6 and
        // 38.0, have no effect on search, because the filter never reads the details text.
        arraylist.add(new Emergencies_model(
                        "8",
                        "Fever",
                        "emergencies_fever",

                        "Fever could be considered any body temperature above the normal 98.6 F (37 C),\n" +
                                "medically, a person is not considered to have a significant fever until the temperature\n" +
                                "is above 100.4 F (38.0 C)." +
                                "\n" +
                                "\n" +
                                "Sign and Symptoms" +
                                "\n" +
                                "· Pale skin." +
                                "\n" +
                                "· High temperature - above 37’C(98.6’F)" +
                                "\n" +
                                "· They may fell cold, with goose pimples, and chattering teeth." +
                                "\n" +
                                "· Hot, flushed skin and sweating." +
                                "\n" +
                                "· Headache" +
                                "\n" +
                                "· General aches and pain." +
                                "\n" +
                                "\n" +
                                "First Aid Steps:" +
                                "\n" +
                                "· Use thermometer in checking their temperature." +
                                "\n" +
                                "· Help them to feel comfortable and keep them cool." +
                                "\n" +
                                "· Always replace lose water from sweating, give them always a water." +
                                "\n" +
                                "· If they’re you can give them the recommended dose of paracetamol\n" +
                                "(remember- don’t give aspirin- based medication to anyone under 16)." +
                                "\n" +
                                "· Check their breathing, pulse and level of response until they’re feeling\n" +
                                "better." +
                                "\n" +
                                "· If they seem to be getting worse then call 911 for emergency medical\n" +
                                "health and bring him/her into the nearest clinic/health facility." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. During fever one should decline any sweet foods," +
                                "\n" +
                                "2. Consume raw fruits and vegetables." +
                                "\n" +
                                "3. Always drink plenty of water." +
                                "\n" +
                                "4. Avoid eating red meat because they are high in cholesterol.",

                        ""


                )
        );
        // Id "9". It shares the title "Food Poisoning" with id "15", but has different text and
        // the drawable "emergencies_food_poisoning". The query "food" returns both, id 9 first
        // because it comes earlier in the list, so the two rows differ only by icon and detail
        // text.
        arraylist.add(new Emergencies_model(
                        "9",
                        "Food Poisoning",
                        "emergencies_food_poisoning",

                        "Is caused by eating contaminated food. In, most cases the food hasn’t been cooked\n" +
                                "properly and is contaminated by bacteria such as salmonella, Escherichia coli." +
                                "\n" +
                                "\n" +
                                "First aid step:" +
                                "\n" +
                                "1. Keep your body hydrated and take proper rest." +
                                "\n" +
                                "2. Take a warm glass of water, add a few drops of lemon juice and a pinch of sugar\n" +
                                "and salt to it." +
                                "\n" +
                                "3. Eat light. (Banana, crackers, plain rice, etc.)" +
                                "\n" +
                                "4. To reduce the inflation and pain, Take a tablespoon of honey with a few drops of a\n" +
                                "ginger juice." +
                                "\n" +
                                "5. If vomiting and diarrhea last more two days, consult to the nearest doctor\n" +
                                "immediately." +
                                "\n" +
                                "\n" +
                                "Sign and symptoms" +
                                "\n" +
                                "· Feeling sick" +
                                "\n" +
                                "· Vomiting, sometimes blood stains" +
                                "\n" +
                                "· Stomach cramps" +
                                "\n" +
                                "· Headache" +
                                "\n" +
                                "· Fever" +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Before and after preparing foods, wash your hand with water and soap." +
                                "\n" +
                                "2. Use different chopping boards for raw meat and vegetables." +
                                "\n" +
                                "3. Before eating raw fruits or vegetables, wash it thoroughly." +
                                "\n" +
                                "4. Drink only fruit juices that have been pasteurized." +
                                "\n" +
                                "5. Make sure the food that you cook is well cooked." +
                                "\n" +
                                "6. In drinking or cooking purposes, use boiled or purified water.",

                        ""


                )
        );
        // Id "10", the first two-digit id. Integer.valueOf parses it to 10, which is its index in
        // arraylist. The list keeps insertion order, so the ids never need to sort as strings. The
        // query "fr" matches only this title.
        arraylist.add(new Emergencies_model(
                        "10",
                        "Fracture",
                        "emergencies_fracture",

                        "Fracture is a broken bone. It requires medical attention. If the broken bone is the result of\n" +
                                "major trauma or injury." +
                                "\n" +
                                "\n" +
                                "First aid steps:" +
                                "\n" +
                                "1. If there’s bleeding, stop it by using a clean cloth, elevate and apply pressure to the\n" +
                                "wound." +
                                "\n" +
                                "2. If you suspected they’ve broken a bone in their neck or back, help them stay as\n" +
                                "possible. If you suspected they’ve broken a bone in one of their limbs, immobilize the\n" +
                                "area using a sling or a splint." +
                                "\n" +
                                "3. Apply cold to the injured area. Wrap an ice pack to the injured area for 10 minutes." +
                                "\n" +
                                "4. Encourage them to take a rest and help them to get into comfortable position." +
                                "\n" +
                                "5. Get professionals help. Call 911 or bring the victim to the nearest health facility." +
                                "\n" +
                                "\n" +
                                "Sign and symptoms" +
                                "\n" +
                                "· Swelling or bruising over a bone." +
                                "\n" +
                                "· Deformity of an arm or leg." +
                                "\n" +
                                "· Pain in the injured area that gets worse when the area is moved or pressure is applied." +
                                "\n" +
                                "· An inability to bear weight on the affected foot, ankle, or leg." +
                                "\n" +
                                "· Loss of function in the injured area." +
                                "\n" +
                                "First aid" +
                                "\n" +
                                "· Apply cold compress on the affected part, could be a bag of peas or ice wrapped in cloth." +
                                "\n" +
                                "· Do not leave it for more than ten minutes" +
                                "\n" +
                                "· If the injury is painful them help them to lie down and raise the affected area above their heart, if possible to help slow the flow of blood to the area to reduce the swelling" +
                                "\n" +
                                "· If it is too painful or very swollen please see a professional for advice." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Always wear the correct safety equipment for recreational activities, such as\n" +
                                "contact sports." +
                                "\n" +
                                "2. Keep walkways and stairs free of objects you could trip over." +
                                "\n" +
                                "3. Take regular exercise to improve your strength and balance.",

                        ""


                )
        );
        // Id "11". The query "head" matches only this title, while "hea" also matches Heart
        // Attack, giving ids 11 and 12 in that order.
        arraylist.add(new Emergencies_model(
                        "11",
                        "Head Injury",
                        "emergencies_head_injury",

                        "Head Injury  is any sort of injury to your brain, skull, or scalp. This can range from a mild bump or bruise to a traumatic brain injury. Common head injuries include concussions, skull fractures, and scalp wounds." +
                                "\n" +
                                "\n" +
                                "First aid steps:" +
                                "\n" +
                                "1. Check the vital signs of the person." +
                                "\n" +
                                "2. If the person is unconscious, treat as if there is a spinal injury. Stabilize the head\n" +
                                "and neck by placing hands on both sides of the person’s head." +
                                "\n" +
                                "3. Press the injured part with a clean cloth to stop any bleeding. If the injury is\n" +
                                "serious, be careful not to soaks through clothe, do not move the person’s head." +
                                "\n" +
                                "4. Do not apply direct pressure to the bleeding site if you suspected a skull fracture.\n" +
                                "Cover it with a gauze dressing." +
                                "\n" +
                                "5. If the person is vomiting to prevent choking, roll the person’s head, neck and body\n" +
                                "as one unit onto other side. This still protects the spine of the person’s." +
                                "\n" +
                                "6. Apply ice packs to swollen areas." +
                                "\n" +
                                "\n" +
                                "Sign and symptoms" +
                                "\n" +
                                "· Unconsciousness." +
                                "\n" +
                                "· Inability to remember the cause of the injury or events that occurred\n" +
                                "immediately before or up to 24 hours after." +
                                "\n" +
                                "· Confusion and disorientation." +
                                "\n" +
                                "· Difficulty remembering new information." +
                                "\n" +
                                "· Headache." +
                                "\n" +
                                "· Dizziness." +
                                "\n" +
                                "· Blurry vision." +
                                "\n" +
                                "· Nausea and vomiting." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Always use safety equipment during activities that could cause head injury." +
                                "\n" +
                                "2. Always wear helmet when riding in the bicycle and motorcycle." +
                                "\n" +
                                "3. Do not drink and drive, do not allow yourself to driven by the person whose drunk.",

                        ""


                )
        );
        // Id "12". Its text repeats the bullet "Shortness of breath" twice, and both lines are
        // shown because the string is displayed as built. The query "heart" matches only this
        // title.
        arraylist.add(new Emergencies_model(
                        "12",
                        "Heart Attack",
                        "emergencies_heart_attack",

                        "Heart Attack  a heart attack happens when there is a sudden complete blockage of an artery that\n" +
                                "supplies blood to an area of your heart." +
                                "\n" +
                                "\n" +
                                "First aid steps:" +
                                "\n" +
                                "1. Call your local emergency number. Don’t ignore or attempt to tough out the\n" +
                                "symptoms of the heart attack for more than 5 minutes. And drive him/her to the\n" +
                                "nearest hospital." +
                                "\n" +
                                "2. Move them into a comfortable position. The best position is lean on the floor\n" +
                                "against the wall with knees bent. This should ease the pressure of their heart and stop\n" +
                                "them hurting themselves if they collapse." +
                                "\n" +
                                "3. Chew and swallow an aspirin, unless you are allergic to aspirin or have been told\n" +
                                "by your doctor never to take aspirin." +
                                "\n" +
                                "4. Be aware that they may develop shock." +
                                "\n" +
                                "5. Check their vital signs and level of response." +
                                "\n" +
                                "6. Begin CPR (Cardio Pulmonary Resuscitation) if the person is unconscious." +
                                "\n" +
                                "\n" +
                                "Sign and symptoms" +
                                "\n" +
                                "· Uncomfortable pressure, fullness or squeezing pain in the center of the chest." +
                                "\n" +
                                "· Discomfort or pain spreading beyond the chest arm, or occasionally upper\n" +
                                "abdomen." +
                                "\n" +
                                "· Shortness of breath" +
                                "\n" +
                                "· Light-headedness, dizziness and fainting" +
                                "\n" +
                                "· Sweating" +
                                "\n" +
                                "· Nausea, indigestion, heartburn or abdominal pain." +
                                "\n" +
                                "· Shortness of breath." +
                                "\n" +
                                "· Cold sweat." +
                                "\n" +
                                "· Fatigue" +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Avoid smoking or Ban smoking." +
                                "\n" +
                                "2. Check your blood sugar." +
                                "\n" +
                                "3. Exercise every day for about 30 minutes." +
                                "\n" +
                                "4. Maintain a healthy weight." +
                                "\n" +
                                "5. Get enough sleep." +
                                "\n" +
                                "6. Manage Stress.",

                        ""


                )
        );
        // Id "13". The query "strain" matches this title and Strain and Sprain, ids 13 and 16. In
        // the text, "·" bullets nest under numbered steps only visually; the string has no
        // structure beyond "\n" breaks.
        arraylist.add(new Emergencies_model(
                        "13",
                        "Muscle Strain",
                        "emergencies_muscle_strain",

                        "A muscle strain, or pulled muscle, occurs when your muscle is\n" +
                                "overstretched or torn. This usually occurs as a result of fatigue,\n" +
                                "overuse, or improper use of a muscle. Strains can happen in any\n" +
                                "muscle, but they’re most common in your lower back, neck, shoulder,\n" +
                                "and hamstring, which is the muscle behind your thigh." +
                                "\n" +
                                "\n" +
                                "First aid steps:" +
                                "\n" +
                                "1. Prevent and control swelling." +
                                "\n" +
                                "· Protect by applying an elastic bandage." +
                                "\n" +
                                "· Rest the muscle for at least a day." +
                                "\n" +
                                "· Ice for 10 to 15 minutes every hour, for 2 - 3 days." +
                                "\n" +
                                "· Compress by gently wrapping with an ice for 10 - 15 minutes." +
                                "\n" +
                                "2. Manage pain and inflammation (Advil, Motrin)." +
                                "\n" +
                                "· Give medication to the person like aspirin or ibuprofen. Do not give\n" +
                                "aspirin below 18." +
                                "\n" +
                                "3. Elevate an ice the area every 3-4 hours after the first day." +
                                "\n" +
                                "4. Call a doctor if the person couldn’t move or put weight on the affected area." +
                                "\n" +
                                "\n" +
                                "Sign and symptoms" +
                                "\n" +
                                "· sudden onset of pain" +
                                "\n" +
                                "· soreness" +
                                "\n" +
                                "· limited range of movement" +
                                "\n" +
                                "· bruising or discoloration" +
                                "\n" +
                                "· swelling" +
                                "\n" +
                                "· a “knotted-up” feeling" +
                                "\n" +
                                "· muscle spasms" +
                                "\n" +
                                "· stiffness" +
                                "\n" +
                                "· weakness" +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Don’t sit in one position for too long." +
                                "\n" +
                                "2. When lifting heavy objects keep your back straight, bend your knees, and always\n" +
                                "lift with your legs." +
                                "\n" +
                                "3. Lose excess weight." +
                                "\n" +
                                "4. Always be careful to prevent fall.",

                        ""


                )
        );
        // Id "14". The query "bleed" or "nose" matches only this title. Its drawable name is
        // "emergencies_nose_bleed", with an underscore where the title has a space, because
        // resource names cannot contain spaces.
        arraylist.add(new Emergencies_model(
                        "14",
                        "Nose Bleed",
                        "emergencies_nose_bleed",

                        "A nose bleed is when blood flows from one or both nostrils. It’s normally caused by\n" +
                                "the tiny blood vessels inside the nostrils being ruptured." +
                                "\n" +
                                "\n" +
                                "First aid steps:" +
                                "\n" +
                                "1. Reassure the person, especially children, as crying increase blood flow." +
                                "\n" +
                                "2. Sit the person up straight and drop their head slightly forward." +
                                "\n" +
                                "3. Apply finger and thumb pressure on the soft part of nostrils below the bridge of the\n" +
                                "nose for 10 minutes." +
                                "\n" +
                                "4. Encourage the person to breathe through their mouth." +
                                "\n" +
                                "5. Loosing thigh clothing around the neck." +
                                "\n" +
                                "6. Place a cold cloth over the person’s forehead and one around the neck." +
                                "\n" +
                                "7. After 10 minutes, release the pressure on the nostrils and check if the bleeding\n" +
                                "stopped." +
                                "\n" +
                                "8. Tell the person not to sniff or blow their nose for at least 15 minutes and not to\n" +
                                "pick their nose for the rest of the day." +
                                "\n" +
                                "\n" +
                                "Sign and symptoms" +
                                "\n" +
                                "· Bleeding from either or both nostrils" +
                                "\n" +
                                "· A sensation of flowing liquid at the back of the throat" +
                                "\n" +
                                "· The urge to swallow frequently" +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Avoid heavy lifting or straining, and avoid forceful nose blowing" +
                                "\n" +
                                "2. Fragile blood vessels that bleed easily, perhaps in warm dry air or after exercise" +
                                "\n" +
                                "3. An infection of the nose lining, sinuses or adenoids" +
                                "\n" +
                                "4. Nose picking" +
                                "\n" +
                                "5. Occasionally, a bleeding or clotting problem",

                        ""


                )
        );
        // Id "15", the second entry titled "Food Poisoning", with the drawable
        // "emergencies_poisoning". Tapping it sends position 15, which points to this entry in the
        // full list the detail screen receives, not to id 9's entry.
        arraylist.add(new Emergencies_model(
                        "15",
                        "Food Poisoning",
                        "emergencies_poisoning",

                        "Is caused by eating contaminated food. In most cases the food hasn’t been cooked\n" +
                                "properly and is contaminated bacteria such as salmonella or Escherichia coli." +
                                "\n" +
                                "\n" +
                                "Signs and Symptoms" +
                                "\n" +
                                "· Feeling sick" +
                                "\n" +
                                "· Vomiting, sometimes bloodstained" +
                                "\n" +
                                "· Stomach cramps" +
                                "\n" +
                                "· Diarrhea" +
                                "\n" +
                                "· Headache or Fever" +
                                "\n" +
                                "\n" +
                                "First Aid Steps:" +
                                "\n" +
                                "1. Giving them plenty of water and bowl to use in case they are sick." +
                                "\n" +
                                "2. Call for help." +
                                "\n" +
                                "3. Use gloves to cover your hands." +
                                "\n" +
                                "4. Try to ask what happened, find out what poison has been swallowed injected,\n" +
                                "inhaled or came into contact with the person’s skin. Do not put yourself into danger." +
                                "\n" +
                                "5. Bring the person to the nearest health facility. Do not give any food or drink\n" +
                                "anything to drink without their advice." +
                                "\n" +
                                "6. In case of external contact with dry chemicals or powders, brush them then rinse\n" +
                                "with water." +
                                "\n" +
                                "7. Always wash your hands after giving care." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Never share prescriptions medicine." +
                                "\n" +
                                "2. Do not take extra medicine or more than prescribe, just take your medicines by\n" +
                                "your health care provider." +
                                "\n" +
                                "3. Never mix household chemicals." +
                                "\n" +
                                "4. Read labels for over the counter medicine." +
                                "\n" +
                                "5. Keep all medicines and chemicals lock up and keep out of the reach of children.",

                        ""


                )
        );
        // Id "16". The filter lowercases both the query and the title, so "SPRAIN", "Sprain" and
        // "sprain" all match only this row.
        arraylist.add(new Emergencies_model(
                        "16",
                        "Strain and Sprain",
                        "emergencies_strain_and_sprain",

                        "Strains and sprains are common injuries which affect the soft tissues around\n" +
                                "joints -the muscles, tendons and ligaments." +
                                "\n" +
                                "\n" +
                                "Signs and Symptoms" +
                                "\n" +
                                "· Pain and Tenderness" +
                                "\n" +
                                "· Difficulty moving" +
                                "\n" +
                                "· Swelling and brushing" +
                                "\n" +
                                "\n" +
                                "First Aid Steps" +
                                "\n" +
                                "1. Control swelling." +
                                "\n" +
                                "2. Place a sterile dressing or a non-fluffy clean pad on the wound and secure it with a\n" +
                                "bandage." +
                                "\n" +
                                "· Rest the sprained or strained area." +
                                "\n" +
                                "· Ice for 20 minutes every hour. Use a thin towel for protection." +
                                "\n" +
                                "· Compress by elastic bandage or sleeve lightly around the joint and limb." +
                                "\n" +
                                "· Elevate the area above heart level if possible." +
                                "\n" +
                                "3. Manage pain and inflammation." +
                                "\n" +
                                "· Give an over the counter NSAID like ibuprofen, acetaminophen or\n" +
                                "aspirin." +
                                "\n" +
                                "4. See the doctor." +
                                "\n" +
                                "· All but the most minor strains and sprains should be evaluated by a doctor.\n" +
                                "Consult a doctor as soon as possible." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Warm up properly before you exercise and cool down properly after wards." +
                                "\n" +
                                "2. If your tired don’t exercise pr play sports." +
                                "\n" +
                                "3. Avoid running or walking on uneven surface." +
                                "\n" +
                                "4. Eat a healthy, balanced diet to keep your joints and muscle strong.",

                        ""


                )
        );

        // Id "17". The query "st" matches five titles, ids 1, 2, 13, 16 and 17, and this entry
        // comes last among them. "F-A-S-T" is plain text in the details; the filter never reads
        // it.
        arraylist.add(new Emergencies_model(
                        "17",
                        "Stroke",
                        "emergencies_stroke",

                        "A stroke happens when the flow of blood to part of the brain is cut off. This\n" +
                                "is normally due to a cloth in a blood vessel or a rupture which stops the flow of\n" +
                                "blood getting to the brain." +
                                "\n" +
                                "\n" +
                                "Signs and Symptoms" +
                                "\n" +
                                "· Face- look at their face and ask them to smile. Are they only able to smile on one\n" +
                                "side of their mouth? If yes , this is not normal." +
                                "\n" +
                                "· Arms- ask them to raise both arms. Are they only able to lift one arm? If yes, this\n" +
                                "is not normal." +
                                "\n" +
                                "· Speech - Ask them to speak. Are they struggling to speak clearly? If yes, This is\n" +
                                "not normal." +
                                "\n" +
                                "· Time- If the answer to any of these three questions is yes, then it time to call\n" +
                                "911 for medical." +
                                "\n" +
                                "· Identify stroke F-A-S-T (Facial drop, Arm weakness, Speech difficulties," +
                                "\n" +
                                "Time)" +
                                "\n" +
                                "\n" +
                                "First Aid System Steps" +
                                "\n" +
                                "1. Begin emergency scene management do a scene survey. If the person is\n" +
                                "unresponsive, call 911 immediately and get medical help." +
                                "\n" +
                                "2. Do primary survey." +
                                "\n" +
                                "3. Place the casualty at rest in the most comfortable position. Usually it must be in\n" +
                                "semi-sitting position." +
                                "\n" +
                                "4. Give nothing by mouth, moisten the lips with a wet cloth if the person is thirsty." +
                                "\n" +
                                "5. Reassure the person and keep them warm." +
                                "\n" +
                                "6. If the person is unconscious, place them in the recovery position. If their paralysis,\n" +
                                "position them with the paralyzed side up. This will reduce the chance of tissue or\n" +
                                "nerve damage to the affected side." +
                                "\n" +
                                "7. Be prepared to begin CPR if breathing stops." +
                                "\n" +
                                "\n" +
                                "Precautions:" +
                                "\n" +
                                "1. Lower blood pressure." +
                                "\n" +
                                "2. Lose weight." +
                                "\n" +
                                "3. Exercise every day." +
                                "\n" +
                                "4. Treat diabetes." +
                                "\n" +
                                "5. Stop Smoking." +
                                "\n" +
                                "6. If you drink - drink moderately." +
                                "\n" +
                                "7. Treat atrial fibrillation.",

                        ""


                )
        );


        // Id "18". The title is all capitals, but lowercase matching makes "cpr", "CPR" and "Cpr"
        // all find it. The details use headings such as "Before Giving CPR" and "CPR STEPS" to
        // split the numbered lists.
        arraylist.add(new Emergencies_model(
                        "18",
                        "CPR",
                        "emergencies_cpr",

                        "Cardiopulmonary Resuscitation can help save a life during a cardiac or breathing\n" +
                                "emergency." +
                                "\n" +
                                "\n" +
                                "Before Giving CPR" +
                                "\n" +
                                "1. Check the scene and the person. Make sure t he scene is safe, then tap the person\n" +
                                "on the shoulder and shout “Are you OK?” to ensure that person needs help." +
                                "\n" +
                                "\n" +
                                "2. Call emergence for assistance. If its evident tat the person needs help, then send\n" +
                                "someone to get an AED. (if an AED is unavailable, or there is no bystander to access,\n" +
                                "stay with the victim, call emergence and begin administering assistance.)" +
                                "\n" +
                                "\n" +
                                "3. Open the airway. With the person lying on his or her back, tilt the head back\n" +
                                "slightly to lift the chin." +
                                "\n" +
                                "\n" +
                                "4. Check for breathing. Listen carefully, for no more than 10 seconds, for sounds of\n" +
                                "breathing." +
                                "\n" +
                                "\n" +
                                "CPR STEPS" +
                                "\n" +
                                "1. Push hard, push fast. Place your hands, one on top of the other, in the middle of the\n" +
                                "chest. Use your body weight to help you administer compression that are that are at\n" +
                                "least 2 inches deep and delivered at a rate of at least 100 compressions per minute." +
                                "\n" +
                                "\n" +
                                "2. Deliver rescue breaths. With the person’s head titled back slightly and the chin\n" +
                                "lifted, pinch the nose shut and place your mouth over the person’s mouth to make the\n" +
                                "a complete seal. Blow into the person’s mouth to make the chest rise. Deliver two\n" +
                                "rescue breaths, then continue compression." +
                                "\n" +
                                "\n" +
                                "Note: If the chest does not rise with the initial rescue breath, re - tilt the head before\n" +
                                "delivering the second breath. If the chest doesn’t rise with the second breath, the\n" +
                                "person’s maybe choking. After each subsequent sent of 100 chest compression, and\n" +
                                "before attempting breaths, look for an object and, if seen, remove it." +
                                "\n" +
                                "\n" +
                                "3. Continue CPR steps. Keep performing cycles of the chest compression and\n" +
                                "breathing until the person exhibits signs of life, such as breathing, an AED becomes\n" +
                                "available, or EMS or a trained medical responder arrives on scene." +
                                "\n" +
                                "\n" +
                                "Note: End the cycles if the scene becomes unsafe or you cannot continue performing\n" +
                                "CPR due to exhaustion.",

                        ""


                )
        );


        // Id "19", the last entry. After addData it sits at index 19, which equals
        // arraylist.size() - 1 for twenty entries, so the id is still a valid position in the full
        // list the detail screen receives.
        arraylist.add(new Emergencies_model(
                        "19",
                        "Artificial Respiration",
                        "emergencies_artificial_respiration",

                        "Administration of artificial respiration is one of the crucial aspects of the first aid. The\n" +
                                "mouth-to-mouth and mouth-to-nose methods described here are simple enough to be\n" +
                                "mastered by anyone who takes the trouble to practiced them before emergency\n" +
                                "necessitates their use." +
                                "\n" +
                                "\n" +
                                "Mouth-To-Mouth" +
                                "\n" +
                                "1. Stretch out victim on his back and kneel close to his side. Loosen any tight\n" +
                                "clothing around his neck or chest." +
                                "\n" +
                                "2. Remove foreign objects if present from victim’s mouth and throat by fingers\n" +
                                "sweeping. If the patient seems to have water or mucus in his throat or chest, tilt him\n" +
                                "upside down or on his side to permit such fluid to run out the mouth." +
                                "\n" +
                                "\n" +
                                "3. Lift up chin and tilt head back as far as possible. If the head is not tilted, the tongue\n" +
                                "may block the throat. The tilting procedure should provide open airway by moving the\n" +
                                "tongue away from the back of the throat. (Sometimes the victim will resume breathing\n" +
                                "as soon as this has been done.)" +
                                "\n" +
                                "\n" +
                                "4. Begin the resuscitation immediately. Pinch the nostrils together with the thumb\n" +
                                "and index finger of the hand that is pressing on the victim’s forehead. This prevents the\n" +
                                "loss of air through the nose during resuscitation." +
                                "\n" +
                                "\n" +
                                "5. Inhale deeply." +
                                "\n" +
                                "\n" +
                                "6. Place you mouth tightly around the victim’s mouth (over mouth and nose of small\n" +
                                "children) and blow into the air passage. Volume is important-deep breath should be\n" +
                                "use for adults; less for children; for infants, gentle puffs (emptying the cheeks) should\n" +
                                "be sufficient. You should start at a high rate and then provide at least 1 breath every 5\n" +
                                "seconds for adults and every 3 seconds for small children. Continue this maneuver so\n" +
                                "long as there is any pulse or heartbeat." +
                                "\n" +
                                "\n" +
                                "7. Watch the victim’s chest. When you see it rise, stop blowing, raise your mouth, turn\n" +
                                "you head to the side and listen for exhalation." +
                                "\n" +
                                "\n" +
                                "8. If the patient is reviving, keep him warm and do not move him until the doctor\n" +
                                "arrives, or at least one half hour." +
                                "\n" +
                                "\n" +
                                "Mouth-To-Nose Method" +
                                "\n" +
                                "1. Maintain the backward head tilt position (as with the mouth-to-mouth method)\n" +
                                "with the hand on the forehead. Use the other hand to close the mouth. (Sometimes the\n" +
                                "victims jaw is clenched shut as often happens in the case of drowning)" +
                                "\n" +
                                "\n" +
                                "2. Open your mouth widely, take a deep breath, seal your mouth tightly around the\n" +
                                "victims nose and blow to the victim’s nose." +
                                "\n" +
                                "\n" +
                                "3. On exhalation phase, open the victims mouth (if possible) to allow air escape.",

                        ""


                )
        );

    }
}
