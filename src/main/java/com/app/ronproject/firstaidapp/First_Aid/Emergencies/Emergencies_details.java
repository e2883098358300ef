/*
 * Shows a swipeable detail view for one emergency chosen from a list handed in through the
 * fragment arguments. onCreateView reads the title, the starting index and the serialized list of
 * Emergencies_model, then sets up a click sound and the toolbar, and opens the ViewPager at that
 * index. MyViewPagerAdapter builds one page per list entry, and the page-change listener keeps the
 * toolbar title on the current entry's name. Each page switches between adult and child text with
 * two buttons, and the saved font size and theme are applied to the text, toolbar and buttons. The
 * sound pool made in onCreateView is released in onDetach.
 */
package com.app.ronproject.firstaidapp.First_Aid.Emergencies;

import android.content.Context;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.sharedPref;

import java.util.ArrayList;

public class Emergencies_details extends Fragment {
    /**
     * The list shown by the pager, taken from the "data" argument; getCount, every page and every
     * title lookup index into it.
     */
    private ArrayList<Emergencies_model> data;
    SoundPool soundPool;
    int soundId;
    float volume;
    Toolbar toolbar;
    /**
     * Index of the page to open first, read from the "position" argument in onCreateView; it is 0
     * until then.
     */
    int position=0;
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.emergencies_details, container, false);
        toolbar = rootView.findViewById(R.id.toolbar);

        //creating SoundPool obj
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // load sound
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);

        // volume
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Scales the music stream's current level to SoundPool's 0 to 1 range: a stream at 5 of 15
        // gives 0.333, which both page buttons use for the left and right channels.
        volume = actualVolume / maxVolume;

        //get name
        String name=getArguments().getString("getName");
        // get position
        position=getArguments().getInt("position");
        //data
        data = (ArrayList<Emergencies_model>) getArguments().getSerializable("data");

        //set title
        toolbar.setTitle(name);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow swaps this fragment for Emergencies_main in R.id.container, with the
        // enter-left and exit-right animations.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                ft.replace(R.id.container, new Emergencies_main(), "Main_menu");
                ft.commit();
            }
        });

        viewPager = rootView.findViewById(R.id.viewpager);
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        // Each newly selected page puts its entry's name in the toolbar.
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);



            // Opens on the requested entry without a scroll animation; the toolbar already holds
            // the name passed in the arguments.
            viewPager.setCurrentItem(position, false);


        //checkThemeSelected
        checkThemeSelected(getActivity());

        return rootView;
    }
    /**
     * Sets tv's size in sp from the saved font choice, read under the "language" key: 16 for
     * FONT_NORMAL and 18 for FONT_LARGE. It stays at 14 when nothing is saved, when FONT_SMALL is
     * saved, or when any other value is saved.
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
     * Colours the toolbar through ColorThemeSelector. A saved theme equal to one of the three
     * constants is applied, and no saved theme falls back to the default. A saved value matching
     * none of them leaves the toolbar unchanged.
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
     * Resolves a drawable name to its resource id, using the "_large" variant for every name
     * except the child choking image: "abc" looks up drawable/abc_large. getIdentifier returns 0
     * when no such drawable exists.
     */
    private static int getImageId(Context context, String imageName) {
        if(!imageName.equals("emergencies_choking_child"))
            imageName+="_large";
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }

    /**
     * Only page selection matters here; scroll events are ignored.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            displayMetaInfo(position);
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * position must be a valid index into data.
     */
    private void displayMetaInfo(int position) {

        //get name
        String name = data.get(position).getName();
        //set title
        toolbar.setTitle(name);

    }

    /**
     * Gives both page buttons one ripple background by the same theme rules as the toolbar. A
     * saved theme matching none of the three constants leaves background at 0, which clears the
     * buttons' backgrounds.
     */
    public void checkButtonThemeSelected(Context c, Button button_1, Button button_2){
        sharedPref sp = new sharedPref(c);
        int background = 0;
        if (sp.isThemeSaved()){
            if (sp.getUserDetails().get("theme_selected").equals(Constant.THEME_1)){
                background = R.drawable.btn_ripple_1;
            } else if (sp.getUserDetails().get("theme_selected").equals(Constant.THEME_2)){
                background = R.drawable.btn_ripple_2;
            } else if (sp.getUserDetails().get("theme_selected").equals(Constant.THEME_default)){
                background = R.drawable.btn_ripple_default;
            }
        } else {
            background = R.drawable.btn_ripple_default;
        }
        button_1.setBackgroundResource(background);
        button_2.setBackgroundResource(background);
    }

    /**
     * Builds pager pages straight from data without reusing views. Each page is inflated on
     * demand, and the page View itself is the key object the pager later passes to
     * isViewFromObject and destroyItem.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        private LayoutInflater layoutInflater;
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.emergencies_details_pager, container, false);

            // Held as finals so the button listeners below can swap text and image back and forth
            // without going back to data.
            final String adultDetails=data.get(position).getDetails();
            final String image=data.get(position).getImage();
            final String childDetails=data.get(position).getChild_details();


            final TextView details=view.findViewById(R.id.details);
            final ImageView img=view.findViewById(R.id.img);

            final Button btn_adult=view.findViewById(R.id.btn_adult);
            final Button btn_child=view.findViewById(R.id.btn_child);

            //set adult details and image
            details.setText(adultDetails);
            img.setImageResource(getImageId(getActivity(), image));


            // An empty child text means the entry has no child variant, so the child button is
            // removed from the layout; otherwise both buttons are forced visible.
            if (!childDetails.equals("")) {

                btn_adult.setVisibility(View.VISIBLE);
                btn_child.setVisibility(View.VISIBLE);

            }else{
                btn_child.setVisibility(View.GONE);

            }

            btn_adult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Plays the loaded click at the volume worked out in onCreateView, with
                    // priority 0, no loop and normal rate.
                    soundPool.play(soundId, volume, volume, 0, 0, 1);

                    btn_adult.setPaintFlags(btn_adult.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    // Clearing the other button's paint flags removes its underline, so only the
                    // chosen button is underlined.
                    btn_child.setPaintFlags(0);

                    details.setText(adultDetails);
                    img.setImageResource(getImageId(getActivity(), image));

                }});

            btn_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    soundPool.play(soundId, volume, volume, 0, 0, 1);

                    btn_child.setPaintFlags(btn_child.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
                    btn_adult.setPaintFlags(0);

                    details.setText(childDetails);
                    // Every child view shows this same image, whatever the entry; getImageId keeps
                    // this one name without the "_large" suffix.
                    img.setImageResource(getImageId(getActivity(), "emergencies_choking_child"));

                }});


            //checkFontSize
            checkFontSaved(details);
            // The adult text is shown first, so its button starts underlined to match.
            btn_adult.setPaintFlags(btn_adult.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            //set button background
            checkButtonThemeSelected(getActivity(),btn_adult,btn_child);

            // The pager expects instantiateItem to add the page to container itself before
            // returning it.
            container.addView(view);



            return view;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Frees the sound pool once the fragment leaves its activity; a later onCreateView builds
        // a new one.
        soundPool.release();
        soundPool = null;
    }

}
