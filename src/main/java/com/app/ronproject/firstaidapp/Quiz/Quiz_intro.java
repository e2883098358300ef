/*
 * Shows a name-entry screen for the quiz section. When the user saves a non-empty name, it is
 * stored through SQLiteHelper.saveUser with a second value of "0", and the container switches to
 * Quiz_main. The toolbar's back arrow returns to Main_menu instead. A SoundPool built in
 * onCreateView plays a click on save and is released in onDetach. Saved font and theme preferences
 * set the text sizes and the colors of the save button and toolbar.
 */
package com.app.ronproject.firstaidapp.Quiz;

import android.content.Context;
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.Main_menu;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.SQLiteHelper;
import com.app.ronproject.firstaidapp.sharedPref;

public class Quiz_intro extends Fragment {

    SoundPool soundPool;
    int soundId;
    Toolbar toolbar;

    public Quiz_intro() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.quiz_intro, container, false);

        //sound
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // At most 5 sounds at once. The id is kept for the save click.
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);

        final SQLiteHelper sqLiteHelper = new SQLiteHelper(getActivity());
        // Opens the writable database and closes it at once. Nothing is read or written here, so
        // only the work done on opening it matters before the save click uses the same helper.
        sqLiteHelper.getWritableDatabase().close();

        final EditText editText = v.findViewById(R.id.editText);
        Button save = v.findViewById(R.id.save);

        TextView title_name = v.findViewById(R.id.title_name);

        toolbar = v.findViewById(R.id.toolbar);
        toolbar.setTitle("Assessment");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow replaces this fragment in R.id.container with a new Main_menu and saves
        // nothing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                fragmentTransaction.replace(R.id.container, new Main_menu());
                fragmentTransaction.commit();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(soundId, 1f, 1f, 0, 0, 1);

                // Only an exactly empty string is refused, so a name made only of spaces passes
                // and is saved as typed.
                if (editText.getText().toString().equals("")){
                    Toast.makeText(getActivity(), "Please enter your name.", Toast.LENGTH_SHORT).show();
                }else {
                    // Quiz_main sends the user back to this screen while sqLiteHelper.getName()
                    // returns null.
                    sqLiteHelper.saveUser(editText.getText().toString() ,"0");
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                    // The tag is "Main_menu" even though the fragment is Quiz_main, so any lookup
                    // by tag must use that string.
                    fragmentTransaction.replace(R.id.container, new Quiz_main(), "Main_menu");
                    fragmentTransaction.commit();
                }
            }
        });

        //Change Font size used
        checkFontSaved(save, editText, title_name);

        //change action bar theme saved
        checkThemeSelected(getActivity(), save);

        return v;
    }

    /**
     * Picks one text size in sp for the title, button and field from the value stored under the
     * "language" key. It is 16 for FONT_NORMAL, 18 for FONT_LARGE and 14 otherwise, which covers
     * FONT_SMALL, an unknown value and no saved font. For example, a saved FONT_LARGE passes the
     * small check, matches the large branch and sets all three views to 18.
     */
    public void checkFontSaved(Button save, EditText editText, TextView title_name){
        int font;
        sharedPref sh = new sharedPref(getActivity());
        if (sh.isFontSaved()){
            if (!sh.getUserDetails().get("language").equals(Constant.FONT_SMALL)){
                if (sh.getUserDetails().get("language").equals(Constant.FONT_NORMAL)){
                    font = 16;
                } else if (sh.getUserDetails().get("language").equals(Constant.FONT_LARGE)){
                    font = 18;
                } else{
                    font = 14;
                }
            } else {
                font = 14;
            }
        } else {
            font = 14;
        }

        title_name.setTextSize(font);
        save.setTextSize(font);
        editText.setTextSize(font);
    }

    /**
     * Applies the saved theme to the save button background and, through ColorThemeSelector, to
     * the toolbar, so it must run after onCreateView has set the toolbar field. With no saved
     * theme, the default ripple and default toolbar theme are used. A value matching none of the
     * three constants leaves the toolbar as it is and passes 0 to setBackgroundResource, which
     * clears the button background.
     */
    public void checkThemeSelected(Context context, Button save){
        ColorThemeSelector colorThemeSelector = new ColorThemeSelector(getActivity(), toolbar);
        sharedPref sh = new sharedPref(context);
        int theme = R.drawable.btn_ripple_default;

        if (sh.isThemeSaved()){
            if (sh.getUserDetails().get("theme_selected").equals(Constant.THEME_1)){
                theme = R.drawable.btn_ripple_1;
                colorThemeSelector.actionBarTheme(Constant.THEME_1);

            } else if (sh.getUserDetails().get("theme_selected").equals(Constant.THEME_2)){
                theme = R.drawable.btn_ripple_2;
                colorThemeSelector.actionBarTheme(Constant.THEME_2);

            } else if (sh.getUserDetails().get("theme_selected").equals(Constant.THEME_default)){
                theme = R.drawable.btn_ripple_default;
                colorThemeSelector.actionBarTheme(Constant.THEME_default);
            } else {
                // unknown saved theme: no button background
                theme = 0;
            }
        }else {
            colorThemeSelector.actionBarTheme(Constant.THEME_default);
        }
        save.setBackgroundResource(theme);
    }
    @Override
    public void onDetach() {
        super.onDetach();

        // Releases the pool built in onCreateView; a new view builds a new one.
        soundPool.release();
        soundPool = null;

    }
}
