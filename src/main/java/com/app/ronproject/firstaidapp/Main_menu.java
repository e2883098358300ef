/*
 * Home screen fragment whose four buttons each play a click sound, clear the fragment back stack
 * and slide in one section (first aid, safety kit, tips, quiz) tagged "Main_menu", so
 * Main.onBackPressed brings the user back here. onCreateView builds the sound pool, lets the
 * toolbar icon open Main's locked drawer, finds all views, and only then applies the saved font
 * size and theme, since both checks write to those views. The sound pool made in onCreateView is
 * released in onDetach.
 */
package com.app.ronproject.firstaidapp;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.First_Aid.firstAid_main;
import com.app.ronproject.firstaidapp.Quiz.Quiz_main;
import com.app.ronproject.firstaidapp.Safety_Kit.Safetykit_main;
import com.app.ronproject.firstaidapp.Trivia_Tips.firstAidTips_main;

public class Main_menu extends Fragment {

    LinearLayout btn_safetykit, btn_trivia, btn_assessment, btn_emergencies;
    Toolbar toolbar;
    TextView txt_asse, txt_em, txt_saf, txt_tri;

    /**
     * Plays the short click on each button tap; volume is the fraction of the music stream's
     * current level, computed once per view creation.
     */
    SoundPool soundPool;
    int soundId;
    float volume;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main_menu, container, false);

        // Up to 5 simultaneous streams on the music stream; the last argument is the sample-rate
        // quality, where 0 is the default.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // load returns the sample id right away while decoding continues in the background, so a
        // tap before it finishes may stay silent.
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // For example, a music level of 6 out of 15 gives 0.4, used for both channels in play; at
        // level 0 the clicks are silent.
        volume = actualVolume / maxVolume;

        toolbar = v.findViewById(R.id.toolbar);
        txt_asse = v.findViewById(R.id.txt_asse);
        txt_em = v.findViewById(R.id.txt_em);
        txt_saf = v.findViewById(R.id.txt_saf);
        txt_tri = v.findViewById(R.id.txt_tri);
        btn_safetykit = v.findViewById(R.id.btn_safetykit);
        btn_trivia = v.findViewById(R.id.btn_trivia);
        btn_assessment = v.findViewById(R.id.btn_assessment);
        btn_emergencies = v.findViewById(R.id.btn_emergencies);

        toolbar.setTitle("Menu");

        toolbar.setNavigationIcon(R.drawable.ic_menu_black_24dp);
        // Main locks the drawer against swiping, so this icon is the only way to open it from the
        // menu.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawerLayout dl = getActivity().findViewById(R.id.drawer_layout);
                dl.openDrawer(GravityCompat.START);
            }
        });

        btn_emergencies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Left and right volume, priority 0, no loop, normal rate 1.
                soundPool.play(soundId, volume, volume, 0, 0, 1f);
                // Pops every back-stack entry, so the fragment manager holds no earlier screens
                // before the section is swapped in.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                // The "Main_menu" tag is what the top-level branch of Main.onBackPressed looks for
                // to return here.
                transaction.replace(R.id.container, new firstAid_main(), "Main_menu");
                transaction.commit();
            }
        });

        btn_safetykit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(soundId, volume, volume, 0, 0, 1f);
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                transaction.replace(R.id.container, new Safetykit_main(), "Main_menu");
                transaction.commit();
            }
        });

        btn_trivia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(soundId, volume, volume, 0, 0, 1f);
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                transaction.replace(R.id.container, new firstAidTips_main(), "Main_menu");
                transaction.commit();
            }
        });

        btn_assessment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(soundId, volume, volume, 0, 0, 1f);
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                transaction.replace(R.id.container, new Quiz_main(), "Main_menu");
                transaction.commit();
            }
        });

        // Both checks read the saved preferences and write to the views found above, so they must
        // stay after those findViewById calls.
        checkFontSaved();
        checkThemeSelected(getActivity());

        return v;
    }

    /**
     * Sets the four labels to 12, 14 or 16 sp from the font key saved under "language"; with
     * nothing saved or an unknown key the size stays 12. Example: a saved "font_normal" gives 14.
     */
    public void checkFontSaved() {
        sharedPref sharedPref = new sharedPref(getActivity());

        int font = 12;

        if(sharedPref.isFontSaved()) {
            if (sharedPref.getUserDetails().get("language").equals(Constant.FONT_SMALL)) {
                font = 12;
            } else if (sharedPref.getUserDetails().get("language").equals(Constant.FONT_NORMAL)) {
                font = 14;
            } else if (sharedPref.getUserDetails().get("language").equals(Constant.FONT_LARGE)) {
                font = 16;
            }
        }

        txt_asse.setTextSize(font);
        txt_em.setTextSize(font);
        txt_saf.setTextSize(font);
        txt_tri.setTextSize(font);

    }

    /**
     * Chooses the button ripple and the toolbar and drawer colours from the key saved under
     * "theme_selected". With nothing saved the default ripple and default colours are used; a
     * saved key matching no theme sets resource 0, which removes the buttons' backgrounds, and
     * leaves the toolbar colour untouched. ColorThemeSelector gets getActivity() because it casts
     * its context to Main.
     */
    public void checkThemeSelected(Context context) {
        ColorThemeSelector colorThemeSelector = new ColorThemeSelector(getActivity(), toolbar);

        sharedPref sharedPref = new sharedPref(context);
        int btnResource = R.drawable.btn_ripple_default;
        if(sharedPref.isThemeSaved()) {

            if (sharedPref.getUserDetails().get("theme_selected").equals(Constant.THEME_1)) {
                btnResource = R.drawable.btn_ripple_1;
                colorThemeSelector.actionBarTheme(Constant.THEME_1);
            } else if (sharedPref.getUserDetails().get("theme_selected").equals(Constant.THEME_2)) {
                btnResource = R.drawable.btn_ripple_2;
                colorThemeSelector.actionBarTheme(Constant.THEME_2);
            } else if (sharedPref.getUserDetails().get("theme_selected").equals(Constant.THEME_default)) {
                colorThemeSelector.actionBarTheme(Constant.THEME_default);
            } else {
                btnResource = 0;
            }
        } else {
            // default is selected
            colorThemeSelector.actionBarTheme(Constant.THEME_default);
        }


        btn_emergencies.setBackgroundResource(btnResource);
        btn_safetykit.setBackgroundResource(btnResource);
        btn_trivia.setBackgroundResource(btnResource);
        btn_assessment.setBackgroundResource(btnResource);

    }

    /**
     * Frees the sound pool's native resources; onCreateView makes a new pool each time the view is
     * built.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        soundPool.release();
        soundPool = null;
    }

}
