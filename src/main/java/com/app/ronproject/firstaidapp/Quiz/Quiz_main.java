/*
 * Shows the quiz hub. For each of three quiz types (true or false, multiple choice and image) it
 * lists the stored easy, medium and hard scores and offers one button per difficulty. onCreateView
 * first checks for a stored user name and, if there is none, replaces itself with Quiz_intro.
 * Otherwise it reads the scores from SQLiteHelper into int fields. onClick later uses those fields
 * either to open a quiz fragment with a "difficulty" argument or to show a lock dialog when the
 * level below scored under 7. Sound volume, font sizes and theme colors are set up once per view.
 */
package com.app.ronproject.firstaidapp.Quiz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.TextView;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.Main_menu;
import com.app.ronproject.firstaidapp.Quiz.MultipleChoice.MultipleChoice_main;
import com.app.ronproject.firstaidapp.Quiz.QuizImage.QuizImage_main;
import com.app.ronproject.firstaidapp.Quiz.TrueOrFalse.TrueOrFalse_main;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.SQLiteHelper;
import com.app.ronproject.firstaidapp.sharedPref;

public class Quiz_main extends Fragment implements View.OnClickListener{

    SoundPool soundPool;
    int soundId;
    /**
     * Click volume from 0 to 1: the music stream's current level divided by its maximum, taken
     * once when the view is built.
     */
    float volume;
    Toolbar toolbar;

    TextView score_mutliplechoice_easy, score_mutliplechoice_medium, score_mutliplechoice_hard,
             score_trueorfalse_easy, score_trueorfalse_medium, score_trueorfalse_hard,
             score_image_easy, score_image_medium, score_image_hard,
             title_iq, title_iq_score, title_mc, title_mc_score, title_tf, title_tf_score;

    Button easy_trueorfalse, med_trueorfalse, hard_trueorfalse,
            easy_multiplechoice, med_multiplechoice, hard_multiplechoice,
            easy_image, med_image, hard_image;

    /**
     * Scores of the easy and medium levels, read in onCreateView and checked again in onClick to
     * decide whether the next level opens. They stay 0 when no name is stored. No hard score is
     * kept because no level depends on it.
     */
    int TF_easy, TF_medium, MC_easy,
            MC_medium, IQ_easy, IQ_medium;

