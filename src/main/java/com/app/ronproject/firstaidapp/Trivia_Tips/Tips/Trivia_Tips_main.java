/*
 * Shows one screen of first aid tips. onCreateView fills a TextView with an HTML string resource,
 * then sets that text's size from a saved preference and colors the toolbar from a saved theme,
 * with a fallback when nothing is stored. The toolbar's back arrow swaps firstAidTips_main into
 * R.id.container. A SoundPool and a volume level are set up each time the view is created, and the
 * pool is released in onDetach.
 */
package com.app.ronproject.firstaidapp.Trivia_Tips.Tips;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.Trivia_Tips.firstAidTips_main;
import com.app.ronproject.firstaidapp.sharedPref;

public class Trivia_Tips_main extends Fragment {
    Toolbar toolbar;
    SoundPool soundPool;
    float volume;
    int soundId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trivia_tips_main, container, false);
        // Up to five streams can play at once on the music stream; load returns the id that later
        // identifies this sound.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);

        AudioManager audioManager = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
        // The cast to float comes before the division, so the ratio is not cut to 0 by integer
        // division: a level of 6 out of a maximum of 15 gives 0.4.
        volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("First Aid Tips");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragman = getFragmentManager();
                FragmentTransaction fragTransaction = fragman.beginTransaction();
                fragTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                // Swaps in the menu under the tag Main_menu, sliding in from the left; the
                // transaction is not added to the back stack.
                fragTransaction.replace(R.id.container, new firstAidTips_main(), "Main_menu");
                fragTransaction.commit();
            }
        });

        TextView tips = view.findViewById(R.id.textView);
        // The resource is parsed as HTML, so its markup shows as styled text rather than as raw
        // tags.
        tips.setText(Html.fromHtml(getResources().getString(R.string.first_aid_tips)));
        checkFontSaved(tips);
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
     * A stored value that matches one of the three theme constants is passed to actionBarTheme.
     * With nothing stored, the default is used. A stored value that matches none of them leaves
     * the toolbar as it was inflated.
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
     * Maps the stored choice, kept under the key "language", to 14, 16 or 18. With no stored
     * choice, or one that matches none of the three constants, the size stays 14. setTextSize
     * reads the number as scaled pixels.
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
}
