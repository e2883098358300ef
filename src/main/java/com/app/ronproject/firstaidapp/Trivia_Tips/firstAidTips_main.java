/*
 * Shows a two-row menu and sends each tap to the matching screen. onCreateView fills arraylist
 * through addData, gives it to the inner adapterMenu, sets up a vertical RecyclerView, then colors
 * the toolbar from the saved theme; the back arrow swaps Main_menu into R.id.container. Each row's
 * click listener is built during binding. It plays the sound loaded into the fragment's SoundPool
 * at the computed volume, then replaces the container with Trivia_main or Trivia_Tips_main
 * according to the row's id. Binding also sets the row label's size from the saved font choice,
 * and onDetach releases the pool.
 */
package com.app.ronproject.firstaidapp.Trivia_Tips;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.app.ronproject.firstaidapp.First_Aid.firstAid_model;
import com.app.ronproject.firstaidapp.Main_menu;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.Trivia_Tips.Tips.Trivia_Tips_main;
import com.app.ronproject.firstaidapp.Trivia_Tips.Trivia.Trivia_main;
import com.app.ronproject.firstaidapp.sharedPref;

import java.util.ArrayList;

public class firstAidTips_main extends Fragment{
    ArrayList<firstAid_model> arraylist = new ArrayList<>();
    adapterMenu adapter;
    Toolbar toolbar;
    SoundPool soundPool;
    float volume;
    int soundId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.first_aid_tips_main, container, false);
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);

        AudioManager audioManager = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
        // The ratio of the current music volume to its maximum, from 0 to 1, is used for both
        // channels when a row is tapped: for example, 6 out of 15 gives 0.4.
        volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("Trivia and Tips");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragman = getFragmentManager();
                FragmentTransaction fragTransaction = fragman.beginTransaction();
                fragTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                // Swaps in Main_menu with no tag, sliding in from the left; the transaction is not
                // added to the back stack.
                fragTransaction.replace(R.id.container, new Main_menu());
                fragTransaction.commit();
            }
        });

        // The list is filled before the adapter is built, because the adapter keeps this same list
        // and reports its size as the row count.
        addData();
        adapter = new adapterMenu(getContext(), arraylist);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        // Draws a divider line between the stacked rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        // Turns off nested scrolling, so the list takes no part in a scrolling parent's nested
        // scroll.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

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
     * A stored value that matches one of the three constants is passed on, and nothing stored
     * falls back to the default. A stored value that matches none of them leaves the toolbar as
     * inflated.
     */
    public void checkThemeSelected(Context context){
        ColorThemeSelector color = new ColorThemeSelector(getActivity(), toolbar);

        sharedPref shaPref = new sharedPref(context);
        if ( shaPref.isThemeSaved()) {
            if (shaPref.getUserDetails().get("theme_selected").equals(Constant.THEME_1)) {
                color.actionBarTheme(Constant.THEME_1);

            } else if (shaPref.getUserDetails().get("theme_selected").equals(Constant.THEME_2)) {
                color.actionBarTheme(Constant.THEME_2);

            }else if (shaPref.getUserDetails().get("theme_selected").equals(Constant.THEME_default)) {
                color.actionBarTheme(Constant.THEME_default);

            }
        } else {
            color.actionBarTheme(Constant.THEME_default);

        }
    }

    /**
     * Called for each bound row. It maps the choice stored under "language" to 14, 16 or 18 scaled
     * pixels and keeps 14 when nothing is stored or nothing matches.
     */
    public void checkFontSaved(TextView textName){
        int size = 14;
        sharedPref shaPref = new sharedPref(getActivity());
        if(!shaPref.isFontSaved()){
            //default small
            size = 14;
        }else{
            if (shaPref.getUserDetails().get("language").equals(Constant.FONT_SMALL)){
                size = 14;
            }else if (shaPref.getUserDetails().get("language").equals(Constant.FONT_NORMAL)){
                size = 16;
            }else if (shaPref.getUserDetails().get("language").equals(Constant.FONT_LARGE)){
                size = 18;
            }
        }
        textName.setTextSize(size);
    }


    /**
     * Looks up a drawable by name in this app's package; getIdentifier returns 0 when no drawable
     * of that name exists.
     */
    private static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }

    /**
     * Ids 0 and 1 are the values the click switch in onBindViewHolder routes on, and the order of
     * the adds sets the order of the rows.
     */
    private void addData(){
        arraylist.add(new firstAid_model(0, "Trivia", "", ""));
        arraylist.add(new firstAid_model(1, "First Aid Tips", "", ""));
    }

    /**
     * A non-static inner class, so its click listeners can use the fragment's sound fields, its
     * fragment manager and checkFontSaved.
     */
    private class adapterMenu extends RecyclerView.Adapter<adapterMenu.MyHolder> {
        private Context context;
        private LayoutInflater inflater;
        ArrayList<firstAid_model> data;

        public adapterMenu(Context context, ArrayList<firstAid_model> data) {
            this.context = context;
            this.data = data;
            inflater = LayoutInflater.from(context);
        }


        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated without being attached to the parent; the RecyclerView attaches
            // it.
            View view = inflater.inflate(R.layout.firstaid_container,parent,false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, int position) {
            // The row's values are copied into finals so the listener built below captures the
            // values of this position.
            final int id = data.get(position).getId();
            final String img = data.get(position).getImg();
            String name = data.get(position).getName();
            final String details = data.get(position).getDetails();

            holder.name.setText(name);
            holder.icon.setImageResource(getImageId(context, img));

            holder.tap_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment = null;
                    Bundle bundle = new Bundle();
                    // Plays the sound once at normal speed: equal volume on both channels,
                    // priority 0, loop 0 for no repeat, and rate 1f.
                    soundPool.play(soundId, volume, volume, 0, 0, 1f);

                    // An id other than 0 or 1 leaves fragment null, so the tap only plays the
                    // sound.
                    switch (id) {
                        case 0:
                            fragment = new Trivia_main();
                            break;
                        case 1:
                            fragment = new Trivia_Tips_main();
                            break;
                    }

                    if(fragment != null){
                        // The row's details and image name are passed under these keys;
                        // setArguments runs before commit schedules the transaction.
                        bundle.putString("getDetails", details);
                        bundle.putString("getImg", img);
                        FragmentManager fragman = getFragmentManager();
                        FragmentTransaction fragTransaction = fragman.beginTransaction();
                        fragTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                        // Replaces this menu under the tag firstAidTips_main, sliding in from the
                        // right.
                        fragTransaction.replace(R.id.container, fragment, "firstAidTips_main");
                        fragment.setArguments(bundle);
                        fragTransaction.commit();
                    }
                }
            });
            // The stored font size is read again each time a row is bound.
            checkFontSaved(holder.name);
        }


        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Finds the card, label and icon views once per inflated row, so binding can reuse them.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            CardView tap_;
            TextView name;
            ImageView icon;

            public MyHolder(View holder) {
                super(holder);
                tap_ = holder.findViewById(R.id.tap);
                name = holder.findViewById(R.id.text_name);
                icon = holder.findViewById(R.id.img);
            }
        }
    }



}
