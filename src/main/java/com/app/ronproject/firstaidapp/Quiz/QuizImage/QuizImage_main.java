/*
 * Runs one ten-image first-aid quiz round: it picks a question set from the difficulty argument,
 * stores it through SQLiteHelper, reads it back, shuffles it, and shows one image with three
 * answer buttons at a time. A CountDownTimer ticks once a second and lowers the shared timeValue,
 * and reaching -1 ends the round. Each button compares its own option with the answer and plays a
 * sound. It then either moves to the next image through correctAnswer or wrongAnswer, which reset
 * the clock and restart the timer, or on the tenth image calls gameDone to pass category,
 * difficulty and score to Result_main. The lifecycle callbacks stop and restart the timer and
 * release the sound pool.
 */
package com.app.ronproject.firstaidapp.Quiz.QuizImage;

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
import android.widget.ImageView;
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
import java.util.HashMap;
import java.util.List;

/**
 * The round's state lives in fields shared by onCreateView, the timer callbacks and the click
 * listeners, all of which run on the main thread.
 */
public class QuizImage_main extends Fragment {

    SQLiteHelper sqLiteHelper;
    CountDownTimer countDownTimer;
    ImageView image;
    Button buttonA, buttonB, buttonC;
    TextView timeText, resultText, coinText;
    /**
     * Questions read back from the database and shuffled; qid indexes into it, and with the 20
     * rows each set inserts, a round uses only its first ten entries.
     */
    List<QuizImage_model> list;
    QuizImage_model currentQuestion;
    SoundPool soundPool;
    Typeface tb, sb;

    /**
     * Zero-based position in list of the image on screen; only correctAnswer and wrongAnswer
     * advance it.
     */
    int qid = 0;
    /**
     * Seconds left for the current image, shown and then decremented on each tick; the round ends
     * when it reaches -1.
     */
    int timeValue = 0;
    int scoreValue = 0;
    /**
     * Per-image limit chosen by difficulty; timeValue is reset to it each time a new image is
     * shown.
     */
    int selectedTime = 0;
    /**
     * One-based number for the "Image n of 10" label, kept equal to qid + 1.
     */
    int countQuestion = 1;
    int soundCorrect, soundWrong;
    /**
     * Playback volume from 0 to 1, taken once from the music stream when the sound pool is set up.
     */
    float volume;
    String difficulty;

    Toolbar toolbar;

