/*
 * Robolectric tests of the quiz: name entry, the levels screen with its locks and best scores, the
 * three round types, the per-question timer, and the result screen. levels() reaches the levels
 * screen with the name "Tester" saved. open() taps a level. answer() finds the question on screen
 * in the set the app keeps in SQLite and taps a right or wrong option. Scores are written directly
 * with SQLiteHelper.updateScore, and then the levels screen is left and reopened so it reads them.
 * Timers advance only when AppStart.idle moves the clock, so each wait's length picks which tick
 * or time-out happens.
 */
package com.app.ronproject.firstaidapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.ronproject.firstaidapp.Quiz.MultipleChoice.MultipleChoice_main;
import com.app.ronproject.firstaidapp.Quiz.MultipleChoice.multipleChoice_model;
import com.app.ronproject.firstaidapp.Quiz.QuizImage.QuizImage_main;
import com.app.ronproject.firstaidapp.Quiz.Quiz_intro;
import com.app.ronproject.firstaidapp.Quiz.Quiz_main;
import com.app.ronproject.firstaidapp.Quiz.Result.Result_main;
import com.app.ronproject.firstaidapp.Quiz.TrueOrFalse.TrueOrFalse_main;
import com.app.ronproject.firstaidapp.Quiz.TrueOrFalse.TrueOrFalse_model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Test
    public void nameEntrySavesTheUserAndShowsTheLevels() throws Exception {
        Main main = AppStart.openMain();
        main.findViewById(R.id.btn_assessment).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        assertTrue(AppStart.shown(main) instanceof Quiz_intro);

        // Saving with the name field empty only shows a toast and keeps the name entry on screen.
        main.findViewById(R.id.save).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        assertEquals("Please enter your name.", ShadowToast.getTextOfLatestToast());
        assertTrue(AppStart.shown(main) instanceof Quiz_intro);

        ((EditText) main.findViewById(R.id.editText)).setText("Tester");
        main.findViewById(R.id.save).performClick();
        AppStart.idle(Duration.ofSeconds(1));

        assertTrue(AppStart.shown(main) instanceof Quiz_main);
        assertEquals("Tester", new SQLiteHelper(main).getName());
        assertEquals("Easy: 0", text(main, R.id.score_mutliplechoice_easy));
        assertEquals("Medium: 0", text(main, R.id.score_trueorfalse_medium));
        assertEquals("Hard: 0", text(main, R.id.score_image_hard));
        // With no scores saved, the medium level shows as locked.
        assertEquals("Locked", text(main, R.id.med_multiplechoice));

        // A locked level only raises an alert titled after the level, and the levels screen stays.
        main.findViewById(R.id.med_multiplechoice).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        assertEquals("Multiple Choice Medium", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(AppStart.shown(main) instanceof Quiz_main);
    }

    @Test
    public void multipleChoiceRoundAsksTenShuffledQuestionsAndSavesTheScore() throws Exception {
        Main main = levels();
        open(main, R.id.easy_multiplechoice);
        assertTrue(AppStart.shown(main) instanceof MultipleChoice_main);
        // The timer text ends in a space, and a round starts at 30 on easy.
        assertEquals("30 ", text(main, R.id.timeText));

        Set<String> asked = new HashSet<>();
        for (int i = 1; i <= 10; i++) {
            assertEquals("Question " + i + " of 10", text(main, R.id.resultText));
            asked.add(text(main, R.id.triviaQuestion));
            answer(main, true);
            // After the tenth answer the result screen replaces the round, so its score label is
            // not read then.
            if (i < 10) {
                assertEquals("Score: " + i, text(main, R.id.coinText));
            }
        }

        // Ten distinct texts show that no question repeats within a round.
        assertEquals(10, asked.size());
        assertTrue(AppStart.shown(main) instanceof Result_main);
        assertEquals("10", text(main, R.id.score));
        assertEquals("Perfect", text(main, R.id.msg));
        AppStart.idle(Duration.ofSeconds(2));
        // Ten right gives three stars. The rating is read only after the two-second wait.
        assertEquals(3f, ((RatingBar) main.findViewById(R.id.ratingBar)).getRating(), 0f);
        // The score is stored and read back as a string.
        assertEquals("10", new SQLiteHelper(main).getScoreMC("easy"));
    }

    @Test
    public void everyMultipleChoiceLevelStoresEnoughQuestionsForTen() throws Exception {
        Main main = levels();
        SQLiteHelper helper = new SQLiteHelper(main);
        // A score of 7 on easy and on medium opens the next level up, so all three multiple-choice
        // levels can be started.
        helper.updateScore("7", "mc", "easy");
        helper.updateScore("7", "mc", "medium");
        // The levels screen is left and reopened so it shows the scores just written.
        main.onBackPressed();
        AppStart.idle(Duration.ofSeconds(1));
        main.findViewById(R.id.btn_assessment).performClick();
        AppStart.idle(Duration.ofSeconds(1));

        for (int level : new int[]{R.id.easy_multiplechoice, R.id.med_multiplechoice, R.id.hard_multiplechoice}) {
            open(main, level);
            assertTrue(AppStart.shown(main) instanceof MultipleChoice_main);
            // A round moves on while qid < size - 11, so it asks size - 10 questions.
            assertTrue(helper.getAllOfTheQuestions_MC().size() - 10 >= 10);
            main.onBackPressed();
            AppStart.idle(Duration.ZERO);
            // The negative button of the exit prompt leaves the round and returns to the levels
            // screen.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            AppStart.idle(Duration.ofSeconds(1));
        }
    }

    @Test
    public void trueOrFalseRoundGivesNoPointForAWrongLastAnswer() throws Exception {
        Main main = levels();
        open(main, R.id.easy_trueorfalse);
        assertTrue(AppStart.shown(main) instanceof TrueOrFalse_main);
        String anxiety = null;
        // answer() compares a stored answer with button text, ignoring case, so this check pins
        // the stored form of a true-or-false answer.
        for (TrueOrFalse_model question : new SQLiteHelper(main).getAllOfTheQuestions_TF()) {
            if (question.getQuestion().startsWith("Some people with anxiety disorder")) {
                anxiety = question.getAnswer();
            }
        }
        assertEquals("true", anxiety);

        for (int i = 1; i <= 10; i++) {
            // Nine right and the last one wrong gives 9, rated "Excellent".
            answer(main, i < 10);
        }

        assertTrue(AppStart.shown(main) instanceof Result_main);
        assertEquals("9", text(main, R.id.score));
        assertEquals("Excellent", text(main, R.id.msg));
        assertEquals("9", new SQLiteHelper(main).getScoreTF("easy"));
    }

    @Test
    public void imageQuizShowsAPictureForEachQuestionAndSavesTheScore() throws Exception {
        Main main = levels();
        open(main, R.id.easy_image);
        assertTrue(AppStart.shown(main) instanceof QuizImage_main);

        for (int i = 1; i <= 10; i++) {
            assertEquals("Image " + i + " of 10", text(main, R.id.resultText));
            // Each question must show a picture, because answer() identifies image questions by
            // the drawable's resource name.
            assertNotNull(((ImageView) main.findViewById(R.id.image)).getDrawable());
            // Odd-numbered questions are answered right, which gives 5 of 10, rated "Good".
            answer(main, i % 2 == 1);
        }

        assertTrue(AppStart.shown(main) instanceof Result_main);
        assertEquals("5", text(main, R.id.score));
        assertEquals("Good", text(main, R.id.msg));
        assertEquals("5", new SQLiteHelper(main).getScoreIQ("easy"));
    }

    @Test
    public void resultRetriesTheSameRoundAndBackReturnsToTheLevels() throws Exception {
        Main main = levels();
        open(main, R.id.easy_trueorfalse);
        answer(main, true);
        // Thirty-one seconds outlasts the 30-second timer, so the round ends with the one point
        // scored.
        AppStart.idle(Duration.ofSeconds(31));
        assertTrue(AppStart.shown(main) instanceof Result_main);
        assertEquals("1", text(main, R.id.score));
        assertEquals("Poor", text(main, R.id.msg));

        // The start button replays the same round with the timer and score reset.
        main.findViewById(R.id.start).performClick();
        AppStart.idle(Duration.ZERO);
        assertTrue(AppStart.shown(main) instanceof TrueOrFalse_main);
        assertEquals("30 ", text(main, R.id.timeText));
        assertEquals("Score: 0", text(main, R.id.coinText));

        AppStart.idle(Duration.ofSeconds(31));
        assertTrue(AppStart.shown(main) instanceof Result_main);
        main.findViewById(R.id.back).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        assertTrue(AppStart.shown(main) instanceof Quiz_main);
        // The retry ended at 0, but the label keeps the earlier 1, so only a better score replaces
        // the stored one.
        assertEquals("Easy: 1", text(main, R.id.score_trueorfalse_easy));
    }

    @Test
    public void timeRunningOutEndsTheRoundWithTheScoreSoFar() throws Exception {
        Main main = levels();
        open(main, R.id.easy_multiplechoice);
        // Ten seconds pass before the first answer, and the next question still gets its full 30.
        AppStart.idle(Duration.ofSeconds(10));
        answer(main, true);
        // Each question starts again from the full time.
        assertEquals("30 ", text(main, R.id.timeText));
        answer(main, true);

        // Twenty-nine seconds leave one on the clock. The next second ends the round with the two
        // points scored.
        AppStart.idle(Duration.ofSeconds(29));
        assertTrue(AppStart.shown(main) instanceof MultipleChoice_main);
        assertEquals("1 ", text(main, R.id.timeText));
        AppStart.idle(Duration.ofSeconds(1));

        assertEquals("Times Up", ShadowToast.getTextOfLatestToast());
        assertTrue(AppStart.shown(main) instanceof Result_main);
        assertEquals("2", text(main, R.id.score));
    }

    @Test
    public void resultKeepsTheBestScoreAndBackFromItReturnsToTheLevels() throws Exception {
        Main main = levels();
        // The stored best of 8 must survive a round that scores only 2.
        new SQLiteHelper(main).updateScore("8", "iq", "easy");
        open(main, R.id.easy_image);
        answer(main, true);
        answer(main, true);
        AppStart.idle(Duration.ofSeconds(31));
        assertEquals("2", text(main, R.id.score));
        assertEquals("8", new SQLiteHelper(main).getScoreIQ("easy"));

        // Back from the result screen goes to the levels screen, which shows the stored 8.
        main.onBackPressed();
        AppStart.idle(Duration.ofSeconds(1));
        assertTrue(AppStart.shown(main) instanceof Quiz_main);
        assertEquals("Easy: 8", text(main, R.id.score_image_easy));
    }

    @Test
    public void mediumAndHardUnlockAtSevenFromTheLevelBelow() throws Exception {
        Main main = levels();
        SQLiteHelper helper = new SQLiteHelper(main);
        // Easy at 6 leaves multiple-choice medium locked. Easy at 7 opens true-or-false medium,
        // and its medium at 6 keeps hard locked.
        helper.updateScore("6", "mc", "easy");
        helper.updateScore("7", "tf", "easy");
        helper.updateScore("6", "tf", "medium");
        // Image medium at 7 opens hard even though image easy is 0, so hard depends only on the
        // medium score. Image medium itself stays locked.
        helper.updateScore("7", "iq", "medium");
        main.onBackPressed();
        AppStart.idle(Duration.ofSeconds(1));
        main.findViewById(R.id.btn_assessment).performClick();
        AppStart.idle(Duration.ofSeconds(1));

        assertEquals("Locked", text(main, R.id.med_multiplechoice));
        assertEquals("Medium", text(main, R.id.med_trueorfalse));
        assertEquals("Locked", text(main, R.id.hard_trueorfalse));
        assertEquals("Locked", text(main, R.id.med_image));
        assertEquals("Hard", text(main, R.id.hard_image));

        main.findViewById(R.id.med_multiplechoice).performClick();
        AppStart.idle(Duration.ZERO);
        assertEquals("Multiple Choice Medium", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        main.findViewById(R.id.hard_trueorfalse).performClick();
        AppStart.idle(Duration.ZERO);
        assertEquals("True or False Hard", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(AppStart.shown(main) instanceof Quiz_main);

        open(main, R.id.hard_image);
        assertTrue(AppStart.shown(main) instanceof QuizImage_main);
        // Hard rounds give 20 seconds per question and medium rounds give 25, against 30 on easy.
        assertEquals("20 ", text(main, R.id.timeText));
        main.onBackPressed();
        AppStart.idle(Duration.ZERO);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        open(main, R.id.med_trueorfalse);
        assertTrue(AppStart.shown(main) instanceof TrueOrFalse_main);
        assertEquals("25 ", text(main, R.id.timeText));
    }

    @Test
    public void backDuringARoundAsksBeforeLeavingIt() throws Exception {
        Main main = levels();
        open(main, R.id.easy_trueorfalse);

        // Back during a round asks to exit, using the saved name. The positive button keeps the
        // round going.
        main.onBackPressed();
        AppStart.idle(Duration.ZERO);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit Tester ?", shadowOf(ask).getMessage());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle(Duration.ZERO);
        assertTrue(AppStart.shown(main) instanceof TrueOrFalse_main);

        // The toolbar icon asks to quit instead, and its negative button leaves the round for the
        // levels screen.
        MenuTest.navigationButton(main.findViewById(R.id.toolbar)).performClick();
        AppStart.idle(Duration.ZERO);
        ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to quit Tester ?", shadowOf(ask).getMessage());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        assertTrue(AppStart.shown(main) instanceof Quiz_main);

        // Back from the levels screen returns to the main menu.
        main.onBackPressed();
        AppStart.idle(Duration.ofSeconds(1));
        assertTrue(AppStart.shown(main) instanceof Main_menu);
    }

    /** Starts the app, opens the assessment and enters a name, which leaves Quiz_main on screen. */
    static Main levels() throws Exception {
        Main main = AppStart.openMain();
        main.findViewById(R.id.btn_assessment).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        ((EditText) main.findViewById(R.id.editText)).setText("Tester");
        main.findViewById(R.id.save).performClick();
        AppStart.idle(Duration.ofSeconds(1));
        return main;
    }

    /** Taps a level and lets the round show its first question and first tick. */
    static void open(Main main, int level) {
        main.findViewById(level).performClick();
        AppStart.idle(Duration.ZERO);
    }

    /**
     * Taps the right option, or a wrong one, for the question on screen, looked up in the set the
     * round stored in SQLite.
     */
    static void answer(Main main, boolean right) {
        // Multiple-choice and image rounds use three option buttons, and true-or-false rounds use
        // two.
        Fragment round = AppStart.shown(main);
        SQLiteHelper helper = new SQLiteHelper(main);
        String answer = null;
        int[] options = {R.id.buttonA, R.id.buttonB, R.id.buttonC};
        if (round instanceof TrueOrFalse_main) {
            options = new int[]{R.id.true_, R.id.false_};
            for (TrueOrFalse_model question : helper.getAllOfTheQuestions_TF()) {
                // A true-or-false question is matched by its text against the stored questions.
                if (question.getQuestion().equals(text(main, R.id.triviaQuestion))) {
                    answer = question.getAnswer();
                }
            }
        } else {
            String shown;
            List<? extends multipleChoice_model> set;
            if (round instanceof QuizImage_main) {
                ImageView image = main.findViewById(R.id.image);
                // An image question is matched by the resource entry name of the drawable on
                // screen, which the stored question holds as its text.
                shown = main.getResources().getResourceEntryName(
                        shadowOf(image.getDrawable()).getCreatedFromResId());
                set = helper.getAllOfTheQuestions_IQ();
            } else {
                shown = text(main, R.id.triviaQuestion);
                set = helper.getAllOfTheQuestions_MC();
            }
            // If several stored questions match, the last one's answer is used.
            for (multipleChoice_model question : set) {
                if (question.getQuestion().equals(shown)) {
                    answer = question.getAnswer();
                }
            }
        }
        assertNotNull(answer);
        for (int option : options) {
            Button button = main.findViewById(option);
            // When right is true, the first button whose text equals the answer, ignoring case, is
            // tapped. Otherwise the first button that differs is tapped.
            if (button.getText().toString().equalsIgnoreCase(answer) == right) {
                button.performClick();
                // The idle runs the step to the next question, or to the result screen, before the
                // caller reads the screen.
                AppStart.idle(Duration.ZERO);
                return;
            }
        }
        // No button fits the choice, for example every label differs from the answer when a right
        // answer is wanted.
        throw new AssertionError("no option to tap");
    }

    static String text(Main main, int id) {
        // The cast fails if the id is not a TextView or one of its subclasses, such as a Button.
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
