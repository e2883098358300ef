/*
 * Checks SQLiteHelper against the Robolectric application's database. One test walks the saved
 * user and the nine scores (three types times easy, medium and hard) through save, single updates
 * and clear. The other writes multiple choice and true-or-false questions, reads them back and
 * deletes one type. The private scores helper reads one type's three levels in a fixed order so
 * each row can be compared as a single list.
 */
package com.app.ronproject.firstaidapp;

import com.app.ronproject.firstaidapp.Quiz.MultipleChoice.multipleChoice_model;
import com.app.ronproject.firstaidapp.Quiz.TrueOrFalse.TrueOrFalse_model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SQLiteHelperTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own helper; the
     * first test needs an empty database at its start, as its null reads show.
     */
    private final SQLiteHelper helper = new SQLiteHelper(RuntimeEnvironment.getApplication());

    @Test
    public void scoresStartAtZeroChangeOneAtATimeAndClearKeepsTheName() {
        assertNull(helper.getName());
        // Before saveUser there is no row to read, so a score comes back null rather than "0".
        assertNull(helper.getScoreMC("easy"));

        // The second argument seeds every score; SettingsTest saves "8" and reads "8" back from
        // all three types.
        helper.saveUser("Tester", "0");
        // The arguments are score, type, level: "7" lands only in tf/medium, and tf easy and hard
        // stay at the seeded "0".
        helper.updateScore("7", "tf", "medium");
        helper.updateScore("9", "iq", "hard");

        assertEquals("Tester", helper.getName());
        assertEquals(Arrays.asList("0", "0", "0"), scores("mc"));
        assertEquals(Arrays.asList("0", "7", "0"), scores("tf"));
        assertEquals(Arrays.asList("0", "0", "9"), scores("iq"));

        // Clearing resets all nine scores to "0" but leaves the user row, so the name still reads
        // back below.
        helper.clearScore();

        assertEquals("Tester", helper.getName());
        assertEquals(Arrays.asList("0", "0", "0"), scores("tf"));
        assertEquals(Arrays.asList("0", "0", "0"), scores("iq"));
    }

    @Test
    public void questionsAreReadBackAsStoredAndDeletedPerType() {
        ArrayList<multipleChoice_model> mc = new ArrayList<>();
        mc.add(new multipleChoice_model("Q1", "a", "b", "c", "b"));
        mc.add(new multipleChoice_model("Q2", "d", "e", "f", "f"));
        ArrayList<TrueOrFalse_model> tf = new ArrayList<>();
        tf.add(new TrueOrFalse_model("S1", "true"));
        helper.addAllQuestions_MC(mc);
        // Both types are stored so the delete below can show that it reaches only the table it
        // names.
        helper.addAllQuestions_TF(tf);

        List<multipleChoice_model> read = helper.getAllOfTheQuestions_MC();
        assertEquals(2, read.size());
        // Reading index 1 checks that insertion order is kept and that each column comes back
        // through the matching getter, answer included.
        multipleChoice_model second = read.get(1);
        assertEquals(Arrays.asList("Q2", "d", "e", "f", "f"), Arrays.asList(second.getQuestion(),
                second.getOptA(), second.getOptB(), second.getOptC(), second.getAnswer()));

        helper.deleteQuestions("mc");

        assertTrue(helper.getAllOfTheQuestions_MC().isEmpty());
        assertEquals("true", helper.getAllOfTheQuestions_TF().get(0).getAnswer());
    }

    /**
     * Returns easy, medium, hard in that order; "mc" and "tf" pick their getters and any other
     * string falls through to the IQ scores.
     */
    private List<String> scores(String type) {
        List<String> scores = new ArrayList<>();
        for (String difficulty : new String[]{"easy", "medium", "hard"}) {
            scores.add(type.equals("mc") ? helper.getScoreMC(difficulty)
                    : type.equals("tf") ? helper.getScoreTF(difficulty) : helper.getScoreIQ(difficulty));
        }
        return scores;
    }
}
