/*
 * Runs a timed, three-option first-aid quiz as a support-library fragment. On creation it replaces
 * the stored multiple-choice questions with the set for the difficulty passed in its arguments,
 * reads them back from SQLite, shuffles them and shows them one at a time. Each answer button
 * compares its option text with the stored answer and plays a sound. It then moves on through
 * correctAnswer or wrongAnswer, or, once qid reaches the list size minus 11, hands the score to
 * the result fragment through gameDone. One CountDownTimer, restarted for each question and on
 * resume, counts timeValue down from selectedTime and ends the game when it passes zero, while
 * saved preferences set text sizes, button backgrounds and toolbar colours.
 */
package com.app.ronproject.firstaidapp.Quiz.MultipleChoice;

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
import android.support.v4.app.FragmentManager;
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

/**
 * Keeps all game state in fields shared by onCreateView, the click listeners and the timer
 * callbacks; the listeners and the timer are created on the main thread, so these fields are read
 * and changed from one thread.
 */
public class MultipleChoice_main extends Fragment {

    Button buttonA,buttonB,buttonC;
    /**
     * Holds the shuffled questions read back from the database, and qid indexes into it; it must
     * hold at least one entry, because the first question is read with get(0) before any check.
     */
    List<multipleChoice_model> list;
    /**
     * Zero-based position of the question on screen; correctAnswer and wrongAnswer are the only
     * places that move it forward.
     */
    int qid = 0;
    TextView questionText,timeText,resultText,coinText;

    multipleChoice_model currentQuestion;

    CountDownTimer countDownTimer;
    /**
     * Seconds left for the current question. onTick shows it and then lowers it, and each new
     * question or answer resets it to selectedTime.
     */
    int timeValue = 0;

    SQLiteHelper sqLiteHelper;
    int scoreValue = 0;
    /**
     * Starting seconds for each question at the chosen difficulty; it stays 0 when the difficulty
     * matches none of the three words, so the first tick ends the game.
     */
    int selectedTime = 0;

    Typeface tb;
    Typeface sb;

    String difficulty;
    Toolbar toolbar;
    /**
     * One-based number for the "Question n of 10" label; it is raised together with qid, so it
     * always equals qid + 1.
     */
    int countQuestion = 1;

