/*
 * Lists the first aid kit items with a search box and opens a swipeable detail screen for the
 * tapped item. onCreateView sets up a click sound and the toolbar with search and back navigation.
 * It then fills a fixed list of 24 items and binds it to a RecyclerView whose layout depends on
 * the screen shape. The adapter keeps two list references: dataFiltered stays the full list and is
 * the source for every search, while data holds the rows currently shown and is replaced only when
 * filter results are published. Tapping a row plays the sound and hands the full list plus the
 * item's index to the detail fragment.
 */
package com.app.ronproject.firstaidapp.Safety_Kit;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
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
import com.app.ronproject.firstaidapp.Main_menu;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.sharedPref;

import java.util.ArrayList;

public class Safetykit_main extends Fragment {

    Toolbar toolbar;
    /**
     * Backing list for the adapter; addData appends to it in onCreateView without clearing it
     * first.
     */
    ArrayList<Safetykit_model> arraylist = new ArrayList<>();
    adapterMenu adapter;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Playback volume in the 0 to 1 range that SoundPool.play takes, computed from the media
     * stream level when the view is created.
     */
    float volume;
    /**
     * Created in onCreateView, then released and set to null in onDetach.
     */
    SoundPool soundPool;
    int soundId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        int orientation;

        View view = inflater.inflate(R.layout.safetykit_main, container, false);

