/*
 * Shows the result screen after a quiz round, driven by three fragment arguments: category, score
 * and difficulty. The score is saved through SQLiteHelper as the new best when it beats the stored
 * one for that category and difficulty. It is then shown with a verdict and an animated rating
 * bar. Both buttons play a click sound and replace the container fragment: back opens Quiz_main,
 * and start reopens the same quiz type with the same difficulty. Text sizes and button backgrounds
 * come from choices saved in sharedPref, and the SoundPool built in onCreateView is released in
 * onDetach.
 */
package com.app.ronproject.firstaidapp.Quiz.Result;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.Quiz.MultipleChoice.MultipleChoice_main;
import com.app.ronproject.firstaidapp.Quiz.QuizImage.QuizImage_main;
import com.app.ronproject.firstaidapp.Quiz.Quiz_main;
import com.app.ronproject.firstaidapp.Quiz.TrueOrFalse.TrueOrFalse_main;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.SQLiteHelper;
import com.app.ronproject.firstaidapp.sharedPref;

import java.util.HashMap;

public class Result_main extends Fragment{

    /**
     * Assigned in onCreateView before checkFontSaved and checkThemeSelected run, since both
     * methods style these buttons directly.
     */
    Button start, back;
    /**
     * Shared by both click listeners. It is created per view and released in onDetach.
     */
    SoundPool soundPool;
    int soundId;
    /**
     * Ratio of current to maximum music-stream volume, so it falls in the 0 to 1 range
     * SoundPool.play takes for each channel.
     */
    float volume;
    /**
     * Built by checkScore and kept as a field; if no score band matches, it still holds whatever
     * was built before, null on the first call.
     */
    ObjectAnimator anim;
    /**
     * Rating the bar has from the layout before any animation; it is the start value of the
     * animation checkScore builds.
     */
    float current;
    Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.quiz_result_main, container, false);

        //sound
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // For example, a stream volume of 6 with a maximum of 15 gives 0.4.
        volume = actualVolume / maxVolume;

        final SQLiteHelper helper = new SQLiteHelper(getActivity());
        helper.getWritableDatabase();

        // The caller must put all three keys in the arguments; a missing category or difficulty
        // throws when it is compared below.
        final String category = getArguments().getString("category");
        final String scoreValue = getArguments().getString("scoreValue");
        final String difficulty = getArguments().getString("difficulty");

        final Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);

        final CardView mainCard = rootView.findViewById(R.id.bg_);
        mainCard.startAnimation(shake);

        // The category strings map to the table tags "tf", "mc" and "iq" passed to updateScore. A
        // category matching none of the three skips saving, and its start button does nothing.
        if(category.equals("trueOrfalse")) {
            // Parsed outside any try, so a non-numeric score throws here even though the later
            // checkScore call catches its own errors.
            int tsVal = Integer.valueOf(scoreValue);

            if(difficulty.equals("easy")){
                // The stored best comes back as a string and is parsed before comparing.
                int currentScoreEasyTF = Integer.valueOf(helper.getScoreTF("easy"));

                // Both branches write only on a strictly higher score: with 6 stored, a new 6
                // leaves the row alone and a new 7 stores "7".
                if(tsVal >= 10){
                    if(tsVal > currentScoreEasyTF){
                        helper.updateScore(String.valueOf(tsVal), "tf", "easy");
                    }
                }else{
                    if(tsVal > currentScoreEasyTF){
                        helper.updateScore(String.valueOf(tsVal), "tf", "easy");
                    }
                }

            }else if(difficulty.equals("medium")){
                //SCORE MEDIUM TF
                int currentScoreMediumTF = Integer.valueOf(helper.getScoreTF("medium"));

                if(tsVal >= 10){
                    if(tsVal > currentScoreMediumTF){
                        helper.updateScore(String.valueOf(tsVal), "tf", "medium");
                    }
                }else{
                    if(tsVal > currentScoreMediumTF){
                        helper.updateScore(String.valueOf(tsVal), "tf", "medium");
                    }
                }

            }else if(difficulty.equals("hard")){
                //SCORE HARD TF
                int currentScoreHardTF = Integer.valueOf(helper.getScoreTF("hard"));

                if(tsVal >= 10){
                    if(tsVal > currentScoreHardTF){
                        helper.updateScore(String.valueOf(tsVal), "tf", "hard");
                    }
                }else{
                    if(tsVal > currentScoreHardTF){
                        helper.updateScore(String.valueOf(tsVal), "tf", "hard");
                    }
                }

            }
        }else if(category.equals("multipleChoice")) {

            // Same rule as the true/false block: the score replaces the stored multiple-choice
            // best only when strictly greater.
            int scoreInt = Integer.valueOf(scoreValue);
            if(difficulty.equals("easy")){
                //SCORE EASY MC
                int currentScoreEasy = Integer.valueOf(helper.getScoreMC("easy"));

                if(scoreInt >= 10){
                    if(scoreInt > currentScoreEasy){
                        helper.updateScore(String.valueOf(scoreInt), "mc", "easy");
                    }
                }else{
                    if(scoreInt > currentScoreEasy){
                        helper.updateScore(String.valueOf(scoreInt), "mc", "easy");
                    }
                }
            }else if(difficulty.equals("medium")){
                //SCORE MEDIUM MC
                int currentScoreMedium = Integer.valueOf(helper.getScoreMC("medium"));

                if(scoreInt >= 10){
                    if(scoreInt > currentScoreMedium){
                        helper.updateScore(String.valueOf(scoreInt), "mc", "medium");
                    }
                }else{
                    if(scoreInt > currentScoreMedium){
                        helper.updateScore(String.valueOf(scoreInt), "mc", "medium");
                    }
                }

            }else if(difficulty.equals("hard")){
                //SCORE HARD MC
                int currentScoreHard = Integer.valueOf(helper.getScoreMC("hard"));

                if(scoreInt >= 10){
                    if(scoreInt > currentScoreHard){
                        helper.updateScore(String.valueOf(scoreInt), "mc", "hard");
                    }
                }else{
                    if(scoreInt > currentScoreHard){
                        helper.updateScore(String.valueOf(scoreInt), "mc", "hard");
                    }
                }

            }



        }else if(category.equals("imagequiz")){
            // Same rule for the image quiz, using the "iq" tag.
            int scoreInt = Integer.valueOf(scoreValue);

            if(difficulty.equals("easy")){
                //SCORE EASY IQ
                int currentScore = Integer.valueOf(helper.getScoreIQ("easy"));

                if(scoreInt >= 10){
                    if(scoreInt > currentScore){
                        helper.updateScore(String.valueOf(scoreInt), "iq", "easy");
                    }
                }else{
                    if(scoreInt > currentScore){
                        helper.updateScore(String.valueOf(scoreInt), "iq", "easy");
                    }
                }

            }else if(difficulty.equals("medium")){
                //SCORE MEDIUM IQ
                int currentScore = Integer.valueOf(helper.getScoreIQ("medium"));

                if(scoreInt >= 10){
                    if(scoreInt > currentScore){
                        helper.updateScore(String.valueOf(scoreInt), "iq", "medium");
                    }
                }else{
                    if(scoreInt > currentScore){
                        helper.updateScore(String.valueOf(scoreInt), "iq", "medium");
                    }
                }

            }else if(difficulty.equals("hard")){
                //SCORE HARD IQ
                int currentScore = Integer.valueOf(helper.getScoreIQ("hard"));

                if(scoreInt >= 10){
                    if(scoreInt > currentScore){
                        helper.updateScore(String.valueOf(scoreInt), "iq", "hard");
                    }
                }else{
                    if(scoreInt > currentScore){
                        helper.updateScore(String.valueOf(scoreInt), "iq", "hard");
                    }
                }

            }

        }

        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle("Assessment Result");

        final RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
        // Read before checkScore so the animation starts from the layout's initial rating instead
        // of jumping.
        current = ratingBar.getRating();

        final TextView message = rootView.findViewById(R.id.msg);
        start = rootView.findViewById(R.id.start);
        back = rootView.findViewById(R.id.back);
        TextView score = rootView.findViewById(R.id.score);
        // Shown as the raw argument string, not the parsed number.
        score.setText(scoreValue);
        score.startAnimation(shake);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Plays at equal left and right volume, priority 0, no loop, normal rate.
                soundPool.play(soundId, volume, volume, 0, 0, 1);

                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                // Replaces rather than adds, so the result screen leaves the container.
                ft.replace(R.id.container, new Quiz_main(), "Main_menu");
                ft.commit();

            }
        });

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(soundId, volume, volume, 0, 0, 1);

                // Only the difficulty is passed on; the new quiz fragment starts its own round.
                if(category.equals("trueOrfalse")){

                    Bundle bundle = new Bundle();
                    bundle.putString("difficulty", difficulty);

                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                    Fragment childFragment = new TrueOrFalse_main();
                    childFragment.setArguments(bundle);
                    // All three quiz types are added under the same tag.
                    ft.replace(R.id.container, childFragment, "Quiz_main_quit");
                    ft.commit();

                }else if(category.equals("multipleChoice")){

                    Bundle bundle = new Bundle();
                    bundle.putString("difficulty", difficulty);

                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                    Fragment childFragment = new MultipleChoice_main();
                    childFragment.setArguments(bundle);
                    ft.replace(R.id.container, childFragment, "Quiz_main_quit");
                    ft.commit();
                }else if(category.equals("imagequiz")){

                    Bundle bundle = new Bundle();
                    bundle.putString("difficulty", difficulty);

                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                    Fragment childFragment = new QuizImage_main();
                    childFragment.setArguments(bundle);
                    ft.replace(R.id.container, childFragment, "Quiz_main_quit");
                    ft.commit();

                }

            }
        });

        try{
            // Any exception from parsing or from checkScore is swallowed, so the screen still
            // shows the score, just without a verdict or rating animation.
            checkScore(Integer.valueOf(scoreValue), message, ratingBar);
        }catch (Exception e){
        }

        // Must come after start and back are assigned above, or setTextSize would be called on
        // null.
        checkFontSaved(message, score);
        checkThemeSelected(getActivity());

        return rootView;
    }

    /**
     * Sizes are in sp. The small set applies when no choice is saved or the saved value matches
     * none of the three constants. The choice is read from the "language" entry.
     */
    public void checkFontSaved(TextView message, TextView score){
        // Defaults equal the small set, so a missing or unrecognised saved choice gives the small
        // sizes.
        int buttonSize = 12;
        int messageSize = 18;
        int scoreSize = 16;

        sharedPref pref = new sharedPref(getActivity());
        if(pref.isFontSaved()){
            HashMap<String, String> font = pref.getUserDetails();
            if(font.get("language").equals(Constant.FONT_SMALL)){
                buttonSize = 12;
                messageSize = 18;
                scoreSize = 16;

            }else if(font.get("language").equals(Constant.FONT_NORMAL)){
                buttonSize = 14;
                messageSize = 20;
                scoreSize = 18;

            }else if(font.get("language").equals(Constant.FONT_LARGE)){
                buttonSize = 16;
                messageSize = 22;
                scoreSize = 20;
            }
        }

        // Android reads a bare setTextSize value as sp.
        start.setTextSize(buttonSize);
        back.setTextSize(buttonSize);
        message.setTextSize(messageSize);
        score.setTextSize(scoreSize);

    }

    /**
     * Maps the score to a verdict and a rating target, then animates the bar from current to that
     * target over one second. The bands are 0 → Zero/0, up to 3 → Poor/0.5, up to 5 → Good/1.5, up
     * to 7 → Impressive/2, up to 9 → Excellent/2.5 and 10 → Perfect/3. For example, 6 gives
     * "Impressive" with a target of 2. Negative values fall in the Poor band. Above 10, no band
     * matches, so anim is not rebuilt; on a first call it is null and setDuration throws, which
     * the caller catches.
     */
    void checkScore(int value, TextView msg, RatingBar ratingBar){
        if(value == 0){
            msg.setText("Zero");
            anim = ObjectAnimator.ofFloat(ratingBar, "rating", current, 0f);
        }else if(value <= 3){
            msg.setText("Poor");
            anim = ObjectAnimator.ofFloat(ratingBar, "rating", current, 0.5f);
        }else if(value <= 5){
            msg.setText("Good");
            anim = ObjectAnimator.ofFloat(ratingBar, "rating", current, 1.5f);
        }else if(value <= 7){
            msg.setText("Impressive");
            anim = ObjectAnimator.ofFloat(ratingBar, "rating", current, 2f);
        }else if(value <= 9){
            msg.setText("Excellent");
            anim = ObjectAnimator.ofFloat(ratingBar, "rating", current, 2.5f);
        }else if(value == 10){
            msg.setText("Perfect");
            anim = ObjectAnimator.ofFloat(ratingBar, "rating", current, 3f);
        }

        anim.setDuration(1000);
        anim.start();
    }

    /**
     * Applies the saved theme to the toolbar through ColorThemeSelector and gives both buttons the
     * matching ripple drawable. With no saved theme, the default set is used. A saved value
     * matching none of the three constants leaves the toolbar untouched and clears the button
     * backgrounds. The selector is built from getActivity(), while the preferences use the passed
     * context.
     */
    public void checkThemeSelected(Context context){
        // Needs the toolbar field, which onCreateView assigns before calling this method.
        ColorThemeSelector colorThemeSelector = new ColorThemeSelector(getActivity(), toolbar);

        sharedPref pref = new sharedPref(context);
        if(pref.isThemeSaved()){

            HashMap<String, String> theme = pref.getUserDetails();

            if(theme.get("theme_selected").equals(Constant.THEME_1)){

                colorThemeSelector.actionBarTheme(Constant.THEME_1);

                start.setBackgroundResource(R.drawable.btn_ripple_1);
                back.setBackgroundResource(R.drawable.btn_ripple_1);

            }else if(theme.get("theme_selected").equals(Constant.THEME_2)){

                colorThemeSelector.actionBarTheme(Constant.THEME_2);
                start.setBackgroundResource(R.drawable.btn_ripple_2);
                back.setBackgroundResource(R.drawable.btn_ripple_2);

            }else if(theme.get("theme_selected").equals(Constant.THEME_default)){

                colorThemeSelector.actionBarTheme(Constant.THEME_default);

                //buttons background
                start.setBackgroundResource(R.drawable.btn_ripple_default);
                back.setBackgroundResource(R.drawable.btn_ripple_default);

            }else{
                //unknown theme: clear the buttons background
                start.setBackgroundResource(0);
                back.setBackgroundResource(0);
            }

        }else{
            // Nothing saved yet: the result matches an explicit default choice.
            colorThemeSelector.actionBarTheme(Constant.THEME_default);

            //buttons background
            start.setBackgroundResource(R.drawable.btn_ripple_default);
            back.setBackgroundResource(R.drawable.btn_ripple_default);

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Frees the loaded sound; a tap reaching a listener after this point would find a null
        // pool.
        soundPool.release();
        soundPool = null;
    }


}