    SoundPool soundPool;
    int soundCorrect;
    int soundWrong;
    /**
     * Playback volume from 0.0 to 1.0, taken from the music stream's current level in
     * initSoundPool and passed as both left and right volume to every play call.
     */
    float volume;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.quiz_multiplechoice_main, container, false);
        Bundle bundle = this.getArguments();
        // The caller must supply arguments with a "difficulty" key; its value picks the question
        // set and the timer length, and gameDone passes it on to the result screen.
        difficulty = bundle.getString("difficulty");

        sqLiteHelper = new SQLiteHelper(getActivity());
        // Opening the writable database first lets the helper create its tables before the delete,
        // insert and read calls below.
        sqLiteHelper.getWritableDatabase();

        initSoundPool();

        questionText = v.findViewById(R.id.triviaQuestion);
        buttonA = v.findViewById(R.id.buttonA);
        buttonB = v.findViewById(R.id.buttonB);
        buttonC = v.findViewById(R.id.buttonC);
        timeText = v.findViewById(R.id.timeText);
        resultText = v.findViewById(R.id.resultText);
        coinText = v.findViewById(R.id.coinText);

        tb = Typeface.createFromAsset(getActivity().getAssets(), "fonts/TitilliumWeb-Bold.ttf");
        sb = Typeface.createFromAsset(getActivity().getAssets(), "fonts/shablagooital.ttf");


        //setting fonts of customfont's
        questionText.setTypeface(tb);
        timeText.setTypeface(tb);
        resultText.setTypeface(tb);
        coinText.setTypeface(tb);


        //loading the question set for the chosen difficulty

        if(difficulty != null){
            if(difficulty.equals("easy")){
                timeValue = Constant.TIME_EASY;
                selectedTime = Constant.TIME_EASY;
                sqLiteHelper.deleteQuestions("mc");
                Questions_easy();
            }else if (difficulty.equals("medium")){
                timeValue = Constant.TIME_MEDIUM;
                selectedTime = Constant.TIME_MEDIUM;
                sqLiteHelper.deleteQuestions("mc");
                Questions_medium();
            } else if(difficulty.equals("hard")){
                timeValue = Constant.TIME_HARD;
                selectedTime = Constant.TIME_HARD;
                sqLiteHelper.deleteQuestions("mc");
                Questions_hard();
            }
        }

        // With a 20-question set, the shuffle gives a new order each game, but only the first ten
        // of the shuffled list are ever shown, because the answer handlers stop at index 9.
        list = sqLiteHelper.getAllOfTheQuestions_MC();
        Collections.shuffle(list);
        currentQuestion = list.get(qid);

        questionText.setText(currentQuestion.getQuestion());
        buttonA.setText(currentQuestion.getOptA());
        buttonB.setText(currentQuestion.getOptB());
        buttonC.setText(currentQuestion.getOptC());
        coinText.setText("Score: " + scoreValue);
        // The total in this label is fixed at 10 and is not derived from the list size; it agrees
        // with the stop rule in the answer handlers only when the list holds 20 questions.
        resultText.setText("Question "+countQuestion+" of 10");


        //setting up countdown timer

            countDownTimer = new CountDownTimer(40000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Shows the value before lowering it. From a start of 20, the label reads 20,
                    // 19 … 0, and the tick that shows 0 also drops timeValue to -1 and ends the
                    // game, so a question lasts selectedTime + 1 ticks.
                    timeText.setText(String.valueOf(timeValue)+ " ");
                    timeValue -= 1;

                    // timeUp cancels the timer before gameDone, so no further tick can run
                    // gameDone again; the score goes out as it stands, with no point for the
                    // unanswered question.
                    if(timeValue == -1){
                        timeUp();
                        gameDone();
                    }

                }

                @Override
                public void onFinish() {

                }
            }.start();



        // The three handlers differ only in which option they read. Each checks its option against
        // the stored answer with an exact String equals, so an answer must match its option's text
        // character for character.
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // autoPause pauses every stream the pool is playing, so a feedback sound from an
                // earlier click stops before the new one starts.
                soundPool.autoPause();

                if (currentQuestion.getOptA().equals(currentQuestion.getAnswer())) {

                    // Arguments after the volumes: priority 1, loop 0 (play once) and rate 1.0
                    // (normal speed).
                    soundPool.play(soundCorrect, volume,volume,1,0,1.0f);

                    // With 20 questions, list.size() - 11 is 9. Answers at indices 0 to 8 move on
                    // to the next question, and the answer at index 9, the tenth question, ends
                    // the game, matching the "of 10" label.
                    if (qid < list.size() - 11) {

                        correctAnswer();

                    } else {
                        // The final correct answer is scored here because correctAnswer, which
                        // adds the point on earlier questions, is not called on the last one.
                        updateScore();
                        gameDone();
                    }
                } else {


                    soundPool.play(soundWrong, volume,volume,1,0,1.0f);
                    if (qid < list.size() - 11) {
                        wrongAnswer();


                    } else {

                        // A wrong answer on the last question ends the game with the score
                        // unchanged.
                        gameDone();
                    }
                }
            }
        });

        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                soundPool.autoPause();

                if (currentQuestion.getOptB().equals(currentQuestion.getAnswer())) {

                    soundPool.play(soundCorrect, volume,volume,1,0,1.0f);
                    if (qid < list.size() - 11) {

                        correctAnswer();

                    } else {
                        updateScore();
                        gameDone();
                    }
                } else {

                    soundPool.play(soundWrong, volume,volume,1,0,1.0f);
                    if (qid < list.size() - 11) {

                        wrongAnswer();

                    } else {

                        gameDone();
                    }
                }
            }
        });
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                soundPool.autoPause();

                if (currentQuestion.getOptC().equals(currentQuestion.getAnswer())) {

                    soundPool.play(soundCorrect, volume,volume,1,0,1.0f);
                    if (qid < list.size() - 11) {

                        correctAnswer();

                    } else {
                        updateScore();
                        gameDone();
                    }
                } else {

                    soundPool.play(soundWrong, volume,volume,1,0,1.0f);
                    if (qid < list.size() - 11) {

                        wrongAnswer();

                    } else {

                        gameDone();
                    }
                }
            }
        });

        //Toolbar

        toolbar = v.findViewById(R.id.toolbar);
        // The toolbar has to be found before checkThemeSelected runs at the end of this method,
        // because that method hands it to ColorThemeSelector to recolour.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name in the exit prompt comes from the database helper. Opening the dialog
                // does not stop the countdown, so the game can still end by time while it is
                // shown.
                dialogBox(sqLiteHelper.getName());

            }
        });

        //checking for font change for this fragment
        checkFontSaved();

        //checking for theme change for this fragment
        checkThemeSelected(getActivity());

        // Font sizes and theme are applied last, after every view they change has been found.
        return v;
    }

    /**
     * Builds the pool that plays the right and wrong sounds, loads both, and fixes the playback
     * volume once for the fragment's lifetime.
     */
    private void initSoundPool(){
        // AudioAttributes and SoundPool.Builder exist only from API 21 (Lollipop), so older
        // devices use the deprecated constructor instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(6)
                    .setAudioAttributes(audioAttributes)
                    .build();
        }else {
            // Older-API path: at most 6 streams at once on the music stream; the last argument is
            // the sample-rate quality, 0 by default.
            soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC,0);
        }
        // load returns the sound IDs that play needs later; loading is asynchronous, so a play
        // call made before a sound has finished loading may be silent.
        soundCorrect = soundPool.load(getActivity(), Constant.SOUND_CORRECT, 1);
        soundWrong = soundPool.load(getActivity(), Constant.SOUND_WRONG, 1);

        AudioManager mgr = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
        float currentVolumeIndex = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolumeIndex  =mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Turns the music stream's index into the 0.0–1.0 range play expects; for example, level 7
        // of a maximum of 15 gives about 0.47.
        volume =currentVolumeIndex/maxVolumeIndex;
    }


    //setting text sizes for this fragment
    public void checkFontSaved(){
        // Starts from the small sizes, 15 for the question and 13 for the options, and adds 2 for
        // normal or 4 for large. When no font is saved, or the saved value is none of the three,
        // the small sizes stay; the choice is stored under the "language" key.
        sharedPref pref = new sharedPref(getActivity());
        int questionTextSize = 15;
        int optionTextSize  = 13;

        if(pref.isFontSaved()) {
            if (!pref.getUserDetails().get("language").equals(Constant.FONT_SMALL)) {
                if(pref.getUserDetails().get("language").equals(Constant.FONT_NORMAL)) {
                    optionTextSize = 15;
                    questionTextSize = 17;
                }else if(pref.getUserDetails().get("language").equals(Constant.FONT_LARGE)){
                    optionTextSize = 17;
                    questionTextSize = 19;
                }
            }
        }

        // TextView.setTextSize with a plain number uses scaled pixels (sp), so these sizes also
        // follow the system text-scale setting.
        buttonA.setTextSize(optionTextSize);
        buttonB.setTextSize(optionTextSize);
        buttonC.setTextSize(optionTextSize);
        questionText.setTextSize(questionTextSize);

    }

    //setting up themes for this fragment
    public void checkThemeSelected(Context mContext){
        // Starts from the default ripple background. Theme 1 and theme 2 swap in their own ripple
        // and recolour the toolbar, and the default theme, or no saved theme, keeps the default
        // ripple.
        int drawable = R.drawable.btn_ripple_default;
        ColorThemeSelector theme = new ColorThemeSelector(getActivity(), toolbar);
        sharedPref pref = new sharedPref(mContext);

        // A saved theme that matches none of the three leaves the toolbar colours alone and sets
        // drawable to 0, and setBackgroundResource(0) then removes the buttons' backgrounds.
        if(pref.isThemeSaved()) {
            if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_1)) {
                theme.actionBarTheme(Constant.THEME_1);
                drawable = R.drawable.btn_ripple_1;

            } else if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_2)) {
                theme.actionBarTheme(Constant.THEME_2);
                drawable = R.drawable.btn_ripple_2;
            }else if(pref.getUserDetails().get("theme_selected").equals(Constant.THEME_default)){
                theme.actionBarTheme(Constant.THEME_default);
            }else drawable = 0;
        }else {
            theme.actionBarTheme(Constant.THEME_default);
        }

        // All three option buttons get the same background, so they always share one theme.
        buttonA.setBackgroundResource(drawable);
        buttonB.setBackgroundResource(drawable);
        buttonC.setBackgroundResource(drawable);
    }


    //Dialog box for exiting the game
    void dialogBox( String name){
        // Builds and shows the quit prompt. The positive button is labelled "No" and only closes
        // the dialog, while the negative button, labelled "Yes", leaves the game.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("Exit");
        alertDialogBuilder.setMessage("Are you sure you want to quit " + name + " ?");
        alertDialogBuilder.setIcon(R.drawable.ic_arrow_back_24dp);
        alertDialogBuilder.setPositiveButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.setCustomAnimations(R.anim.enter_left,R.anim.exit_right);
                        Quiz_main main = new Quiz_main();
                        // Replacing this fragment in the container removes it, so its onPause
                        // stops the timer and onDetach releases the sounds; the menu is added
                        // under the tag "Main_menu", and no score is passed on.
                        transaction.replace(R.id.container, main, "Main_menu");
                        transaction.commit();
                    }
                });

                alertDialogBuilder.show();
            }

         //Moves to the next question and adds a point
            public void correctAnswer() {
                // The caller must already have checked that qid < list.size() - 11, which keeps
                // qid + 1 inside the list; the same applies to wrongAnswer.
                qid++;
                countQuestion++;
                currentQuestion = list.get(qid);
                questionText.setText(currentQuestion.getQuestion());
                buttonA.setText(currentQuestion.getOptA());
                buttonB.setText(currentQuestion.getOptB());
                buttonC.setText(currentQuestion.getOptC());

                // Cancelling and then starting the same timer restarts its 40 s run from the
                // beginning, so together with resetting timeValue the new question gets the full
                // selectedTime.
                timeValue = selectedTime;
                countDownTimer.cancel();
                countDownTimer.start();
                resultText.setText("Question "+countQuestion+" of 10");
                // The point is added after the next question is shown; on the last question the
                // answer handlers call updateScore themselves instead.
                updateScore();
            }

             //Moves to the next question without scoring
             public void wrongAnswer() {
                 // Repeats correctAnswer step for step except for scoring, so any change to how a
                 // question is shown or timed has to be made in both methods.
                 qid++;
                 countQuestion++;
                 currentQuestion = list.get(qid);
                 questionText.setText(currentQuestion.getQuestion());
                 buttonA.setText(currentQuestion.getOptA());
                 buttonB.setText(currentQuestion.getOptB());
                 buttonC.setText(currentQuestion.getOptC());

                 timeValue = selectedTime;
                 countDownTimer.cancel();
                 countDownTimer.start();
                 resultText.setText("Question "+countQuestion+" of 10");
             }

            //updating new score
            private void updateScore() {
                // The score counts correct answers only, so with ten questions shown it ranges
                // from 0 to 10.
                scoreValue++;
                coinText.setText("Score: "+scoreValue);
            }

            //This starts the result fragment when the game is done
            public void gameDone() {
                // The score travels as a String under "scoreValue", together with the category
                // "multipleChoice" and the difficulty, so the result screen has to read it with
                // getString.
                Bundle bundle = new Bundle();
                bundle.putString("category","multipleChoice");
                bundle.putString("difficulty", difficulty);
                bundle.putString("scoreValue",String.valueOf(scoreValue));
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_right,R.anim.exit_left);
                Result_main result = new Result_main();
                result.setArguments(bundle);
                // gameDone can be reached from an answer click or from a timer tick; the replace
                // swaps in the result screen under the tag "Quiz_main" and removes this fragment.
                transaction.replace(R.id.container, result, "Quiz_main");
                transaction.commit();
            }

            public void timeUp(){
                // Called from inside onTick, so cancelling here stops any later tick; the toast
                // uses the activity as its context because the fragment is about to be replaced.
                countDownTimer.cancel();
                Toast.makeText(getActivity(), "Times Up", Toast.LENGTH_SHORT).show();
            }

            public void correctDialog(){

            }

            @Override
            public void onPause() {
                super.onPause();
                // Stops the countdown so it cannot call gameDone while the fragment is off screen.
                // onResume starts it again.
                countDownTimer.cancel();
            }

            @Override
            public void onResume() {
                super.onResume();
                // Goes on from the time left: timeValue keeps its count while the timer is stopped.
                countDownTimer.cancel();
                countDownTimer.start();
            }

            @Override
            public void onDetach() {
                super.onDetach();
                // Frees the pool's native resources and stops the timer once the fragment leaves
                // its activity; the field is cleared after release, and onResume does not rebuild
                // the pool.
                soundPool.release();
                soundPool = null;
                countDownTimer.cancel();
            }

            /**
             * The local list hides the field of the same name; the field is filled afterwards from
             * the database in onCreateView. Each model takes the question, options A to C and then
             * the answer, which copies one option's text exactly so the handlers' equals check can
             * match it.
             */
            public void Questions_easy(){

                ArrayList<multipleChoice_model> list = new ArrayList<multipleChoice_model>();
                list.add(new multipleChoice_model ("The following would cause a person to pass out? EXCEPT.","Regular heart beat","Low blood pressure","Fatigue", "Regular heart beat"));
                list.add(new multipleChoice_model ("The following are the symptoms of chest pain except?","Crushing or searing pain that radiates to your back, neck , jaw , shoulders","Shortness of breath","Red skin", "Red skin"));
                list.add(new multipleChoice_model ("Which serious burns can destroy skin and even underlying tissue?","First-degree burns","Second-degree burns","Third-degree burns", "Third-degree burns"));
                list.add(new multipleChoice_model ("The first thing to do for a third-degree burn is.","Check MSDS instructions","Get immediate medical attention","Apply wrapped ice packs or cool water", "Get immediate medical attention"));
                list.add(new multipleChoice_model ("What is NOT the early sign of fever?","They may fell cold, with goose pimples, and chattering teeth.","Low temperature - below 37’C(98.6’F)","Hot, flushed skin and sweating.", "Low temperature - below 37’C(98.6’F)"));
                list.add(new multipleChoice_model ("The first thing to do for a first-degree burn is:","Apply wrapped ice packs or cool water","Get immediate medical attention","Check MSDS instructions", "Apply wrapped ice packs or cool water"));
                list.add(new multipleChoice_model ("First-aid treatment for chemical burns usually involves:","Applying petroleum jelly","Flushing the affected skin or eyes with water for 15 minutes","Elevating the burned body part for an hour", "Flushing the affected skin or eyes with water for 15 minutes"));
                list.add(new multipleChoice_model ("Second-degree burns should get prompt medical attention when they involve:","Direct contact with flames","The face, hands, genitals, or a large area","Body parts that are never exposed to the sun", "The face, hands, genitals, or a large area"));
                list.add(new multipleChoice_model ("What is CPR?","Cardiopulmonary Resuscitation","Cardio Pulmonary Retrieve","Cardiac Process Resuscitation", "Cardiopulmonary Resuscitation"));
                list.add(new multipleChoice_model ("If you have burns blister, you should:","Break the blisters and apply butter or petroleum jelly","Apply butter or petroleum jelly","Leave the blisters alone unless they break", "Leave the blisters alone unless they break"));
                list.add(new multipleChoice_model ("What is the best way to control bleeding?","Direct pressure","Pressure points","Elevation", "Direct pressure"));
                list.add(new multipleChoice_model ("What is the most important thing to do if someone is having a heart attack?","Give aspirin and wait to see if it helps.","Call the person’s doctor.","Call 911 (activate EMS)", "Call 911 (activate EMS)"));
                list.add(new multipleChoice_model ("To treat a nosebleed, hold pressure on the bridge of the nose and have the person.","Lean slightly back","Lean slightly forward","Lie flat on the floor", "Lean slightly forward"));
                list.add(new multipleChoice_model ("A poison can enter the body through eating, drinking, inhaling, absorption through the skin, and ______.","Injection","Intolerance","Imbalance of electrolytes", "Injection"));
                list.add(new multipleChoice_model ("Difficulty breathing may be a sign of:","Heart attack","Asthma attack","Both A and B", "Both A and B"));
                list.add(new multipleChoice_model ("To prevent infection while giving first aid, you should:","Wash your hands before and after.","Wear gloves.","Both A and B.", "Both A and B."));
                list.add(new multipleChoice_model ("There are two types of choking and they are called:","Mild and Severe.","Partial and Fully Obstructed.","Both A and B", "Both A and B"));
                list.add(new multipleChoice_model ("If someone is having an asthma attack, you should NOT?","Have them stop all activity.","Take them to a cold area and give something cold to drink.","Call 9-1-1 if breathing does not improve with rest and medication.", "Take them to a cold area and give something cold to drink."));
                list.add(new multipleChoice_model ("If a child is having a severe allergic reaction and they have an Epinephrine at school, you should:","Wait 10-15 minutes to be sure it is severe enough to use the Epinephrine.","Help the child administer the Epinephrine, then call 9-1-1 immediately.","Call 9-1-1 and wait until they arrive to give the Epinephrine.", "Help the child administer the Epinephrine, then call 9-1-1 immediately."));
                list.add(new multipleChoice_model ("The signs and symptoms of a heart attack are the same as the signs and symptoms of Angina?  EXCEPT.","Chest pain or pressure, and arm pain that may go into the jaw.","Sudden, severe headache.","Sweating and paleness.", "Sudden, severe headache."));

                // Stores the 20 easy questions after onCreateView has already cleared the "mc"
                // questions, so the read that follows picks them up.
                sqLiteHelper.addAllQuestions_MC(list);
            }

            /**
             * Builds the medium set the same way as the easy set: 20 models whose last argument
             * repeats the text of the correct option.
             */
            public void Questions_medium(){

                ArrayList<multipleChoice_model> list = new ArrayList<multipleChoice_model>();
                list.add(new multipleChoice_model ("You can remember the signs and symptoms of a stroke using this acronym.","FIRST - Face, Incomprehensible, Rigid, Speech, Time","FAST - Face, Arm, Speech, Time","STROKE - Speech, Time, Arm, Onset, Knees, Evolution", "FAST - Face, Arm, Speech, Time"));
                list.add(new multipleChoice_model ("Your biggest concern with bleeding wounds is:","Infection.","The mess.","To stop the bleeding.", "To stop the bleeding."));
                list.add(new multipleChoice_model ("You should splint a suspected broken bone by following these principles: EXCEPT.","Splint above and below the injured part.","Check circulation before and after splinting.","You must always splint a suspected broken bone.", "You must always splint a suspected broken bone."));
                list.add(new multipleChoice_model ("What are the two concerns with wounds?","Level of injury and Bleeding.","Bleeding and Infection.","Layer of skin damaged and Infection.", "Bleeding and Infection."));
                list.add(new multipleChoice_model ("The first aid for an amputation includes:","Stop the bleeding and call 9-1-1.","Put the body part in a bag, wrap it and keep it cool.","Both A and C.", "Both A and C."));
                list.add(new multipleChoice_model ("There are three types of burns called:","Superficial, Partial Thickness, Full Thickness.","First Degree, Second Degree, Third Degree.","Upper layer, mid layer, lower layer.", "Superficial, Partial Thickness, Full Thickness."));
                list.add(new multipleChoice_model ("Which of the following is the correct sequence for the chain of survival?","911/112. CPR. Defibrillation. Advanced care.","CPR. Defibrillation. 911/112. Advanced care.","Defibrillation. CPR. 911/112. Advanced care.", "911/112. CPR. Defibrillation. Advanced care."));
                list.add(new multipleChoice_model ("Safety first for a seizure? EXCEPT.","Keeping the person safe during the seizure.","Holding down their arms and legs.","Checking for injury after and putting them in the recovery position.", "Holding down their arms and legs."));
                list.add(new multipleChoice_model ("For any type of heat-related emergency, you should always:","Cool the person quickly so it doesn't become too serious.","Cool the person gradually, so they don't go into shock.","Don't try to cool the person right away, but do give those cool liquids to drink.", "Cool the person gradually, so they don't go into shock."));
                list.add(new multipleChoice_model ("If you suspect someone has frost bite, you need to call 9-1-1 if:","Their hands are frozen all the way through.","It is combined with another medical condition like diabetes.","The frostbite is combined with severe hypothermia.", "The frostbite is combined with severe hypothermia."));
                list.add(new multipleChoice_model ("What should your first action be when treating an electrical burn?","Ensure that the casualty is still breathing.","Wash the burn with cold water.","Check for danger and ensure that contact with the electrical source is broken.", "Check for danger and ensure that contact with the electrical source is broken."));
                list.add(new multipleChoice_model ("This type of seizure, also called petit mal, is a brief episode of staring with impairment of awareness and responsiveness:","Myoclonic Seizure","Absence Seizure","Infantile Spasms", "Absence Seizure"));
                list.add(new multipleChoice_model ("A seizure is a sudden burst of ______ in your ______.","Electricity, Brain","Blood, Brain","Electricity, Heart", "Electricity, Brain"));
                list.add(new multipleChoice_model ("What's something helpful you can give to a person who might be having a heart attack?","An aspirin","A cup of coffee","A massage", "An aspirin"));
                list.add(new multipleChoice_model ("What's the universal sign for choking?","Mouth wide open, tongue out","Index finger pointing into the mouth","Both hands to the throat", "Both hands to the throat"));
                list.add(new multipleChoice_model ("At what point is a fever considered dangerous in an adult?","100 degrees Fahrenheit (37.8 Celsius)","101 F (38.3 C)","103 F (39.4 C)", "103 F (39.4 C)"));
                list.add(new multipleChoice_model ("If you happen to lose a tooth and can't stick it back in the socket, you should immediately place it in _____.","Warm water","Milk","Orange juice", "Milk"));
                list.add(new multipleChoice_model ("What's the proper ratio of chest compressions to breaths in CPR?","10 to 1","15 to 2","30 to 2", "30 to 2"));
                list.add(new multipleChoice_model ("If chemicals have splashed into your eyes, for how long should you flush them with water?","One minute","20 minutes","One hour", "20 minutes"));
                list.add(new multipleChoice_model ("If you're with someone who needs CPR but you're not trained in it, what should you do? Rained in it, what should you do?","Elevate the person's head","Chest compressions only","Waits for trained help", "Chest compressions only"));
                // Stores the medium set for the read in onCreateView, which follows right after
                // this call.
                sqLiteHelper.addAllQuestions_MC(list);
            }
            /**
             * Same layout as the easy set; hard holds 20 entries like the others.
             */
            public void Questions_hard(){

                ArrayList<multipleChoice_model> list = new ArrayList<multipleChoice_model>();
                list.add(new multipleChoice_model ("It is caused by contaminated food?","Food Poisoning","Choking","Heart burn", "Food Poisoning"));
                list.add(new multipleChoice_model ("What is ORS ?","Oral Re-hydrogenation Solution","Oral Re-hydration Solution","Oral Re-hydrate Solution", "Oral Re-hydration Solution"));
                list.add(new multipleChoice_model ("What is a best thing to put on sunburn?","Aloe Vera gel","Petroleum jelly","Moisturizing lotion", "Aloe Vera gel"));
                list.add(new multipleChoice_model ("You have hypothermia when your body temperature is below ______.","94 degrees Fahrenheit (34.4 Celsius)","95 F (34.4 C)","96 F (35.6 C)", "95 F (34.4 C)"));
                list.add(new multipleChoice_model ("Minor bleeding is best controlled by which of these?","Direct pressure","Amputation","Bandaging", "Direct pressure"));
                list.add(new multipleChoice_model ("The normal resting heart rate for adults over the age of 10 years, including older adults, is between?","60-80 bpm","90-40 bpm","60-100 bpm", "60-100 bpm"));
                list.add(new multipleChoice_model ("Burns should be cool for at least ___ minutes?","25","10","20", "10"));
                list.add(new multipleChoice_model ("Which of the following are considered personal protective equipment?","Gloves, Mask and Eye shield","Alcohol, Band aid and Scissor","All of the above", "Gloves, Mask and Eye shield"));
                list.add(new multipleChoice_model ("When performing CPR you check for breathing. How long should this check last?","2 seconds","5 seconds","No longer than 10 seconds", "No longer than 10 seconds"));
                list.add(new multipleChoice_model ("How deep should chest compressions be for an adult during CPR?","About 1 inch (2.5 cm)","At least 2 inches (5 cm)","About 4 inches (10 cm)", "At least 2 inches (5 cm)"));
                list.add(new multipleChoice_model ("At what rate should chest compressions be given during adult CPR?","60 to 80 per minute","100 to 120 per minute","140 to 160 per minute", "100 to 120 per minute"));
                list.add(new multipleChoice_model ("What does RICE stand for in the care of a sprain?","Rest, Ice, Compression, Elevation","Run, Ice, Cover, Exercise","Rest, Immobilize, Cool, Evaluate", "Rest, Ice, Compression, Elevation"));
                list.add(new multipleChoice_model ("How should a bee stinger left in the skin be removed?","Squeeze it out with your fingers","Scrape it out sideways with a flat edge such as a card","Leave it in until it falls out", "Scrape it out sideways with a flat edge such as a card"));
                list.add(new multipleChoice_model ("What should you give a conscious diabetic person with signs of low blood sugar?","Sugar, such as fruit juice or glucose tablets","Insulin","Nothing until help arrives", "Sugar, such as fruit juice or glucose tablets"));
                list.add(new multipleChoice_model ("Which is the right first aid for a snake bite?","Cut the wound and suck out the venom","Keep the person still and the bitten limb at or below heart level","Apply ice and a tight tourniquet", "Keep the person still and the bitten limb at or below heart level"));
                list.add(new multipleChoice_model ("What is the first aid for a choking infant who cannot cough, cry or breathe?","Abdominal thrusts","Back blows and chest thrusts","A finger sweep of the mouth", "Back blows and chest thrusts"));
                list.add(new multipleChoice_model ("If you suspect a head, neck or spine injury, you should:","Keep the head and neck still","Sit the person up","Move the person to a comfortable position", "Keep the head and neck still"));
                list.add(new multipleChoice_model ("Which sign tells heat stroke apart from heat exhaustion?","Heavy sweating","Confusion with hot skin","Thirst", "Confusion with hot skin"));
                list.add(new multipleChoice_model ("An unresponsive person who is breathing normally should be placed:","On their back with legs raised","In the recovery position on their side","Sitting upright", "In the recovery position on their side"));
                list.add(new multipleChoice_model ("As soon as an AED arrives during CPR, you should:","Finish five more minutes of CPR first","Turn it on and follow its prompts","Wait for the ambulance crew to use it", "Turn it on and follow its prompts"));
                // Stores the hard set; like the other two, it is inserted only after onCreateView
                // has called deleteQuestions("mc").
                sqLiteHelper.addAllQuestions_MC(list);
            }
}