        // Create a SoundPool
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // The returned id is what the row click listener later passes to play.
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Ratio of current to maximum media volume, in float division; e.g. level 7 of 15 gives
        // about 0.47, so the click sound follows the user's media volume.
        volume = actualVolume / maxVolume;

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.search_menu);
        // The search menu must be inflated first so the action_search item exists to supply its
        // SearchView.
        final SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Removes the default width cap so the expanded search box can fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(queryTextListener);

        toolbar.setTitle("Safety Kit");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fr = getFragmentManager();
                FragmentTransaction trans = fr.beginTransaction();
                trans.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                // A new main menu fragment replaces this one, and no back stack entry is added.
                trans.replace(R.id.container, new Main_menu());
                trans.commit();
            }
        });

        // Fills arraylist before the adapter is created around it.
        addData();

        adapter = new adapterMenu(getContext(), arraylist);

        final RecyclerView recyclerView = view.findViewById(R.id.recycler_);

        //Divider between rows of RecyclerView
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        recyclerView.setAdapter(adapter);

        //GETTING INFO DISPLAY SIZE
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // A display wider than it is tall counts as landscape, whatever the device's natural
        // orientation, from which rotation is measured.
        orientation = size.x > size.y ? Surface.ROTATION_90 : Surface.ROTATION_0;

        // Example: a 1920 by 1080 window gives ROTATION_90 and a two-column grid, while 1080 by
        // 1920 gives ROTATION_0 and a single-column list.
        switch (orientation) {
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                layoutManager = new GridLayoutManager(getActivity(), 2);
                recyclerView.setLayoutManager(layoutManager);
                break;
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                break;
        }


        // Called after the toolbar is set up because ColorThemeSelector styles that toolbar.
        checkThemeSelected(getActivity());

        return view;
    }

    /**
     * Submitting the query and every text change both rerun the filter, so the rows update as the
     * user types.
     */
    SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String newText) {

            if (arraylist != null) {
                adapter.getFilter().filter(newText);
            }
            // Returning false lets the SearchView carry out its default handling as well.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {

            if (arraylist != null) {
                adapter.getFilter().filter(newText);
            }
            return false;
        }

    };

    /**
     * Same mapping as on the detail screen: the "language" preference picks 12, 14 or 16 sp, with
     * 12 when nothing matching is saved.
     */
    public void checkFontSaved(TextView font) {
        sharedPref mSharedPref = new sharedPref(getActivity());
        int fontSize = 12;
        if (mSharedPref.isFontSaved()) {
            if((mSharedPref.getUserDetails().get("language")).equals(Constant.FONT_SMALL)){
                fontSize = 12;
            } else if((mSharedPref.getUserDetails().get("language")).equals(Constant.FONT_NORMAL)){
                fontSize = 14;
            } else if((mSharedPref.getUserDetails().get("language")).equals(Constant.FONT_LARGE)){
                fontSize = 16;
            }
        }

        font.setTextSize(fontSize);
    }


    public void checkThemeSelected(Context context){

        ColorThemeSelector colorThemeSelector = new ColorThemeSelector(getActivity(), toolbar);
        sharedPref mSharedPref = new sharedPref(context);

        if (mSharedPref.isThemeSaved()) {
            if((mSharedPref.getUserDetails().get("theme_selected")).equals(Constant.THEME_1)){
                colorThemeSelector.actionBarTheme(Constant.THEME_1);
            } else if((mSharedPref.getUserDetails().get("theme_selected")).equals(Constant.THEME_2)){
                colorThemeSelector.actionBarTheme(Constant.THEME_2);
            } else if((mSharedPref.getUserDetails().get("theme_selected")).equals(Constant.THEME_default)){
                colorThemeSelector.actionBarTheme(Constant.THEME_default);
            }
        } else {
            colorThemeSelector.actionBarTheme(Constant.THEME_default);
        }

    }

    /**
     * List icons use the base drawable name, unlike the detail pages; getIdentifier returns 0 when
     * no drawable has that name.
     */
    private static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }

    /**
     * Each entry's id string equals its index in the list, "0" to "23"; the row click turns the id
     * back into the pager start index, so new items must keep that numbering in order. Image names
     * must match drawable resource names.
     */
    public void addData(){
        arraylist.add(new Safetykit_model("0", "Adhesive Bandages", "safetykit_adhesive_bandages", "The adhesive bandage protects the wound and scab from friction, bacteria, damage and dirt."));
        arraylist.add(new Safetykit_model("1", "Adhesive Tape", "safetykit_adhesive_tape", "Adhesive tapes\u00a0is a combination of a material and an adhesive\u00a0film and used to bond or join objects together instead of using fasteners, screws, or welding."));
        arraylist.add(new Safetykit_model("2", "Antibiotic Ointment", "safetykit_antibiotic_ointment", "The topical ointment can be used to treat certain\u00a0skin\u00a0infections such as infected wounds, burns, skin\u00a0grafts, boils, and acne."));
        arraylist.add(new Safetykit_model("3", "Antiseptic Solution", "safetykit_antiseptic_solution", "Antiseptics are antimicrobial substances\u00a0that are applied to living\u00a0tissue/skin\u00a0to reduce the possibility of\u00a0infection,\u00a0sepsis, or\u00a0putrefaction."));
        arraylist.add(new Safetykit_model("4", "Blanket", "safetykit_blanket", "The purpose of the\u00a0blanket\u00a0is to control the rate of heat and cold temperatures."));
        arraylist.add(new Safetykit_model("5", "Calamine Lotion", "safetykit_calaminel_otion", "Is used to treat itching and\u00a0skin\u00a0irritation caused by chickenpox, insect bites or stings, measles, eczema, sunburn, poison ivy, and other minor\u00a0skin\u00a0conditions."));
        arraylist.add(new Safetykit_model("6", "Cold Packs", "safetykit_cold_packs", "Provide effective relief for minor injuries, such as bruises or sprains, by reducing the inflammation and swelling that causes acute pain."));
        arraylist.add(new Safetykit_model("7", "Elastic Bandage", "safetykit_elastic_bandage", "Are commonly used to treat muscle sprains and strains by reducing the flow of blood to a particular area by the application of even stable pressure which can restrict swelling at the place of injury."));
        arraylist.add(new Safetykit_model("8", "Emergency Numbers", "safetykit_emergency_numbers", "Has to be called when there are emergency cases by using a landline telephone or mobile phone."));
        arraylist.add(new Safetykit_model("9", "First Aid Manual", "safetykit_first_aid_manual", "The main sections of the first aid manual  detail many injuries, conditions and treatments with description, a guide to the signs and symptoms and details of how to treat it."));
        arraylist.add(new Safetykit_model("10", "Flashlight and Batteries", "safetykit_flashlight_and_batteries", "Flashlights are used as a light source when in a place with no power or during power outages.\n\nBatteries are an electrochemical cell that can be charged electrically to provide a static potential for power or released electrical charge when needed."));
        arraylist.add(new Safetykit_model("11", "Gauze", "safetykit_gauze", "When used as a medical dressing,\u00a0gauze\u00a0is generally made of cotton. It is especially useful for dressing wounds where other fabrics might stick to the burn or laceration."));
        arraylist.add(new Safetykit_model("12", "Gloves", "safetykit_gloves", "Medical gloves\u00a0are disposable\u00a0gloves\u00a0used during\u00a0medical\u00a0examinations and procedures to help prevent cross-contamination between caregivers and patients."));
        arraylist.add(new Safetykit_model("13", "Medication", "safetykit_medication", "Medicines\u00a0are chemicals or compounds\u00a0used\u00a0to cure, halt, or prevent disease; ease symptoms; or help in the diagnosis of illnesses."));
        arraylist.add(new Safetykit_model("14", "Mouthpiece CPR", "safetykit_mouthpiece_cpr", "Is a device\u00a0used\u00a0to safely deliver rescue breaths during a cardiac arrest or respiratory arrest."));
        arraylist.add(new Safetykit_model("15", "Safety Pins", "safetykit_safety_pins", "These can be used to fix bandages."));
        arraylist.add(new Safetykit_model("16", "Scissors", "safetykit_scissors", "Surgical scissor having curved blades with blunt ends. Scissors are hand-operating shearing tools."));
        arraylist.add(new Safetykit_model("17", "Soap", "safetykit_soap", "Antibacterial soaps do little to treat infected skin. "));
        arraylist.add(new Safetykit_model("18", "Splint", "safetykit_splint", "A\u00a0splint\u00a0is a piece of medical equipment used to keep an injured body part from moving and to protect it from any further damage."));
        arraylist.add(new Safetykit_model("19", "Thermometer", "safetykit_thermometer", "An instrument for measuring and indicating temperature, typically one consisting of a narrow, hermetically sealed glass tube marked with graduations and having at one end a bulb containing mercury or alcohol."));
        arraylist.add(new Safetykit_model("20", "Tooth Preservation Kit", "safetykit_tooth_preservation_kit", "Protect a knocked out tooth from cell damage and dehydration with our tooth preservation kits."));
        arraylist.add(new Safetykit_model("21", "Tweezers", "safetykit_tweezers", "Can be\u00a0used\u00a0to remove debris such as glass, dirt, or splinters from a wound."));
        arraylist.add(new Safetykit_model("22", "Wipes", "safetykit_wipes", "Antiseptic wipes can be used to clean wounds, help perform a sterile catheter procedure, and prepare\u00a0skin\u00a0for surgery."));
        arraylist.add(new Safetykit_model("23", "Triangular Bandage", "safetykit_triangular_bandage", "A triangular bandage is used as an arm sling or as a pad to control\u00a0bleeding. It may also be used to support or immobilize an injury to a bone or joint or as improvised padding over a painful injury."));
    }


    /**
     * Adapter for the list rows and the search filter; it uses the fragment's soundPool, soundId,
     * volume and fragment manager.
     */
    private class adapterMenu extends RecyclerView.Adapter<adapterMenu.MyHolder> implements Filterable {
        private LayoutInflater inflater;
        /**
         * data is what getItemCount and onBindViewHolder read; dataFiltered is the unfiltered
         * source for searching and for the detail screen.
         */
        ArrayList<Safetykit_model> data, dataFiltered;
        private Context context;

        public adapterMenu(Context context, ArrayList<Safetykit_model> data) {
            this.context = context;
            this.data = data;
            // Both start as the same list object, so before any search the rows show all items.
            this.dataFiltered = data;
            inflater = LayoutInflater.from(context);
        }


        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.emergencies_container, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // Values are read from data, the list currently shown, so the position matches the row
            // on screen even after filtering.
            final String id = data.get(position).getId();
            final String image = data.get(position).getImage();
            final String name = data.get(position).getName();
            final String details = data.get(position).getDetails();

            holder.name.setText(name);
            holder.icon.setImageResource(getImageId(context, image));

            // The listener is set again on every bind, so a recycled row opens the item it now
            // shows.
            holder.tap_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Plays the loaded click sound once at the media-volume ratio on both
                    // channels, priority 0, no loop, normal rate.
                    soundPool.play(soundId, volume, volume, 0, 0, 1f);

                    //PROCESSING DATA TO THE DETAILS SCREEN
                    Bundle bundle = new Bundle();
                    bundle.putString("getImage", image);
                    bundle.putString("getName", name);
                    bundle.putString("getDetails", details);
                    // dataFiltered is still the full list here, so the detail pager can swipe
                    // through every item. The id, not the row position, becomes the start index:
                    // after searching "band", Triangular Bandage sits at row 2 but its id 23 is
                    // its index in the full list.
                    bundle.putSerializable("data", dataFiltered);


                    //POINT POSITION TO TAPP
                    bundle.putInt("position", Integer.valueOf(id));

                    FragmentManager fr = getFragmentManager();
                    FragmentTransaction trans = fr.beginTransaction();
                    trans.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                    Safetykit_details detailsFragment = new Safetykit_details();
                    detailsFragment.setArguments(bundle);
                    // Replaces this list with the detail fragment without a back stack entry; the
                    // detail screen's back arrow builds a new list instead.
                    trans.replace(R.id.container, detailsFragment, "Safety_main");
                    trans.commit();
                }
            });

            // Applies the saved font size preference to each bound row name.
            checkFontSaved(holder.name);

        }

        @Override
        public int getItemCount() {
            // Counts the shown rows, so the count shrinks while a search is active.
            return data.size();
        }

        @Override
        public Filter getFilter() {
            // A new Filter is built on each call; performFiltering runs off the main thread and
            // publishResults runs on it.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String searchString = charSequence.toString();
                    // The result is built apart from data, which only publishResults replaces.
                    ArrayList<Safetykit_model> found;
                    // An empty query restores the full list; e.g. clearing the search box shows
                    // all 24 items again.
                    if (searchString.isEmpty()) {
                        found = dataFiltered;
                    } else {
                        ArrayList<Safetykit_model> filteredList = new ArrayList<>();
                        // Every search starts from the full list, not from the previous result, so
                        // deleting letters widens the matches.
                        for (Safetykit_model item : dataFiltered) {
                            // Case-insensitive substring match on the name only; e.g. "BAND"
                            // matches Adhesive Bandages, Elastic Bandage and Triangular Bandage.
                            if (item.getName().toLowerCase().contains(searchString.toLowerCase())) {
                                filteredList.add(item);
                            }
                        }

                        found = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = found;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Swaps the shown list on the main thread and redraws every row.
                    data = (ArrayList<Safetykit_model>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        /**
         * Holds the row's click area, name and icon, looked up once per created view so that each
         * bind can reuse them.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            TextView name;
            ImageView icon;
            LinearLayout tap_;
            public MyHolder(View itemView) {
                super(itemView);
                tap_ = itemView.findViewById(R.id.tap_);
                name = itemView.findViewById(R.id.name);
                icon = itemView.findViewById(R.id.icon);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Frees the SoundPool's resources when the fragment is detached from its activity; setting
        // the field to null drops the released pool.
        soundPool.release();
        soundPool = null;
    }
}
