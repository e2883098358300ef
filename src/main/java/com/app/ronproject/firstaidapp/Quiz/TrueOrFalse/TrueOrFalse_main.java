/*
 * Runs a timed true-or-false quiz in a fragment and hands the final score to a results fragment.
 * On creation it clears the stored "tf" questions, inserts the set for the chosen difficulty,
 * reads every row back, shuffles them and shows them one at a time. Each answer button compares
 * its word with the question's answer string, plays a sound, and then either moves to the next
 * question or ends the round. A CountDownTimer decrements a per-question seconds counter and ends
 * the round when it runs out. The lifecycle callbacks stop, restart and finally release the timer
 * and the sound pool, while saved preferences set the font size and colour theme.
 */
package com.app.ronproject.firstaidapp.Quiz.TrueOrFalse;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.Quiz.Quiz_main;
import com.app.ronproject.firstaidapp.Quiz.Result.Result_main;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.SQLiteHelper;
import com.app.ronproject.firstaidapp.sharedPref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrueOrFalse_main extends Fragment {

    Button true_, false_;

    TextView questionText, resultText, coinText, timeText;
    /**
     * qid indexes the shown question in list, timeValue holds the seconds still to count for it
     * (shown, then decremented each tick), and scoreValue counts correct answers and is passed to
     * the result screen.
     */
    int qid = 0, timeValue = 0, scoreValue = 0;
    /**
     * selectedTime keeps the full per-question time so every new question can reset timeValue to
     * it; countQuestion is the 1-based number printed in "Question n of 10".
     */
    int selectedTime = 0, countQuestion = 1;
    Typeface tb, sb;
    Toolbar toolbar;
    /**
     * Kept equal to list.get(qid); onCreateView, correctAnswer and wrongAnswer always set the two
     * together.
     */
    TrueOrFalse_model currentQuestion;
    List<TrueOrFalse_model> list;
    SQLiteHelper sqLiteHelper;
    String difficulty;
    /**
     * One instance serves every question: cancel followed by start restarts its span, while the
     * countdown the player sees lives in timeValue.
     */
    CountDownTimer countDownTimer;

    SoundPool soundPool;
    /**
     * Ratio from 0 to 1 computed once in initSoundPool and used for both the left and right
     * channels of every play call.
     */
    float volume;
    /**
     * Sound IDs returned by SoundPool.load, passed to play by the answer buttons.
     */
    int soundCorrect, soundWrong;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quiz_trueorfalse_main, container, false);

        // The fragment must be created with an arguments Bundle; without one, getArguments returns
        // null and this line throws.
        difficulty = getArguments().getString("difficulty");

        sqLiteHelper = new SQLiteHelper(getActivity());
        // The database is opened for writing before the delete and insert calls below use it.
        sqLiteHelper.getWritableDatabase();


        initSoundPool();

        questionText = view.findViewById(R.id.triviaQuestion);
        true_ = view.findViewById(R.id.true_);
        false_ = view.findViewById(R.id.false_);
        timeText = view.findViewById(R.id.timeText);
        resultText = view.findViewById(R.id.resultText);
        coinText = view.findViewById(R.id.coinText);

        tb = Typeface.createFromAsset(getActivity().getAssets(), "fonts/TitilliumWeb-Bold.ttf");
        sb = Typeface.createFromAsset(getActivity().getAssets(), "fonts/shablagooital.ttf");

        // Only tb is applied here, to the question, both buttons and the three status texts.
        questionText.setTypeface(tb);
        true_.setTypeface(tb);
        false_.setTypeface(tb);
        timeText.setTypeface(tb);
        resultText.setTypeface(tb);
        coinText.setTypeface(tb);


        // Difficulty picks both the per-question seconds and the question set. The stored "tf"
        // rows are deleted before inserting so sets do not mix. A null or unrecognised difficulty
        // skips this whole block, and the table is read back as it already is.
        if (difficulty != null) {
            if (difficulty.equals("easy")) {
                timeValue = Constant.TIME_EASY;
                selectedTime = Constant.TIME_EASY;
                sqLiteHelper.deleteQuestions("tf");
                Questions_easy();
            } else if (difficulty.equals("medium")) {
                timeValue = Constant.TIME_MEDIUM;
                selectedTime = Constant.TIME_MEDIUM;
                sqLiteHelper.deleteQuestions("tf");
                Questions_medium();
            } else if (difficulty.equals("hard")) {
                timeValue = Constant.TIME_HARD;
                selectedTime = Constant.TIME_HARD;
                sqLiteHelper.deleteQuestions("tf");
                Questions_hard();
            }
        }

        // Reads every stored row and shuffles it so the order changes each run. The list.get(qid)
        // below needs at least one row; an empty table throws IndexOutOfBoundsException.
        list = sqLiteHelper.getAllOfTheQuestions_TF();
        Collections.shuffle(list);

        //set the question to the question main
        currentQuestion = list.get(qid);
        questionText.setText(currentQuestion.getQuestion());
        coinText.setText("Score: " + scoreValue);
        resultText.setText("Question " + countQuestion + " of 10");

        //timer for questions
        countDownTimer = new CountDownTimer(40000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                timeText.setText(String.valueOf(timeValue) + " ");
                timeValue--;

                // timeUp cancels the timer before gameDone replaces the fragment, so no further
                // ticks touch the views.
                if (timeValue == -1) {
                    timeUp();
                    gameDone();
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();

        true_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses any feedback sound still playing so a quick second answer does not
                // overlap the previous one.
                soundPool.autoPause();
                if (currentQuestion.getAnswer().equals("true")) {
                    soundPool.play(soundCorrect, volume, volume, 1, 0, 1f);
                    // Trace with 20 rows: size - 11 is 9, so answers at qid 0 to 8 advance, and
                    // the answer at qid 9, the tenth question, ends the round, which matches "of
                    // 10". A correct last answer is still scored by updateScore before gameDone; a
                    // wrong one goes straight to gameDone.
                    if (qid < list.size() - 11) {
                        correctAnswer();
                    } else {
                        updateScore();
                        gameDone();
                    }
                } else {
                    soundPool.play(soundWrong, volume, volume, 1, 0, 1f);
                    if (qid < list.size() - 11) {
                        wrongAnswer();
                    } else {
                        gameDone();
                    }
                }
            }
        });

        false_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.autoPause();
                // Mirrors the true button. The comparison is exact and case-sensitive, so only an
                // answer stored as lowercase "false" counts here.
                if (currentQuestion.getAnswer().equals("false")) {
                    soundPool.play(soundCorrect, volume, volume, 1, 0, 1f);
                    if (qid < list.size() - 11) {
                        correctAnswer();
                    } else {
                        updateScore();
                        gameDone();
                    }
                } else {
                    soundPool.play(soundWrong, volume, volume, 1, 0, 1f);
                    if (qid < list.size() - 11) {
                        wrongAnswer();
                    } else {
                        gameDone();
                    }
                }
            }
        });
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow asks for confirmation through dialogBox instead of leaving at once.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogBox(sqLiteHelper.getName());
            }
        });

        // Both must run after every view and the toolbar have been found, because they resize and
        // restyle them.
        checkFontSaved();
        checkThemeSelected(getActivity());
        return view;
    }

    private void initSoundPool() {
        // AudioAttributes and SoundPool.Builder exist only from API 21; older devices use the
        // legacy constructor on the music stream. Both paths allow six simultaneous streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setAudioAttributes(audioAttrib).setMaxStreams(6);
            this.soundPool = builder.build();
        } else {
            soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        }

        // load works asynchronously and returns an ID at once; a play call made before loading
        // finishes may produce no sound.
        soundCorrect = soundPool.load(getActivity(), Constant.SOUND_CORRECT, 1);
        soundWrong = soundPool.load(getActivity(), Constant.SOUND_WRONG, 1);

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        float currentVolumeIndex = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolumeIndex = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Both indexes are floats, so the fraction is kept: 5 of 15 gives about 0.33, where
        // integer division would give 0. The value is read once, so later changes to device volume
        // are not picked up.
        this.volume = currentVolumeIndex / maxVolumeIndex;

    }

    //applies the text sizes for the saved font size setting
    public void checkFontSaved() {
        sharedPref pref = new sharedPref(getActivity());
        boolean isSaved = pref.isFontSaved();
        // These defaults (15 and 25) also cover FONT_SMALL, whose branch is empty, and any
        // unrecognised saved value.
        int textSize = 15, textSizeButtons = 25;
        if (isSaved) {
            // The font size choice is read from the "language" entry of getUserDetails.
            if (pref.getUserDetails().get("language").equals(Constant.FONT_SMALL)) {
            } else if (pref.getUserDetails().get("language").equals(Constant.FONT_NORMAL)) {
                textSize = 17;
                textSizeButtons = 27;

            } else if (pref.getUserDetails().get("language").equals(Constant.FONT_LARGE)) {
                textSize = 19;
                textSizeButtons = 29;

            }
        }
        // setTextSize takes the int as scaled-pixel units.
        true_.setTextSize(textSizeButtons);
        false_.setTextSize(textSizeButtons);
        questionText.setTextSize(textSize);
    }

    public void checkThemeSelected(Context context) {
        // Colours the toolbar passed in, so toolbar must already be assigned when this runs.
        ColorThemeSelector color = new ColorThemeSelector(getActivity(), toolbar);
        // The default ripple stays when no theme is saved or when the default theme is saved.
        int ripBackground = R.drawable.btn_ripple_default;

        sharedPref pref = new sharedPref(context);
        boolean isSaved = pref.isThemeSaved();
        if (isSaved) { //checks if the theme is saved

            //if theme 1 is selected
            if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_1)) {
                color.actionBarTheme(Constant.THEME_1);
                ripBackground = R.drawable.btn_ripple_1;

                //if theme 2 is selected
            } else if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_2)) {
                color.actionBarTheme(Constant.THEME_2);
                ripBackground = R.drawable.btn_ripple_2;

                //if theme default is selected
            } else if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_default)) {
                color.actionBarTheme(Constant.THEME_default);
            } else {
                // An unrecognised saved theme leaves the action bar untouched and sets 0, and
                // setBackgroundResource(0) removes the buttons' background.
                ripBackground = 0;
            }
        } else {
            color.actionBarTheme(Constant.THEME_default);
        }

        true_.setBackgroundResource(ripBackground);
        false_.setBackgroundResource(ripBackground);
    }

    //Dialog shown if back button is pressed during quiz
    void dialogBox(String categoryTitle) {
        // categoryTitle is the name returned by sqLiteHelper.getName() in the toolbar listener.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("Exit");
        alertDialogBuilder.setMessage("Are you sure you want to quit " + categoryTitle + " ?");
        alertDialogBuilder.setIcon(R.drawable.ic_arrow_back_24dp);

        // positive button: "No" closes the dialog
        alertDialogBuilder.setPositiveButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        // negative button: "Yes" returns to the quiz menu
        alertDialogBuilder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Replaces this fragment with the quiz menu, tagged "Main_menu", using animations
                // that run the opposite way to gameDone's. Removing this fragment leads through
                // onPause and onDetach, which stop the timer and release the sound pool.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                Quiz_main main = new Quiz_main();
                fragmentTransaction.replace(R.id.container, main, "Main_menu");
                fragmentTransaction.commit();

            }
        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Callers check the qid bound first, so list.get cannot pass the end. qid rises before the get
     * so the next question shows, and timeValue is reset before the restart so the first tick
     * displays the full time.
     */
    public void correctAnswer() {
        qid++;
        countQuestion++;
        currentQuestion = list.get(qid);
        questionText.setText(currentQuestion.getQuestion());
        timeValue = selectedTime;
        countDownTimer.cancel();
        countDownTimer.start();

        //add score
        updateScore();

        //Show current question
        resultText.setText("Question " + countQuestion + " of 10");
    }

    /**
     * Same advance and timer restart as correctAnswer, without adding to the score.
     */
    public void wrongAnswer() {
        qid++;
        countQuestion++;
        currentQuestion = list.get(qid);
        questionText.setText(currentQuestion.getQuestion());
        timeValue = selectedTime;
        countDownTimer.cancel();
        countDownTimer.start();

        resultText.setText("Question " + countQuestion + " of 10");
    }

    /**
     * The only place the score changes; the label is refreshed at the same time.
     */
    private void updateScore() {
        scoreValue++;
        coinText.setText("Score: " + scoreValue);
    }

    //goes to Result_main
    public void gameDone() {
        // Result_main receives the category "trueOrfalse", the difficulty and the score, with the
        // score sent as a String.
        Bundle args = new Bundle();
        args.putString("category", "trueOrfalse");
        args.putString("difficulty", difficulty);
        args.putString("scoreValue", String.valueOf(scoreValue));


        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);

        Result_main resultFragmentMain = new Result_main();
        resultFragmentMain.setArguments(args);


        // The result fragment replaces this one in the same container, tagged "Quiz_main".
        fragmentTransaction.replace(R.id.container, resultFragmentMain, "Quiz_main");
        fragmentTransaction.commit();

    }

    /**
     * Called from onTick as well as being the timer's own stop, so cancelling inside a tick
     * prevents further ticks.
     */
    public void timeUp() {
        countDownTimer.cancel();
        Toast.makeText(getActivity(), "Times Up", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer stops while the fragment is not visible, and onResume starts it again.
        countDownTimer.cancel();
    }

    @Override
    public void onResume() {
        // Also runs on first display, right after onCreateView has started the timer; cancelling
        // first clears that run before it starts again.
        super.onResume();
        // Goes on from the time left: timeValue keeps its count while the timer is stopped.
        countDownTimer.cancel();
        countDownTimer.start();
    }


    @Override
    public void onDetach() {
        // After this soundPool is null, so nothing may play once the fragment is detached.
        super.onDetach();
        soundPool.release();
        soundPool = null;
        countDownTimer.cancel();
    }

    //get questions Easy
    public void Questions_easy() {

        // This local list shadows the field; the field is filled later from the database, not from
        // this list.
        ArrayList<TrueOrFalse_model> list = new ArrayList<>();

        // Each model pairs a statement with the answer string "true" or "false", which the buttons
        // compare with equals.
        TrueOrFalse_model t1 = new TrueOrFalse_model("Burn hazards on the job may include contact with steam, flame, hot equipment, and\u00a0certain chemicals.", "true");
        list.add(t1);

        TrueOrFalse_model t2 = new TrueOrFalse_model("All people with\u00a0allergies\u00a0have\u00a0asthma.", "false");
        list.add(t2);

        TrueOrFalse_model t3 = new TrueOrFalse_model("Can dehydration cause fainting?", "true");
        list.add(t3);

        TrueOrFalse_model t5 = new TrueOrFalse_model("Statement: Children can only drown when the water level is 6 inches or higher.", "false");
        list.add(t5);


        TrueOrFalse_model t6 = new TrueOrFalse_model("Electrical burns never require medical attention", "false");
        list.add(t6);

        TrueOrFalse_model t7 = new TrueOrFalse_model("Statement: It is okay to leave an infant unattended in the bathtub for just a moment.", "false");
        list.add(t7);

        TrueOrFalse_model t8 = new TrueOrFalse_model("Statement: Children can start to drown within seconds of coming into contact with water.", "true");
        list.add(t8);

        TrueOrFalse_model t9 = new TrueOrFalse_model("Statement: Most child drowning\u2019s and near drowning\u2019s occur in the ocean because the current is so strong.", "false");
        list.add(t9);

        TrueOrFalse_model t10 = new TrueOrFalse_model("Heart attacks usually begin with sudden, crushing chest pain.", "false");
        list.add(t10);

        TrueOrFalse_model t11 = new TrueOrFalse_model("You should never rub a burn?", "true");
        list.add(t11);

        TrueOrFalse_model t12 = new TrueOrFalse_model("Statement: Most children who drown in boating-related accidents were not wearing personal flotation devices.", "true");
        list.add(t12);

        TrueOrFalse_model t13 = new TrueOrFalse_model("Statement:\u00a0Drowning takes the lives of many children each year.", "true");
        list.add(t13);

        TrueOrFalse_model t14 = new TrueOrFalse_model("Asthma can be cured.", "false");
        list.add(t14);

        TrueOrFalse_model t15 = new TrueOrFalse_model("Asthma is the most common chronic disease of children.", "true");
        list.add(t15);

        TrueOrFalse_model t16 = new TrueOrFalse_model("A person with chest pain is usually having a heart attack.", "false");
        list.add(t16);

        TrueOrFalse_model t17 = new TrueOrFalse_model("A blood test can confirm whether or not someone has asthma.", "false");
        list.add(t17);

        TrueOrFalse_model t18 = new TrueOrFalse_model("Right side chest pain is likely related to heart malfunction?", "false");
        list.add(t18);

        TrueOrFalse_model t19 = new TrueOrFalse_model("Some people with anxiety disorder suffer from chest pain.", "true");
        list.add(t19);

        TrueOrFalse_model t20 = new TrueOrFalse_model("Statement: Most pool related drowning\u2019s or near drowning\u2019s occur in the child's own pool.", "true");
        list.add(t20);

        TrueOrFalse_model t21 = new TrueOrFalse_model("Most chest pain is the result of an issue with the heart.", "false");
        list.add(t21);

        // Must run after deleteQuestions("tf") and before getAllOfTheQuestions_TF in onCreateView,
        // so the read-back returns this set; the list holds 20 entries although the numbering
        // skips t4.
        sqLiteHelper.addAllQuestions_TF(list);

    }

    //get questions Medium
    public void Questions_medium() {

        // Builds the 20-entry medium set, which is stored and read back the same way as the easy
        // set.
        ArrayList<TrueOrFalse_model> list = new ArrayList<>();

        TrueOrFalse_model t1 = new TrueOrFalse_model("To recognize stroke FAST should be applied", "true");
        list.add(t1);

        TrueOrFalse_model t2 = new TrueOrFalse_model("Hot compress should be applied to if a person has bumps or bruises.", "false");
        list.add(t2);

        TrueOrFalse_model t3 = new TrueOrFalse_model("If an adult has experience choking encourage them to cough is an option.", "true");
        list.add(t3);

        TrueOrFalse_model t4 = new TrueOrFalse_model("RICE is the memory aid for Rest, Ice, Comfortable position and Elevation in the treatment of sprains.", "true");
        list.add(t4);

        TrueOrFalse_model t5 = new TrueOrFalse_model("If a casualty is having a severe asthma attack, you should get them to breath into a paper bag?", "false");
        list.add(t5);

        TrueOrFalse_model t6 = new TrueOrFalse_model("The normal heart rate for an adult is between 60-100 beats per minute?", "true");
        list.add(t6);

        TrueOrFalse_model t7 = new TrueOrFalse_model("A major bleed needs to be elevated?", "true");
        list.add(t7);

        TrueOrFalse_model t8 = new TrueOrFalse_model("If a casualty has taken a corrosive poison, should they drink plenty of milk or water to dilute the substance?", "true");
        list.add(t8);

        TrueOrFalse_model t9 = new TrueOrFalse_model("We should always request an AED if a casualty is unconscious and not breathing normally.", "true");
        list.add(t9);

        TrueOrFalse_model t10 = new TrueOrFalse_model("When someone is choking, the very first thing you should do is to start the Heimlich maneuver right away.", "false");
        list.add(t10);

        TrueOrFalse_model t11 = new TrueOrFalse_model("When you have a nose bleed, you should lean forward and pinch your nose.", "true");
        list.add(t11);

        TrueOrFalse_model t12 = new TrueOrFalse_model("For ankle sprain, you should apply cold compress.", "true");
        list.add(t12);

        TrueOrFalse_model t13 = new TrueOrFalse_model("For burns, you should put butter or petroleum jelly to the burned area.", "false");
        list.add(t13);

        TrueOrFalse_model t14 = new TrueOrFalse_model("When you see a car accident on the road, you should not move the victim, you should wait for paramedics arrive.", "true");
        list.add(t14);

        TrueOrFalse_model t15 = new TrueOrFalse_model("When you see someone having a seizure, you should put a spoon in his/her mouth so he/she won't bit their tongues.", "false");
        list.add(t15);

        TrueOrFalse_model t16 = new TrueOrFalse_model("A 5 inch knife got stuck in your stomach, it's wise to quickly pull it out.", "false");
        list.add(t16);

        TrueOrFalse_model t17 = new TrueOrFalse_model("The first step in performing CPR is to start applying pressure on the person's chest!", "false");
        list.add(t17);

        TrueOrFalse_model t18 = new TrueOrFalse_model("For minor cuts and wounds, you should wash the wound with clean water and soap first, dry it then cover the wound with clean cloth.", "true");
        list.add(t18);

        TrueOrFalse_model t19 = new TrueOrFalse_model("If a child has swallowed poison, it's wise not to make the child vomit, it may make the child more ill.", "true");
        list.add(t19);

        TrueOrFalse_model t20 = new TrueOrFalse_model("If you cut yourself with a kitchen knife, apply firm but gentle pressure using gauze. If blood soaks through, remove the soaked gauze and apply new gauze in its place.", "false");
        list.add(t20);


        // Stores the medium set; onCreateView has already cleared the "tf" rows.
        sqLiteHelper.addAllQuestions_TF(list);

    }

    //get questions Hard
    public void Questions_hard() {

        // Builds the 20-entry hard set; the hard answers follow the same "true" or "false" string
        // rule.
        ArrayList<TrueOrFalse_model> list = new ArrayList<>();

        TrueOrFalse_model t1 = new TrueOrFalse_model("You can use a pants and trousers as an improvised stretcher.", "true");
        list.add(t1);

        TrueOrFalse_model t2 = new TrueOrFalse_model("To help prevent aggravation of patient spinal injury you can use the leg drag.", "false");
        list.add(t2);

        TrueOrFalse_model t3 = new TrueOrFalse_model("You can suspect a fracture if there is tenderness and swelling of an area.", "true");
        list.add(t3);

        TrueOrFalse_model t4 = new TrueOrFalse_model("In transporting a victim alone you can do the two-handed seat.", "false");
        list.add(t4);

        TrueOrFalse_model t5 = new TrueOrFalse_model("Splinting of fracture reduces pain and makes it easier to transfer and transport the patient.", "true");
        list.add(t5);

        TrueOrFalse_model t6 = new TrueOrFalse_model("Body temperature of above 400C if prone to heatstroke.", "true");
        list.add(t6);

        TrueOrFalse_model t7 = new TrueOrFalse_model("Artificial respiration will apply in all causes where breathing is stopped.", "true");
        list.add(t7);

        TrueOrFalse_model t8 = new TrueOrFalse_model("You should continue the CPR even though you are very exhausted", "false");
        list.add(t8);

        TrueOrFalse_model t9 = new TrueOrFalse_model("It\u2019s okay to leave an infant unattended in the bathtub for just a moment.", "false");
        list.add(t9);

        TrueOrFalse_model t10 = new TrueOrFalse_model("Third degree burn can destroy skin and even underlying tissue", "true");
        list.add(t10);

        TrueOrFalse_model t11 = new TrueOrFalse_model("Apply direct pressure to help control bleeding.", "true");
        list.add(t11);

        TrueOrFalse_model t12 = new TrueOrFalse_model("The baby is choking and unable to cry you should give her a abdominal thrusts.", "false");
        list.add(t12);

        TrueOrFalse_model t13 = new TrueOrFalse_model("Best way to treat asthma is the give the victim something cold to drink.", "false");
        list.add(t13);

        TrueOrFalse_model t14 = new TrueOrFalse_model("Facial droop is the most sign of stroke.", "true");
        list.add(t14);

        TrueOrFalse_model t15 = new TrueOrFalse_model("Amputated parts should be put directly into ice.", "false");
        list.add(t15);

        TrueOrFalse_model t16 = new TrueOrFalse_model("The normal heartbeat of an adult should be 60-100 bpm.", "true");
        list.add(t16);

        TrueOrFalse_model t17 = new TrueOrFalse_model("If someone has burn you should apply petroleum jelly on the affected part.", "false");
        list.add(t17);

        TrueOrFalse_model t18 = new TrueOrFalse_model("Proper ratio of chest compressions to breaths in CPR is 30 to 2.", "true");
        list.add(t18);

        TrueOrFalse_model t19 = new TrueOrFalse_model("Insulin is very needed by a person suffered in asthma.", "false");
        list.add(t19);

        TrueOrFalse_model t20 = new TrueOrFalse_model("Vomiting should e done by person who swallowed a poison.", "false");
        list.add(t20);

        // Stores the hard set, which onCreateView then reads back and shuffles.
        sqLiteHelper.addAllQuestions_TF(list);

    }
}
