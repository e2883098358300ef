/*
 * Shows the first aid category menu: a list of five named rows, each opening a category screen
 * with a click sound. onCreateView prepares a SoundPool and a playback volume and sets up the
 * toolbar with a back action to Main_menu. It then fills arraylist through addData, binds it
 * through adapterMenu and applies the saved toolbar theme. A row click plays the sound and picks
 * the destination fragment by the row's id. It then replaces the container contents with that
 * fragment, passing the row's details and image name as arguments. The pool built in onCreateView
 * is released in onDetach.
 */
package com.app.ronproject.firstaidapp.First_Aid;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.First_Aid.Emergencies.Emergencies_main;
import com.app.ronproject.firstaidapp.First_Aid.Environment.Environment_main;
import com.app.ronproject.firstaidapp.First_Aid.Medical.medical_main;
import com.app.ronproject.firstaidapp.First_Aid.Trauma.Trauma_main;
import com.app.ronproject.firstaidapp.First_Aid.basicLife_Support.basicLife_Support;
import com.app.ronproject.firstaidapp.Main_menu;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.sharedPref;

import java.util.ArrayList;

public class firstAid_main extends Fragment {
    /**
     * Created in onCreateView right after addData, over the already filled list.
     */
    adapterMenu adapter;
    ArrayList<firstAid_model> arraylist = new ArrayList<>();
    Toolbar toolbar;

    /**
     * Shared by every row's click listener; soundId and volume are set alongside it in
     * onCreateView.
     */
    SoundPool soundPool;
    int soundId;
    float volume;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.firstaid_main,container,false);

        // Allows up to 5 sounds to play at once on the music stream.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // load works asynchronously and returns the id at once; a play call made before loading
        // finishes produces no sound.
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Ratio of current to maximum music volume, e.g. 7 of 15 gives about 0.47. It is read once
        // per view creation, so later volume changes are not picked up until the view is built
        // again.
        volume = actualVolume / maxVolume;

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("First Aid");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_left,R.anim.exit_right);
                transaction.replace(R.id.container, new Main_menu());
                transaction.commit();
            }
        });

        // addData appends to the field list, and the adapter built next wraps that same list.
        addData();
        adapter = new adapterMenu(getContext(),arraylist);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setAdapter(adapter);


        // Runs after toolbar is assigned, since ColorThemeSelector is given that toolbar.
        checkThemeSelected(getActivity());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Frees the pool that onCreateView built; a view made again builds a new one.
        soundPool.release();
        soundPool = null;
    }

    /**
     * THEME_1, THEME_2 and THEME_default each apply their own theme. A saved value matching none
     * of them changes nothing, and no saved theme applies the default.
     */
    public void checkThemeSelected(Context ctx){

        ColorThemeSelector colorThemeSelector = new ColorThemeSelector(getActivity(),toolbar);
        sharedPref sharedPref = new sharedPref(ctx);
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

    /**
     * Same sizing rule as the other screens: 14 sp, unless a saved "language" value of FONT_NORMAL
     * gives 16 or FONT_LARGE gives 18.
     */
    public void checkFontSaved( TextView tv ){
        float fontsize = 14;
        sharedPref sharedPref = new sharedPref(getActivity());

        if(sharedPref.isFontSaved()){
            if(!sharedPref.getUserDetails().get("language").equals(Constant.FONT_SMALL)){
                if(sharedPref.getUserDetails().get("language").equals(Constant.FONT_NORMAL))
                {
                    fontsize = 16;
                }else if(sharedPref.getUserDetails().get("language").equals(Constant.FONT_LARGE))
                {
                    fontsize = 18;
                }
            }
        }

        tv.setTextSize(fontsize);

    }

    /**
     * Returns the id of the drawable found by name in this app's package, or 0 when none matches.
     */
    private static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }
    /**
     * Ids 0 to 4 match the cases of the click switch in onBindViewHolder, each choosing one
     * category fragment. A new row needs a matching case there, or clicking it opens nothing.
     */
    private void addData(){
        arraylist.add(new firstAid_model(0, "Emergencies","",""));
        arraylist.add(new firstAid_model(1, "Medical Emergencies","",""));
        arraylist.add(new firstAid_model(2, "Environmental Emergencies","",""));
        arraylist.add(new firstAid_model(3, "Trauma Emergencies","",""));
        arraylist.add(new firstAid_model(4, "Basic Life Support","",""));

    }

    private class adapterMenu extends RecyclerView.Adapter<adapterMenu.MyHolder>
    {
        private LayoutInflater inflater;
        ArrayList<firstAid_model> data;
        private Context context;

        public adapterMenu(Context ctx,ArrayList<firstAid_model> data1){
            context = ctx;
            data = data1;
            inflater = LayoutInflater.from(ctx);
        }
        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.firstaid_container,parent,false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, int position) {
            // id, img and details are copied into final locals so the click listener created below
            // keeps this row's values.
            final int id = data.get(position).getId();
            final String img = data.get(position).getImg();
            final String name = data.get(position).getName();
            final String details = data.get(position).getDetails();


            holder.name.setText(name);
            holder.icon.setImageResource(getImageId(context,img));



            holder.tap_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment = null;
                    Bundle b = new Bundle();
                    // Plays at the stored volume on both channels, with priority 0, no looping (0)
                    // and normal speed (1).
                    soundPool.play(soundId, volume, volume, 0, 0, 1);
                    // An id with no case leaves fragment null, so the click only plays the sound.
                    switch(id){
                        case 0:
                            fragment = new Emergencies_main();
                            break;
                        case 1:
                            fragment = new medical_main();
                            break;
                        case 2:
                            fragment = new Environment_main();
                            break;
                        case 3:
                            fragment = new Trauma_main();
                            break;
                        case 4:
                            fragment = new basicLife_Support();
                    }
                    if(fragment != null)
                    {
                        b.putString("getDetails", details);
                        b.putString("getImg", img);

                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        // The forward transition uses enter_right/exit_left, the reverse of the
                        // toolbar's back animations.
                        transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);

                        // The tag "firstAid_main" lets the new fragment be found with
                        // findFragmentByTag. setArguments runs before commit, so the bundle is in
                        // place before the transaction executes.
                        transaction.replace(R.id.container, fragment,"firstAid_main");
                        fragment.setArguments(b);
                        transaction.commit();                    }
                }
            });

            // The font size is read from preferences again on every bind.
            checkFontSaved(holder.name);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * tap_ is the CardView that takes the click for the whole row.
         */
        public class MyHolder extends RecyclerView.ViewHolder
        {
            TextView name;
            ImageView icon;
            CardView tap_;
            public MyHolder(View itemView) {
                super(itemView);
                tap_ = itemView.findViewById(R.id.tap);
                name = itemView.findViewById(R.id.text_name);
                icon = itemView.findViewById(R.id.img);

            }
        }
    }
}
