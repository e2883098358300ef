/*
 * Shows the settings screen: font-size and colour-theme check boxes, a clear-score button and a
 * toolbar whose back arrow returns to Main_menu. Each font or theme click unchecks the other two
 * boxes in its group and saves the choice through sharedPref. It then calls checkFontSaved or
 * checkThemeSelected, which read the stored value back and apply it to the views. Both check
 * methods also run at the end of onCreateView, so the screen opens showing the stored choices. The
 * click sound pool built in onCreateView is released in onDetach.
 */
package com.app.ronproject.firstaidapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

public class Settings extends Fragment {

    SQLiteHelper sqLiteHelper;
    String selectedFontsize = "", selectedTheme = "";
    /**
     * Fallback text size, kept when no font is saved or the stored value matches none of the three
     * constants. Because it is a field, a size set by an earlier call stays in place until another
     * match replaces it.
     */
    int selectedSize = 12;
    CheckBox default_f, med_f, big_f, default_, check_red, check_violet, checkBox_english, checkBox_hiligaynon;
    TextView themes, font, lang_text, clear_txt;
    Button btn_clear;
    Toolbar toolbar;
    sharedPref pref;

    //sound
    SoundPool soundPool;
    int soundId;
    float volume;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.settings, container, false);

        // Allows up to 5 simultaneous streams on the music stream; load returns the id that play
        // uses later, with load priority 1.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Plays clicks at the device's current music volume as a fraction, e.g. 6 of 15 gives 0.4
        // for both channels.
        volume = actualVolume / maxVolume;


        pref = new sharedPref(getActivity());
        sqLiteHelper = new SQLiteHelper(getActivity());

        //other
        clear_txt = rootView.findViewById(R.id.clear_txt);
        btn_clear = rootView.findViewById(R.id.btn_clear);

        //txt
        font = rootView.findViewById(R.id.font);
        themes = rootView.findViewById(R.id.themes);
        lang_text = rootView.findViewById(R.id.lang_text);


        //font sizes
        default_f = rootView.findViewById(R.id.default_f);
        med_f = rootView.findViewById(R.id.med_f);
        big_f = rootView.findViewById(R.id.big_f);

        //themes
        default_ = rootView.findViewById(R.id.default_);
        check_red = rootView.findViewById(R.id.check_red);
        check_violet = rootView.findViewById(R.id.check_violet);

        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle("Settings");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Swaps this fragment for a new Main_menu with left/right slide animations; no
                // back stack entry is added.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                transaction.replace(R.id.container, new Main_menu());
                transaction.commit();
            }
        });

        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBox();

                // Left and right volume, priority 0, loop 0 (play once), rate 1 (normal speed);
                // show() does not block, so the click sounds as the dialog opens.
                soundPool.play(soundId, volume, volume, 0, 0, 1);
            }
        });

        default_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking the other two boxes makes the three act as one choice. Clicking an
                // already ticked box toggles it off, but checkFontSaved ticks it again because the
                // stored value still matches.
                big_f.setChecked(false);
                med_f.setChecked(false);

                // default_f stores FONT_SMALL (14 in checkFontSaved), med_f FONT_NORMAL (16),
                // big_f FONT_LARGE (18).
                selectedFontsize = Constant.FONT_SMALL;
                pref.saveFontsize(selectedFontsize);

                checkFontSaved();
            }
        });
        big_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                med_f.setChecked(false);
                default_f.setChecked(false);

                selectedFontsize = Constant.FONT_LARGE;
                pref.saveFontsize(selectedFontsize);

                checkFontSaved();
            }
        });
        med_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                big_f.setChecked(false);
                default_f.setChecked(false);

                selectedFontsize = Constant.FONT_NORMAL;
                pref.saveFontsize(selectedFontsize);

                checkFontSaved();
            }
        });

        // The theme boxes follow the same pattern: default_ stores THEME_default, check_red
        // THEME_1, check_violet THEME_2.
        default_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_red.setChecked(false);
                check_violet.setChecked(false);

                selectedTheme = Constant.THEME_default;
                pref.saveSelectedColorTheme(selectedTheme);
                checkThemeSelected();
            }
        });
        check_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                default_.setChecked(false);
                check_violet.setChecked(false);

                selectedTheme = Constant.THEME_1;
                pref.saveSelectedColorTheme(selectedTheme);
                checkThemeSelected();
            }
        });
        check_violet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                default_.setChecked(false);
                check_red.setChecked(false);

                selectedTheme = Constant.THEME_2;
                pref.saveSelectedColorTheme(selectedTheme);
                checkThemeSelected();
            }
        });

        // Both run after every view lookup above, since they set check states, sizes and
        // backgrounds on those views.
        checkFontSaved();
        checkThemeSelected();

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
     * Asks for confirmation before deleting scores. The button in the positive slot is labelled
     * "No" and only cancels; the one in the negative slot is labelled "Yes" and does the clearing.
     */
    private void dialogBox(){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Delete Score");
        builder.setMessage("Are you sure you want to clear all score?");
        builder.setIcon(R.drawable.ic_delete_forever_black_24dp);

        builder.setPositiveButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });


        builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // The toast appears only after clearScore returns.
                sqLiteHelper.clearScore();
                Toast.makeText(getActivity(), "Successfully Deleted.", Toast.LENGTH_SHORT).show();
            }
        });

        builder.show();

    }


    /**
     * Reads the stored theme and ticks its box, colours the toolbar and chooses a ripple drawable
     * for btn_clear. Only the matching box is ticked here; unticking the others is left to the
     * click handlers. If a saved value matches none of the three constants, themeColor stays 0,
     * and setBackgroundResource(0) removes btn_clear's background.
     */
    public void checkThemeSelected() {

        boolean isThemeSaved = pref.isThemeSaved();
        int themeColor = 0;

        if (isThemeSaved) {
            // isThemeSaved is checked first, so the stored string is present before equals is
            // called on it. THEME_1 gives a midnight-blue toolbar and btn_ripple_1.
            if (pref.getUserDetails().get(sharedPref.KEY_THEME).equals(Constant.THEME_1)) {
                check_red.setChecked(true);
                toolbar.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.fbutton_color_midnight_blue)));
                themeColor = R.drawable.btn_ripple_1;


            } else if (pref.getUserDetails().get(sharedPref.KEY_THEME).equals(Constant.THEME_2)) {
                check_violet.setChecked(true);
                toolbar.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.violet)));
                themeColor = R.drawable.btn_ripple_2;


            } else if (pref.getUserDetails().get(sharedPref.KEY_THEME).equals(Constant.THEME_default)) {
                default_.setChecked(true);
                toolbar.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.fbutton_color_pomegranate)));
                themeColor = R.drawable.btn_ripple_default;

            }

        } else {
            // With nothing saved, the default theme's look is shown without writing anything to
            // preferences.
            default_.setChecked(true);
            toolbar.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.fbutton_color_pomegranate)));
            themeColor = R.drawable.btn_ripple_default;
        }

        btn_clear.setBackgroundResource(themeColor);
    }


    /**
     * Maps the stored font constant to a text size and applies it, in scaled pixels, to the nine
     * labels and check boxes listed below.
     */
    public void checkFontSaved() {

        boolean checkFontSaved = pref.isFontSaved();

        if (checkFontSaved) {
            if (pref.getUserDetails().get(sharedPref.KEY_FONT).equals(Constant.FONT_SMALL)) {
                default_f.setChecked(true);
                selectedSize = 14;

            } else if (pref.getUserDetails().get(sharedPref.KEY_FONT).equals(Constant.FONT_NORMAL)) {
                med_f.setChecked(true);
                selectedSize = 16;

            } else if (pref.getUserDetails().get(sharedPref.KEY_FONT).equals(Constant.FONT_LARGE)) {
                big_f.setChecked(true);
                selectedSize = 18;

            }
        } else {
            // The default box is ticked, but selectedSize is not set, so on a first visit the text
            // stays at 12 rather than the 14 used for FONT_SMALL.
            default_f.setChecked(true);

        }

        clear_txt.setTextSize(selectedSize);
        font.setTextSize(selectedSize);
        themes.setTextSize(selectedSize);
        check_violet.setTextSize(selectedSize);
        check_red.setTextSize(selectedSize);
        default_.setTextSize(selectedSize);
        default_f.setTextSize(selectedSize);
        med_f.setTextSize(selectedSize);
        big_f.setTextSize(selectedSize);

    }


}
