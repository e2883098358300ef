/*
 * Shows a fixed list of medical-emergency guidance as a column of cards, alternating text rows and
 * picture rows. onCreateView builds a sound pool and a volume ratio, sets up the toolbar whose
 * back arrow swaps this fragment for firstAid_main, fills arraylist through addData and hands that
 * same list to the inner adapterMenu. On each bind the adapter turns a row's image name into a
 * drawable id with getImageId and sizes its text through checkFontSaved. checkThemeSelected
 * colours the toolbar once per view creation, and both it and checkFontSaved read the user's
 * choices from sharedPref. onDetach releases the sound pool made in onCreateView.
 */
package com.app.ronproject.firstaidapp.First_Aid.Medical;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.First_Aid.firstAid_main;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.sharedPref;

import java.util.ArrayList;

public class medical_main extends Fragment{
    /**
     * Rows in display order; addData appends to this list and the adapter keeps a reference to
     * this same list object.
     */
    ArrayList<medical_model> arraylist=new ArrayList<>();
    adapterMenu adapter;
    SoundPool soundPool;
    Toolbar toolbar;
    // creating sound
    int soundId;
    float volume;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.medical_main,container,false);
        // sound declaration
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // Loads the clip named by Constant.SELECTED_SOUND at priority 1; the returned id
        // identifies that clip within this pool.
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Ratio of current to maximum music-stream volume, between 0 and 1; for example 6 of 15
        // gives 0.4, the scale SoundPool uses for a channel's volume.
        volume = actualVolume / maxVolume;
        // Title Bar
        toolbar=v.findViewById(R.id.toolbar);
        toolbar.setTitle("Medical Emergencies");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No addToBackStack call is made, so this swap is not recorded for popBackStack to
                // undo.
                FragmentTransaction fr = getFragmentManager().beginTransaction();
                // enter_left animates the incoming menu and exit_right this fragment leaving, so
                // the move reads as going back.
                fr.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                fr.replace(R.id.container, new firstAid_main(), "Main_menu");
                fr.commit();
            }
        });
        //call function
        addData();
        //pass data in adapter of list
        adapter=new adapterMenu(getContext(),arraylist);
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off nested scrolling so that a nested-scrolling parent in the layout, rather than
        // the list, handles the drag.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        //check theme selected call
        checkThemeSelected(getActivity());
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Frees the pool that onCreateView built; a view made again builds a new one.
        soundPool.release();
        soundPool = null;
    }
    //apply saved theme to the toolbar
    public void checkThemeSelected(Context context){
        ColorThemeSelector colorThemeSelector=new ColorThemeSelector(getActivity(),toolbar);
        sharedPref sharedPref=new sharedPref(context);
        // A saved value matching none of the three constants applies no theme and leaves the
        // toolbar as inflated; with nothing saved, the default theme is used.
        if(sharedPref.isThemeSaved()){
            if(sharedPref.getUserDetails().get("theme_selected").equals(Constant.THEME_1)){
                colorThemeSelector.actionBarTheme(Constant.THEME_1);
            }else if(sharedPref.getUserDetails().get("theme_selected").equals(Constant.THEME_2)){
                colorThemeSelector.actionBarTheme(Constant.THEME_2);
            }else if(sharedPref.getUserDetails().get("theme_selected").equals(Constant.THEME_default)){
                colorThemeSelector.actionBarTheme(Constant.THEME_default);
            }
        }else{
            colorThemeSelector.actionBarTheme(Constant.THEME_default);
        }
    }
    //font selection
    public void checkFontSaved(TextView textView){
        sharedPref sharedPref=new sharedPref(getActivity());
        // 14 is both the fallback and the small size, so a missing or unmatched choice looks like
        // FONT_SMALL; setTextSize with one argument treats the number as sp.
        int fontSize=14;
        if(sharedPref.isFontSaved()){
            // The size choice is read from the "language" entry of getUserDetails and compared
            // with the font constants.
            if(sharedPref.getUserDetails().get("language").equals(Constant.FONT_SMALL)){
                fontSize=14;
            }else if(sharedPref.getUserDetails().get("language").equals(Constant.FONT_NORMAL)){
                fontSize=16;
            }else if(sharedPref.getUserDetails().get("language").equals(Constant.FONT_LARGE)){
                fontSize=18;
            }
        }
        textView.setTextSize(fontSize);
    }
    //get Id of Drawable
    private static int getImageId(Context context, String imageName) {
        // Looks the drawable up by name at runtime, so "medical_heart" resolves to the drawable of
        // that name; a name with no matching drawable gives 0.
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }
    //fill list
    private void addData() {
        // Arguments are id, name, details and image name; text rows carry a string resource and no
        // image name, picture rows the reverse, with ids 0 to 4.
        arraylist.add(new medical_model(0,"",getResources().getString(R.string.medical_1),""));
        arraylist.add(new medical_model(1,"","","medical_heart"));
        arraylist.add(new medical_model(2,"",getResources().getString(R.string.medical_2),""));
        arraylist.add(new medical_model(3,"","","medical_fast"));
        arraylist.add(new medical_model(4,"",getResources().getString(R.string.medical_3),""));
    }
    //list adapter
    private class adapterMenu extends RecyclerView.Adapter<adapterMenu.MyHolder>{
        ArrayList<medical_model> data;
        private LayoutInflater inflater;
        private Context context;
        /**
         * The inflater is made once here and reused by every onCreateViewHolder call.
         */
        public adapterMenu(Context context,ArrayList<medical_model> data){
            this.context=context;
            this.data=data;
            inflater=LayoutInflater.from(context);
        }
        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // One layout serves every viewType, so text rows and picture rows share the same card
            // holding both an image view and a text view.
            View view = inflater.inflate(R.layout.basiclife_support_container, parent, false);
            return new MyHolder(view);
        }
        @Override
        public void onBindViewHolder(MyHolder holder, final int position) {
            medical_model current = data.get(position);
            String img = current.getImg();
            String details = current.getDetails();
            // Details are parsed as HTML, so markup inside the string resources shows as styling.
            holder.details.setText(Html.fromHtml(details));
            // Resolved on every bind, so changing an image name in addData is enough to change
            // that row's picture.
            holder.icon.setImageResource(getImageId(context, img));
            // Reads the preference again on every bind, so a changed font setting shows on rows
            // bound afterwards.
            checkFontSaved(holder.details);
        }
        @Override
        public int getItemCount() {
            // One row per list entry; with the five entries from addData this returns 5.
            return data.size();
        }
        public class MyHolder extends RecyclerView.ViewHolder{
            CardView tap_;
            ImageView icon;
            TextView details;
            public MyHolder(View view) {
                super(view);
                tap_=view.findViewById(R.id.tap);
                icon=view.findViewById(R.id.img);
                details=view.findViewById(R.id.text_details);
            }
        }
    }
}
