/*
 * Shows the environment emergencies guide as a vertical list of cards. onCreateView prepares a
 * click sound and sets the toolbar title and back arrow. It then fills arraylist through addData,
 * binds the list to a RecyclerView through adapterMenu, and colours the toolbar from the saved
 * theme. Each card shows its text, parsed as HTML, beside an icon looked up by drawable name, with
 * the saved font size applied. The sound pool is released in onDetach.
 */
package com.app.ronproject.firstaidapp.First_Aid.Environment;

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

public class Environment_main extends Fragment {

    adapterMenu adapter;
    /**
     * Backing list for adapterMenu; it is created with the fragment, and each addData call appends
     * to it.
     */
    ArrayList<Environment_model> arraylist = new ArrayList<Environment_model>();
    Toolbar toolbar;
    SoundPool soundPool;
    int soundId;
    float volume;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.environment_main, container, false);
        //creating SoundPool obj
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // load sound
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);
        // volume
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Scales the music stream's current level to SoundPool's 0 to 1 range, for example 7 of 15
        // gives about 0.467.
        volume = actualVolume / maxVolume;

        toolbar = rootView.findViewById(R.id.toolbar);
        //set ToolBar
        toolbar.setTitle("Environment Emergencies");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

        // The back arrow replaces this fragment with firstAid_main in R.id.container, sliding in
        // from the left.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                ft.replace(R.id.container, new firstAid_main(), "Main_menu");
                ft.commit();
            }
        });

        // add data
        addData();
        // create adapter
        adapter = new adapterMenu(getContext(), arraylist);
        RecyclerView myList = rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        myList.setLayoutManager(mLayoutManager);
        myList.setNestedScrollingEnabled(false);
        myList.setAdapter(adapter);

        //checkSelectedTheme
        checkThemeSelected(getActivity());

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Frees the pool that onCreateView built; a view made again builds a new one.
        soundPool.release();
        soundPool = null;
    }

    /**
     * Same toolbar theme rules as on the emergencies screen. One of the three saved constants is
     * applied, nothing saved means the default, and any other saved value changes nothing.
     */
    public void checkThemeSelected(Context c) {
        ColorThemeSelector colorThemeSelector = new ColorThemeSelector(getActivity(), toolbar);
        sharedPref sp = new sharedPref(c);
        if (sp.isThemeSaved()){
            if (sp.getUserDetails().get("theme_selected").equals(Constant.THEME_1)){
                colorThemeSelector.actionBarTheme(Constant.THEME_1);
            } else if (sp.getUserDetails().get("theme_selected").equals(Constant.THEME_2)){
                colorThemeSelector.actionBarTheme(Constant.THEME_2);
            } else if (sp.getUserDetails().get("theme_selected").equals(Constant.THEME_default)){
                colorThemeSelector.actionBarTheme(Constant.THEME_default);
            }
        } else {
            colorThemeSelector.actionBarTheme(Constant.THEME_default);
        }
    }

    /**
     * Sizes text in sp from the saved choice under the "language" key: 16 for FONT_NORMAL, 18 for
     * FONT_LARGE, and 14 otherwise, including when nothing is saved.
     */
    public void checkFontSaved(TextView tv) {
        sharedPref sp = new sharedPref(getActivity());
        int textSize = 14;
        if (sp.isFontSaved() && !sp.getUserDetails().get("language").equals(Constant.FONT_SMALL)) {
            if (sp.getUserDetails().get("language").equals(Constant.FONT_NORMAL))
                textSize = 16;
            else if (sp.getUserDetails().get("language").equals(Constant.FONT_LARGE))
                textSize = 18;
        }
        tv.setTextSize(textSize);
    }

    /**
     * Uses the name as given, with no "_large" suffix, and returns 0 when no drawable has that
     * name.
     */
    private static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }

    /**
     * Binds each Environment_model to one card. It keeps the same list object as the fragment, so
     * the entries added to arraylist are the ones it shows.
     */
    private class adapterMenu extends RecyclerView.Adapter<adapterMenu.MyHolder> {


        private LayoutInflater inflater;
        ArrayList<Environment_model> data;
        private Context context;

        public adapterMenu(Context ctx, ArrayList<Environment_model> data) {
            context = ctx;
            this.data = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.environment_container, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, final int position) {

            //get data
            String img = data.get(position).getImg();
            String details = data.get(position).getDetails();

            //set details text and icon
            holder.details.setText(Html.fromHtml(details));
            holder.icon.setImageResource(getImageId(context, img));

            // Reads the saved font size on each bind, so every card gets it, whether new or
            // recycled.
            checkFontSaved(holder.details);

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the card's views once per holder, so binding does not search the layout again.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            CardView tap_;

            ImageView icon;
            TextView details;

            public MyHolder(View itemView) {
                super(itemView);

                tap_ = itemView.findViewById(R.id.tap);
                icon = itemView.findViewById(R.id.img);

                details = itemView.findViewById(R.id.text_details);
            }
        }
    }

    /**
     * Fills the list in display order with alternating entries: ids 0, 2 and 4 carry a string
     * resource as their third argument, and ids 1 and 3 carry a name such as "environment_heat" as
     * their fourth. Each call appends, so running it again on the same list adds the five entries
     * a second time.
     */
    private void addData() {

        arraylist.add(new Environment_model(0, "", getResources().getString(R.string.environment_1), ""));

        arraylist.add(new Environment_model(1, "", "", "environment_heat"));

        arraylist.add(new Environment_model(2, "", getResources().getString(R.string.environment_2), ""));

        arraylist.add(new Environment_model(3, "", "", "environment_bee"));

        arraylist.add(new Environment_model(4, "", getResources().getString(R.string.environment_3), ""));



    }


}