    public QuizImage_main() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.quiz_image_main, container, false);

        // The fragment must be created with an arguments Bundle, since getArguments() is
        // dereferenced without a check.
        difficulty = getArguments().getString("difficulty");

        sqLiteHelper = new SQLiteHelper(getActivity());
        // Opens or creates the database up front, before the delete and insert calls below use it.
        sqLiteHelper.getWritableDatabase();
        // The sound pool and sound ids must exist before any button can be pressed, because the
        // listeners play through them.
        initSoundPool();


        image = rootView.findViewById(R.id.image);
        buttonA = rootView.findViewById(R.id.buttonA);
        buttonB = rootView.findViewById(R.id.buttonB);
        buttonC = rootView.findViewById(R.id.buttonC);
        timeText = rootView.findViewById(R.id.timeText);
        resultText = rootView.findViewById(R.id.resultText);
        coinText = rootView.findViewById(R.id.coinText);

        tb = Typeface.createFromAsset(getActivity().getAssets(), "fonts/TitilliumWeb-Bold.ttf");
        sb = Typeface.createFromAsset(getActivity().getAssets(), "fonts/shablagooital.ttf");


        timeText.setTypeface(tb);
        resultText.setTypeface(tb);
        coinText.setTypeface(tb);

        // If difficulty is null or matches none of the three values, no set is inserted and
        // timeValue stays 0. The round then reads whatever rows are already stored, and the first
        // tick shows 0 and ends it.
        if (difficulty != null){
            if (difficulty.equals("easy")){
                timeValue = Constant.TIME_EASY;
                selectedTime = Constant.TIME_EASY;
                // The delete runs before Questions_easy inserts its rows, so the fresh set is not
                // what gets removed.
                sqLiteHelper.deleteQuestions("iq");
                Questions_easy();
            }
            else if (difficulty.equals("medium")){
                timeValue = Constant.TIME_MEDIUM;
                selectedTime = Constant.TIME_MEDIUM;
                sqLiteHelper.deleteQuestions("iq");
                Questions_medium();
            }
            else if (difficulty.equals("hard")){
                timeValue = Constant.TIME_HARD;
                selectedTime = Constant.TIME_HARD;
                sqLiteHelper.deleteQuestions("iq");
                Questions_hard();
            }
        }

        list = sqLiteHelper.getAllOfTheQuestions_IQ();
        // Shuffling gives each round a random order, so the ten images shown are a random pick
        // from the stored set.
        Collections.shuffle(list);
        currentQuestion = list.get(qid);
        // The question string is a drawable name, resolved to a resource id by getImageId.
        image.setImageResource(getImageId(getActivity(),currentQuestion.getQuestion()));
        buttonA.setText(currentQuestion.getOptA());
        buttonB.setText(currentQuestion.getOptB());
        buttonC.setText(currentQuestion.getOptC());
        coinText.setText("Score: " + scoreValue);
        resultText.setText("Image " + countQuestion + " of 10");

        // The 40-second span only bounds how many ticks fire, and onFinish does nothing. The
        // per-image limit is kept by timeValue, which is reset while the timer is restarted for
        // each image.
        countDownTimer = new CountDownTimer(40000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The value is shown before it is decremented. With selectedTime 3, ticks show 3,
                // 2, 1 and 0, about one second apart, starting at once. The tick that shows 0 sets
                // -1 and ends the round about three seconds after the image appeared.
                timeText.setText(String.valueOf(timeValue) + " ");
                timeValue = timeValue - 1;
                if(timeValue == -1){
                    // timeUp cancels the timer first, so no further tick runs after gameDone
                    // replaces the fragment.
                    timeUp();
                    gameDone();
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();



        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses any sound still playing, so a quick second press does not overlap the
                // previous feedback sound.
                soundPool.autoPause();
                // An exact String.equals match between this button's option and the stored answer;
                // spacing and case must be identical.
                if(currentQuestion.getOptA().equals(currentQuestion.getAnswer())){

                    // Same volume for both channels, priority 1, loop 0 (play once) and rate 1f
                    // (normal speed).
                    soundPool.play(soundCorrect, volume, volume, 1, 0, 1f);

                    // With 20 questions the bound is 20 - 11 = 9. At qid 0 to 8 the round moves
                    // on, and a press at qid 9 (image 10) ends it.
                    if(qid < (list.size() - 11)){
                        correctAnswer();
                    }
                    else{
                        // On the last image, correctAnswer is not called, so the point is added
                        // here before the score is passed to gameDone.
                        updateScore();
                        gameDone();
                    }
                }
                else{

                    soundPool.play(soundWrong, volume, volume, 1, 0, 1f);

                    if(qid < (list.size() - 11)){
                        wrongAnswer();
                    }
                    else{
                        // A wrong answer on the last image ends the round without changing the
                        // score.
                        gameDone();
                    }
                }
            }
        });
        // Same flow as buttonA, checking optB against the answer.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.autoPause();
                if(currentQuestion.getOptB().equals(currentQuestion.getAnswer())){

                    soundPool.play(soundCorrect, volume, volume, 1, 0, 1f);

                    if(qid < (list.size() - 11)){
                        correctAnswer();
                    }
                    else{
                        updateScore();
                        gameDone();
                    }
                }
                else{

                    soundPool.play(soundWrong, volume, volume, 1, 0, 1f);

                    if(qid < (list.size() - 11)){
                        wrongAnswer();
                    }
                    else{
                        gameDone();
                    }
                }
            }
        });
        // Same flow as buttonA, checking optC against the answer.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.autoPause();
                if(currentQuestion.getOptC().equals(currentQuestion.getAnswer())){

                    soundPool.play(soundCorrect, volume, volume, 1, 0, 1f);

                    if(qid < (list.size() - 11)){
                        correctAnswer();
                    }
                    else{
                        updateScore();
                        gameDone();
                    }
                }
                else{

                    soundPool.play(soundWrong, volume, volume, 1, 0, 1f);

                    if(qid < (list.size() - 11)){
                        wrongAnswer();
                    }
                    else{
                        gameDone();
                    }
                }
            }
        });

        /**
         * toolbar
         */
        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow does not leave at once; it asks for confirmation, using the name
                // from sqLiteHelper.getName() in the message.
                dialogBox(sqLiteHelper.getName());
            }
        });


        // These run after the buttons and toolbar are looked up, because both methods write to
        // those views.
        checkFontSaved();
        checkThemeSelected(getActivity());

        return rootView;
    }

    /**
     * On Lollipop and later the pool is built with game and sonification attributes; earlier
     * versions use the older constructor on STREAM_MUSIC. Either way up to six streams can play at
     * once.
     */
    private void initSoundPool() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(6)
                    .setAudioAttributes(audioAttributes)
                    .build();

        } else {
            soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        }

        // SoundPool loads sounds asynchronously, so a play issued before loading finishes gives no
        // sound; the returned ids are what the listeners pass to play.
        soundCorrect = soundPool.load(getActivity(), Constant.SOUND_CORRECT, 1);
        soundWrong = soundPool.load(getActivity(), Constant.SOUND_WRONG, 1);

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Scales playback to the current music volume, for example 6 of a maximum 15 gives 0.4.
        volume = actualVolume / maxVolume;

    }

    /**
     * Sets the answer buttons' text size from the saved setting: 13, 15 or 17, falling back to 13
     * when nothing is saved or the value matches none.
     */
    public void checkFontSaved() {
        int font = 13;
        sharedPref sharedPref = new sharedPref(getActivity());
        if (sharedPref.isFontSaved()){
            HashMap<String, String> user = sharedPref.getUserDetails();
            String language = user.get("language");
            // The font choice is read from the "language" key of the saved details; an unsaved key
            // would make language null here.
            if (language.equals(Constant.FONT_SMALL)) {
                font = 13;
            }
            else if (language.equals(Constant.FONT_NORMAL)) {
                font = 15;
            }
            else if (language.equals(Constant.FONT_LARGE)) {
                font = 17;
            }
        }

        // setTextSize(float) takes scaled pixels (sp), so the size also follows the system font
        // scale.
        buttonA.setTextSize(font);
        buttonB.setTextSize(font);
        buttonC.setTextSize(font);
    }

    /**
     * Picks the ripple background for the three buttons and the matching toolbar colours from the
     * saved theme, using the default theme when none is saved.
     */
    public void checkThemeSelected(Context context) {
        int theme = 0;
        // ColorThemeSelector is given the toolbar field, so this must run after toolbar is looked
        // up in onCreateView.
        ColorThemeSelector colorThemeSelector = new ColorThemeSelector(getActivity(),toolbar);
        sharedPref sharedPref = new sharedPref(context);
        if (sharedPref.isThemeSaved()){
            HashMap<String, String> user = sharedPref.getUserDetails();
            String themeSelected = user.get("theme_selected");
            // If a saved value matches none of the three themes, theme stays 0, the toolbar is
            // left untouched, and setBackgroundResource(0) removes the buttons' background.
            if (themeSelected.equals(Constant.THEME_1)) {
                theme = R.drawable.btn_ripple_1;
                colorThemeSelector.actionBarTheme(Constant.THEME_1);
            }
            else if (themeSelected.equals(Constant.THEME_2)) {
                theme = R.drawable.btn_ripple_2;
                colorThemeSelector.actionBarTheme(Constant.THEME_2);

            }
            else if (themeSelected.equals(Constant.THEME_default)) {
                theme = R.drawable.btn_ripple_default;
                colorThemeSelector.actionBarTheme(Constant.THEME_default);

            }
        }
        else{
            theme = R.drawable.btn_ripple_default;
            colorThemeSelector.actionBarTheme(Constant.THEME_default);
        }


        buttonA.setBackgroundResource(theme);
        buttonB.setBackgroundResource(theme);
        buttonC.setBackgroundResource(theme);
    }

    /**
     * Asks before leaving the round; confirming swaps the container back to Quiz_main.
     */
    void dialogBox(String name) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Exit");
        builder.setMessage("Are you sure you want to quit " + name + " ?");
        builder.setIcon(R.drawable.ic_arrow_back_24dp);
        // The positive slot carries "No" and only closes the dialog; the negative slot carries
        // "Yes" and leaves.
        builder.setPositiveButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                // The transaction is not added to the back stack, so pressing back on the menu
                // does not return to this round.
                fragmentTransaction.replace(R.id.container, new Quiz_main(), "Main_menu");
                fragmentTransaction.commit();

            }
        });
        builder.show();
    }


    /**
     * Return the Drawable Id
     * @param context Activity
     * @param pDrawableName Name of the Drawable
     * @return Drawable ID
     */
    private static int getImageId(Context context, String pDrawableName){
        // Looks the name up as a drawable in the app's package; getIdentifier returns 0 when there
        // is no such drawable, and setImageResource(0) then shows no image.
        return context.getResources().getIdentifier("drawable/" + pDrawableName, null, context.getPackageName());
    }

    /**
     * Advances to the next question and adds a point. Callers only reach it while qid is below
     * list.size() - 11, so list.get(qid) stays in range.
     */
    public void correctAnswer(){
        qid++;
        countQuestion++;

        currentQuestion = list.get(qid);

        image.setImageResource(getImageId(getActivity(),currentQuestion.getQuestion()));
        buttonA.setText(currentQuestion.getOptA());
        buttonB.setText(currentQuestion.getOptB());
        buttonC.setText(currentQuestion.getOptC());

        timeValue = selectedTime;
        // Cancelling first removes the pending tick of the running timer; without it a second tick
        // chain would run beside the new one and count timeValue down twice per second.
        countDownTimer.cancel();
        countDownTimer.start();
        resultText.setText("Image " + countQuestion + " of 10");

        // The point is added after the next image is shown; the score label and scoreValue change
        // together here.
        updateScore();
    }

    /**
     * Advances exactly as correctAnswer does but leaves the score unchanged.
     */
    public void wrongAnswer(){
        qid++;
        countQuestion++;

        currentQuestion = list.get(qid);

        image.setImageResource(getImageId(getActivity(),currentQuestion.getQuestion()));
        buttonA.setText(currentQuestion.getOptA());
        buttonB.setText(currentQuestion.getOptB());
        buttonC.setText(currentQuestion.getOptC());

        timeValue = selectedTime;
        countDownTimer.cancel();
        countDownTimer.start();
        resultText.setText("Image " + countQuestion + " of 10");
    }

    /**
     * Adds one to scoreValue and refreshes the label; it is the only place the score changes.
     */
    private void updateScore(){
        scoreValue+= 1;
        coinText.setText("Score: " + scoreValue);
    }


    /**
     * Ends the round by replacing the container with Result_main, passing category "imagequiz",
     * the difficulty and the score. Both the last answer and the timer's time-up path reach it.
     */
    public void gameDone(){
        Bundle bundle = new Bundle();
        bundle.putString("category", "imagequiz");
        bundle.putString("difficulty", difficulty);
        // The score travels as a String, so Result_main has to read it with getString.
        bundle.putString("scoreValue", String.valueOf(scoreValue));
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left);
        Result_main result_main = new Result_main();
        result_main.setArguments(bundle);
        // Replacing this fragment pauses and later detaches it, which cancels the timer and
        // releases the sound pool.
        fragmentTransaction.replace(R.id.container, result_main, "Quiz_main");
        fragmentTransaction.commit();
    }

    /**
     * Stops further ticks and tells the user time ran out; the caller then ends the round.
     */
    public void timeUp(){
        countDownTimer.cancel();
        Toast.makeText(getActivity(), "Times Up", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The timer is cancelled so ticks do not keep counting down and end the round while the
        // fragment is not in the foreground. onResume starts it again.
        countDownTimer.cancel();

    }

    @Override
    public void onResume() {
        // On first show this also replaces the timer started in onCreateView, and
        // cancel-then-start keeps a single tick chain.
        super.onResume();
        // Goes on from the time left: timeValue keeps its count while the timer is stopped.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    @Override
    public void onDetach() {
        // Frees the sound pool's native resources and cancels the timer, so no tick can reach
        // views or sounds after the fragment is detached.
        super.onDetach();
        soundPool.release();
        // After release the pool cannot be used, so the reference is dropped.
        soundPool = null;
        countDownTimer.cancel();
    }


    /**
     * Quiz Questions: in the form of Images
     */
    public void Questions_easy(){
        // This local list shadows the field; it only feeds the insert, and the field is filled
        // afterwards from the database.
        ArrayList<QuizImage_model> list = new ArrayList<QuizImage_model>();

        // In each entry, the first string names a drawable, and the last string repeats one of the
        // three options exactly, as the equals check in the listeners requires.
        list.add(new QuizImage_model("trivia_band_aid", "Wipes", "Band Aid", "Blanket","Band Aid"));
        list.add(new QuizImage_model("safetykit_blanket_large", "Blanket", "Cold Packs", "Gloves", "Blanket"));
        list.add(new QuizImage_model("safetykit_cold_packs_large", "Gloves", "Splint", "Cold Packs", "Cold Packs"));
        list.add(new QuizImage_model("emergencies_diarrhoea_large", "Fever", "Diarrhoea", "Fracture", "Diarrhoea"));
        list.add(new QuizImage_model("safetykit_emergency_numbers_large", "Emergency Numbers", "First Aid Kit", "First Aid Manual", "Emergency Numbers"));
        list.add(new QuizImage_model("emergencies_cuts_and_bruises_large", "Cuts and Bruises", "Fracture", "Fever", "Cuts and Bruises"));
        list.add(new QuizImage_model("trivia_first_aid_kit", "First Aid Kit", "Emergency Numbers", "First Aid Manual", "First Aid Kit"));
        list.add(new QuizImage_model("safetykit_first_aid_manual_large", "Emergency Numbers", "First Aid Kit", "First Aid Manual", "First Aid Manual"));
        list.add(new QuizImage_model("safetykit_flashlight_and_batteries_large", "Flashlight and Batteries", "Splint", "Thermometer", "Flashlight and Batteries"));
        list.add(new QuizImage_model("emergencies_fracture_large", "Fracture", "Diarrhoea", "Fever", "Fracture"));
        list.add(new QuizImage_model("safetykit_gloves_large", "Cold Packs", "Gloves", "Splint", "Gloves"));
        list.add(new QuizImage_model("trivia_honey", "Honey", "Scissors", "Soap", "Honey"));
        list.add(new QuizImage_model("safetykit_medication_large", "Tweezers", "Medication", "Cold Packs", "Medication"));
        list.add(new QuizImage_model("trivia_red_cross", "Red Cross", "Medication", "Cold Packs", "Red Cross"));
        list.add(new QuizImage_model("safetykit_scissors_large", "Soap", "Tweezers", "Scissors", "Scissors"));
        list.add(new QuizImage_model("safetykit_soap_large", "Soap", "Tweezers", "Medication", "Soap"));
        list.add(new QuizImage_model("trivia_splint", "Splint", "Soap", "Tweezers", "Splint"));
        list.add(new QuizImage_model("trivia_mercury_thermometer", "Flashlight and Batteries", "Thermometer", "Splint", "Thermometer"));
        list.add(new QuizImage_model("safetykit_tweezers_large", "Tweezers", "Honey", "Scissors", "Tweezers"));
        list.add(new QuizImage_model("safetykit_wipes_large", "Wipes", "First Aid Kit", "First Aid Manual", "Wipes"));

        // Twenty entries are inserted, which gives the list.size() - 11 bound in the listeners its
        // value of 9.
        sqLiteHelper.addAllQuestions_IQ(list);
    }

    public void Questions_medium(){
        ArrayList<QuizImage_model> list = new ArrayList<QuizImage_model>();

        list.add(new QuizImage_model("safetykit_adhesive_bandages_large", "Adhesive Bandages", "Gauze", "Adhesive Tape","Adhesive Bandages"));
        list.add(new QuizImage_model("safetykit_adhesive_tape_large", "Gauze", "Adhesive Tape", "Elastic Bandage", "Adhesive Tape"));
        list.add(new QuizImage_model("trivia_airway", "Asthma", "Stroke", "Airway", "Airway"));
        list.add(new QuizImage_model("emergencies_amputation_large", "Amputation", "Muscle strain", "Nose bleed", "Amputation"));
        list.add(new QuizImage_model("safetykit_antibiotic_ointment_large", "Antibiotic Ointment", "Antiseptic Solution", "Gauze", "Antibiotic Ointment"));
        list.add(new QuizImage_model("safetykit_antiseptic_solution_large", "Antibiotic Ointment", "Antiseptic Solution", "Gauze", "Antiseptic Solution"));
        list.add(new QuizImage_model("emergencies_asthma_large", "Chest pain", "Choking", "Asthma", "Asthma"));
        list.add(new QuizImage_model("emergencies_chest_pain_large", "Strain and Sprain", "Chest pain", "Stroke", "Chest pain"));
        list.add(new QuizImage_model("emergencies_choking_large", "Heart attack", "Choking", "Asthma", "Choking"));
        list.add(new QuizImage_model("safetykit_elastic_bandage_large", "Gauze", "Adhesive Tape", "Elastic Bandage", "Elastic Bandage"));
        list.add(new QuizImage_model("emergencies_fainting_large", "Heart attack", "Fainting", "Stroke", "Fainting"));
        list.add(new QuizImage_model("safetykit_gauze_large", "Elastic Bandage", "Safety Pins", "Gauze", "Gauze"));
        list.add(new QuizImage_model("emergencies_heart_attack_large", "Heart attack", "Stroke", "Nose bleed", "Heart attack"));
        list.add(new QuizImage_model("trivia_mercury_thermometer", "Safety Pins", "Mercury\u00a0thermometer", "Gauze", "Mercury\u00a0thermometer"));
        list.add(new QuizImage_model("emergencies_muscle_strain_large", "Muscle Strain", "Strain and Sprain", "Heart attack", "Muscle Strain"));
        list.add(new QuizImage_model("emergencies_nose_bleed_large", "Fainting", "Stroke", "Nose bleed", "Nose bleed"));
        list.add(new QuizImage_model("emergencies_strain_and_sprain_large", "Strain and Sprain", "Muscle Strain", "Stroke", "Strain and Sprain"));
        list.add(new QuizImage_model("safetykit_safety_pins_large", "Safety Pins", "Mercury\u00a0Thermometer", "Gauze", "Safety Pins"));
        list.add(new QuizImage_model("emergencies_muscle_strain_large", "Muscle Strain", "Heart attack", "Stroke", "Muscle Strain"));
        list.add(new QuizImage_model("emergencies_head_injury_large", "Head injury", "Fainting", "Muscle Strain", "Head injury"));


        // Adds the medium set; like the other sets it holds 20 entries for the ten-image round.
        sqLiteHelper.addAllQuestions_IQ(list);
    }

    public void Questions_hard(){
        ArrayList<QuizImage_model> list = new ArrayList<QuizImage_model>();

        list.add(new QuizImage_model("trivia_acupuncture", "Thermoscope", "Acupuncture", "Mouthpiece CPR","Acupuncture"));
        list.add(new QuizImage_model("trivia_ancient_egyptian", "Scipione Riva-Rocc", "Clara Barton", "Ancient Egyptian\u00a0Doctors", "Ancient Egyptian\u00a0Doctors"));
        list.add(new QuizImage_model("trivia_babylon", "Babylon", "Hippocrates", "Friedrich Von Esmarch", "Babylon"));
        list.add(new QuizImage_model("trivia_blood_pressure_cuffs", "Tooth Preservation Kit", "Tubocurarine Chloride", "Blood Pressure Cuffs", "Blood Pressure Cuffs"));
        list.add(new QuizImage_model("safetykit_calaminel_otion_large", "Mouthpiece CPR", "Calamine Lotion", "Tubocurarine Chloride", "Calamine Lotion"));
        list.add(new QuizImage_model("trivia_clara_barton", "Clara Barton", "Scipione Riva-Rocci", "Sushruta Samhitab", "Clara Barton"));
        list.add(new QuizImage_model("emergencies_epilepsy_large", "Tooth Preservation Kit", "Epilepsy", "Food Poisoning", "Epilepsy"));
        list.add(new QuizImage_model("emergencies_food_poisoning_large", "Tooth Preservation Kit", "Epilepsy", "Food Poisoning", "Food Poisoning"));
        list.add(new QuizImage_model("trivia_friedrich_von_esmarch", "Ignaz Philipp Semmelweis", "Friedrich Von Esmarch", "Sushruta Samhitab", "Friedrich Von Esmarch"));
        list.add(new QuizImage_model("trivia_hippocrates", "Babylon", "Theophrastus", "Hippocrates", "Hippocrates"));
        list.add(new QuizImage_model("trivia_ignaz_philipp_semmelweis", "William Harvey", "Ignaz Philipp Semmelweis", "Sushruta Samhitab", "Ignaz Philipp Semmelweis"));
        list.add(new QuizImage_model("safetykit_mouthpiece_cpr_large", "Tooth Preservation Kit", "Thermoscope", "Mouthpiece CPR", "Mouthpiece CPR"));
        list.add(new QuizImage_model("trivia_scipione_riva_rocci", "Sushruta Samhitab", "Scipione Riva-Rocci", "Theophrastus", "Scipione Riva-Rocci"));
        list.add(new QuizImage_model("trivia_sushruta_samhitab", "Sushruta Samhitab", "William Harvey", "Ignaz Philipp Semmelweis", "Sushruta Samhitab"));
        list.add(new QuizImage_model("trivia_theophrastus", "Hippocrates", "Theophrastus", "Babylon", "Theophrastus"));
        list.add(new QuizImage_model("trivia_thermoscope", "Thermoscope", "Tubocurarine Chloride", "Blood Pressure Cuffs", "Thermoscope"));
        list.add(new QuizImage_model("safetykit_tooth_preservation_kit_large", "Tooth Preservation Kit", "Thermoscope", "Tubocurarine Chloride", "Tooth Preservation Kit"));
        list.add(new QuizImage_model("trivia_tubocurarine_chloride", "Thermoscope", "Tooth Preservation Kit", "Tubocurarine Chloride", "Tubocurarine Chloride"));
        list.add(new QuizImage_model("trivia_william_harvey", "William Harvey", "Sushruta Samhitab", "Scipione Riva-Rocci", "William Harvey"));
        list.add(new QuizImage_model("emergencies_poisoning_large", "Poisoning", "Food Poisoning", "Hippocrates", "Poisoning"));




        // Adds the hard set of 20 entries; getAllOfTheQuestions_IQ reads it back in onCreateView
        // right after this call.
        sqLiteHelper.addAllQuestions_IQ(list);
    }
}