    public Quiz_main() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.quiz_main, container, false);

        //sound
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // The same stream whose volume is read below. Up to 5 sounds can play at once.
        soundId = soundPool.load(getActivity(), Constant.SELECTED_SOUND, 1);
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // For example, a stream level of 5 out of 15 gives about 0.33, so clicks play at a third
        // of full volume. The value is not refreshed if the user changes the volume while this
        // screen is open.
        volume = actualVolume / maxVolume;

        final SQLiteHelper sqLiteHelper = new SQLiteHelper(getActivity());
        easy_trueorfalse = v.findViewById(R.id.easy_trueorfalse);
        // All nine difficulty buttons share this fragment's onClick, which tells them apart by
        // view id.
        easy_trueorfalse.setOnClickListener(this);
        med_trueorfalse = v.findViewById(R.id.med_trueorfalse);
        med_trueorfalse.setOnClickListener(this);
        hard_trueorfalse = v.findViewById(R.id.hard_trueorfalse);
        hard_trueorfalse.setOnClickListener(this);


        easy_multiplechoice = v.findViewById(R.id.easy_multiplechoice);
        easy_multiplechoice.setOnClickListener(this);
        med_multiplechoice = v.findViewById(R.id.med_multiplechoice);
        med_multiplechoice.setOnClickListener(this);
        hard_multiplechoice = v.findViewById(R.id.hard_multiplechoice);
        hard_multiplechoice.setOnClickListener(this);


        easy_image = v.findViewById(R.id.easy_image);
        easy_image.setOnClickListener(this);
        med_image = v.findViewById(R.id.med_image);
        med_image.setOnClickListener(this);
        hard_image = v.findViewById(R.id.hard_image);
        hard_image.setOnClickListener(this);



        score_mutliplechoice_easy = v.findViewById(R.id.score_mutliplechoice_easy);
        score_mutliplechoice_medium = v.findViewById(R.id.score_mutliplechoice_medium);
        score_mutliplechoice_hard = v.findViewById(R.id.score_mutliplechoice_hard);
        score_trueorfalse_easy = v.findViewById(R.id.score_trueorfalse_easy);
        score_trueorfalse_medium = v.findViewById(R.id.score_trueorfalse_medium);
        score_trueorfalse_hard = v.findViewById(R.id.score_trueorfalse_hard);
        score_image_easy = v.findViewById(R.id.score_image_easy);
        score_image_medium = v.findViewById(R.id.score_image_medium);
        score_image_hard = v.findViewById(R.id.score_image_hard);

        title_iq = v.findViewById(R.id.title_iq);
        title_iq_score = v.findViewById(R.id.title_iq_score);
        title_mc = v.findViewById(R.id.title_mc);
        title_mc_score = v.findViewById(R.id.title_mc_score);
        title_tf = v.findViewById(R.id.title_tf);
        title_tf_score = v.findViewById(R.id.title_tf_score);

        toolbar = v.findViewById(R.id.toolbar);
        toolbar.setTitle("Assessment");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow returns to Main_menu with the same animations Quiz_intro uses for its
        // back arrow.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                fragmentTransaction.replace(R.id.container, new Main_menu());
                fragmentTransaction.commit();
            }
        });


        // With no stored name, this screen hands over to Quiz_intro, which asks for one. In that
        // case the score fields stay 0, and the font and theme calls after the if still run on
        // this view's widgets.
        if (sqLiteHelper.getName() == null){
            //Redirect
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
            fragmentTransaction.replace(R.id.container, new Quiz_intro(), "Main_menu");
            fragmentTransaction.commit();
        } else {
            //Set scores per difficulty
            score_mutliplechoice_easy.setText("Easy: " + sqLiteHelper.getScoreMC("easy"));
            // Each label shows the stored value after its level name; for example, a stored easy
            // score of 8 reads "Easy: 8".
            score_trueorfalse_easy.setText("Easy: " + sqLiteHelper.getScoreTF("easy"));
            score_image_easy.setText("Easy: " + sqLiteHelper.getScoreIQ("easy"));

            score_mutliplechoice_medium.setText("Medium: " + sqLiteHelper.getScoreMC("medium"));
            score_trueorfalse_medium.setText("Medium: " + sqLiteHelper.getScoreTF("medium"));
            score_image_medium.setText("Medium: " + sqLiteHelper.getScoreIQ("medium"));

            score_mutliplechoice_hard.setText("Hard: " + sqLiteHelper.getScoreMC("hard"));
            score_trueorfalse_hard.setText("Hard: " + sqLiteHelper.getScoreTF("hard"));
            score_image_hard.setText("Hard: " + sqLiteHelper.getScoreIQ("hard"));

            //Restrict using MC difficulties challenging than easy mode
            MC_easy = Integer.valueOf(sqLiteHelper.getScoreMC("easy"));
            // Integer.valueOf needs each score string to be a whole number; otherwise it throws
            // NumberFormatException while the view is being built.
            MC_medium = Integer.valueOf(sqLiteHelper.getScoreMC("medium"));

            // A level opens once the level below scores 7 or more. For example, MC_easy 7 relabels
            // the medium button "Medium", while 6 leaves its layout text and makes onClick show
            // the lock dialog. Only the label changes here; the gate itself is checked again in
            // onClick.
            if (MC_easy >= 7){
                med_multiplechoice.setText("Medium");
            }
            if (MC_medium >= 7){
                hard_multiplechoice.setText("Hard");
            }

            //Restrict using TF difficulties challenging than easy mode
            TF_easy = Integer.valueOf(sqLiteHelper.getScoreTF("easy"));
            // The same 7-point rule applies to the true or false buttons.
            TF_medium = Integer.valueOf(sqLiteHelper.getScoreTF("medium"));

            if (TF_easy >= 7){
                med_trueorfalse.setText("Medium");
            }
            if (TF_medium >= 7){
                hard_trueorfalse.setText("Hard");
            }

            //Restrict using IQ difficulties challenging than easy mode
            IQ_easy = Integer.valueOf(sqLiteHelper.getScoreIQ("easy"));
            // The same 7-point rule applies to the image quiz buttons.
            IQ_medium = Integer.valueOf(sqLiteHelper.getScoreIQ("medium"));

            if (IQ_easy >= 7){
                med_image.setText("Medium");
            }
            if (IQ_medium >= 7){
                hard_image.setText("Hard");
            }
        }
        // Both calls run after every widget field is bound, since they set sizes and backgrounds
        // on all of them.
        checkFontSaved();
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

    /**
     * Sets three sizes in sp from the value stored under "language": body text for the nine score
     * labels and nine buttons, a larger size for the three section titles, and one in between for
     * their score headings. The sets are 14/18/15 for FONT_NORMAL, 16/20/17 for FONT_LARGE and
     * 12/16/13 otherwise, so titles stay 4 sp and headings 1 sp above the body size in every case.
     */
    public void checkFontSaved(){
        int font, biggertext, h1;
        sharedPref sh = new sharedPref(getActivity());
        if (sh.isFontSaved()){
            if (!sh.getUserDetails().get("language").equals(Constant.FONT_SMALL)){
                if (sh.getUserDetails().get("language").equals(Constant.FONT_NORMAL)){
                    font = 14;
                    biggertext = 18;
                    h1 = 15;
                } else if (sh.getUserDetails().get("language").equals(Constant.FONT_LARGE)){
                    font = 16;
                    biggertext = 20;
                    h1 = 17;

                } else{
                    font = 12;
                    biggertext = 16;
                    h1 = 13;
                }
            } else {
                font = 12;
                biggertext = 16;
                h1 = 13;
            }
        } else {
            font = 12;
            biggertext = 16;
            h1 = 13;
        }

        score_image_easy.setTextSize(font);
        score_image_medium.setTextSize(font);
        score_image_hard.setTextSize(font);

        score_mutliplechoice_easy.setTextSize(font);
        score_mutliplechoice_medium.setTextSize(font);
        score_mutliplechoice_hard.setTextSize(font);

        score_trueorfalse_easy.setTextSize(font);
        score_trueorfalse_medium.setTextSize(font);
        score_trueorfalse_hard.setTextSize(font);

        title_iq.setTextSize(biggertext);
        title_iq_score.setTextSize(h1);
        title_mc.setTextSize(biggertext);
        title_mc_score.setTextSize(h1);
        title_tf.setTextSize(biggertext);
        title_tf_score.setTextSize(h1);

        easy_trueorfalse.setTextSize(font);
        easy_multiplechoice.setTextSize(font);
        easy_image.setTextSize(font);

        med_trueorfalse.setTextSize(font);
        med_multiplechoice.setTextSize(font);
        med_image.setTextSize(font);

        hard_trueorfalse.setTextSize(font);
        hard_multiplechoice.setTextSize(font);
        hard_image.setTextSize(font);

    }
    /**
     * Uses the same theme choice as Quiz_intro: the chosen ripple drawable goes on all nine
     * difficulty buttons and ColorThemeSelector restyles the toolbar. With no saved theme the
     * default is used; an unknown saved value clears the button backgrounds and leaves the toolbar
     * as it is.
     */
    public void checkThemeSelected(Context context){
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


        easy_image.setBackgroundResource(theme);
        easy_multiplechoice.setBackgroundResource(theme);
        easy_trueorfalse.setBackgroundResource(theme);

        med_image.setBackgroundResource(theme);
        med_multiplechoice.setBackgroundResource(theme);
        med_trueorfalse.setBackgroundResource(theme);

        hard_image.setBackgroundResource(theme);
        hard_multiplechoice.setBackgroundResource(theme);
        hard_trueorfalse.setBackgroundResource(theme);
    }

    @Override
    public void onClick(View v) {

        // The click sound plays for every button, locked ones included, at the volume measured in
        // onCreateView.
        soundPool.play(soundId, volume, volume, 0, 0, 1f);
        // The transaction begins before the case is known; for a locked level it is never
        // committed and is simply dropped.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Bundle b = new Bundle();

        switch (v.getId()){

                case R.id.easy_trueorfalse:
                    // The level reaches the quiz fragment as the "difficulty" string argument.
                    // Easy levels open without any score check.
                    b.putString("difficulty", "easy");
                    fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                    TrueOrFalse_main tf_easy = new TrueOrFalse_main();
                    tf_easy.setArguments(b);
                    // Every quiz is added under the tag "Quiz_main_quit", so a lookup by that tag
                    // finds the running quiz whatever its type or level.
                    fragmentTransaction.replace(R.id.container, tf_easy, "Quiz_main_quit");
                    fragmentTransaction.commit();
                    break;

                case R.id.med_trueorfalse:
                    // For example, TF_easy 6 fails this check and shows a dialog titled "True or
                    // False Medium", while TF_easy 7 opens the medium quiz.
                    if (TF_easy >= 7) {
                        b.putString("difficulty", "medium");
                        fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                        TrueOrFalse_main tf_medium = new TrueOrFalse_main();
                        tf_medium.setArguments(b);
                        fragmentTransaction.replace(R.id.container, tf_medium, "Quiz_main_quit");
                        fragmentTransaction.commit();
                    } else {
                        dialogBox("Medium","True or False");
                    }
                    break;

                case R.id.hard_trueorfalse:
                    // Hard needs the medium score, not the easy one, to be 7 or more.
                    if (TF_medium >= 7) {
                        b.putString("difficulty", "hard");
                        fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                        TrueOrFalse_main tf_hard = new TrueOrFalse_main();
                        tf_hard.setArguments(b);
                        fragmentTransaction.replace(R.id.container, tf_hard, "Quiz_main_quit");
                        fragmentTransaction.commit();
                    } else {
                        dialogBox("Hard","True or False");
                    }
                    break;

                case R.id.easy_image:
                    b.putString("difficulty", "easy");
                    fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                    QuizImage_main iq_easy = new QuizImage_main();
                    iq_easy.setArguments(b);
                    fragmentTransaction.replace(R.id.container, iq_easy, "Quiz_main_quit");
                    fragmentTransaction.commit();
                    break;

                case R.id.med_image:
                    if (IQ_easy >= 7) {
                        b.putString("difficulty", "medium");
                        fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                        QuizImage_main iq_medium = new QuizImage_main();
                        iq_medium.setArguments(b);
                        fragmentTransaction.replace(R.id.container, iq_medium, "Quiz_main_quit");
                        fragmentTransaction.commit();
                    } else {
                        dialogBox("Medium","Image Quiz");
                    }
                    break;

                case R.id.hard_image:
                    if (IQ_medium >= 7) {
                        b.putString("difficulty", "hard");
                        fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                        QuizImage_main iq_hard = new QuizImage_main();
                        iq_hard.setArguments(b);
                        fragmentTransaction.replace(R.id.container, iq_hard, "Quiz_main_quit");
                        fragmentTransaction.commit();
                    } else {
                        dialogBox("Hard","Image Quiz");
                    }
                    break;

                case R.id.easy_multiplechoice:
                    b.putString("difficulty", "easy");
                    fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                    MultipleChoice_main mc_easy = new MultipleChoice_main();
                    mc_easy.setArguments(b);
                    fragmentTransaction.replace(R.id.container, mc_easy, "Quiz_main_quit");
                    fragmentTransaction.commit();
                    break;

                case R.id.med_multiplechoice:
                    if (MC_easy >= 7) {
                        b.putString("difficulty", "medium");
                        fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                        MultipleChoice_main mc_medium = new MultipleChoice_main();
                        mc_medium.setArguments(b);
                        fragmentTransaction.replace(R.id.container, mc_medium, "Quiz_main_quit");
                        fragmentTransaction.commit();
                    } else {
                        dialogBox("Medium","Multiple Choice");
                    }
                    break;

                case R.id.hard_multiplechoice:
                    if (MC_medium >= 7) {
                        b.putString("difficulty", "hard");
                        fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
                        MultipleChoice_main mc_hard = new MultipleChoice_main();
                        mc_hard.setArguments(b);
                        fragmentTransaction.replace(R.id.container, mc_hard, "Quiz_main_quit");
                        fragmentTransaction.commit();
                    } else {
                        dialogBox("Hard","Multiple Choice");
                    }
                    break;
            }
    }

    /**
     * Builds a title-only notice (quiz name, then difficulty) with a lock icon. Ok just cancels
     * it, and nothing else changes.
     */
    void dialogBox(String difficulty, String quizName){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(quizName + " "+difficulty);
        builder.setIcon(R.drawable.ic_lock_outline_black_24dp);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.show();
    }

}
