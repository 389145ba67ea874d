/*
 * Robolectric test that plays MultiPlayerActivity for each player in turn. It works out the answer
 * from player one's question text and clicks a matching or non-matching button on the given
 * player's half.
 */
package com.daldabex.MathQuiz;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiPlayerActivityTest {

    private static final int[][] CHOICES = {
            { R.id.btn1A, R.id.btn1B, R.id.btn1C, R.id.btn1D },
            { R.id.btn2A, R.id.btn2B, R.id.btn2C, R.id.btn2D } };
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up activity.
     */
    private final MultiPlayerActivity game = Robolectric.setupActivity(MultiPlayerActivity.class);

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private String answer() {
        String[] parts = text(R.id.txtQuestion1).split(" ");
        int a = Integer.parseInt(parts[0]);
        int b = Integer.parseInt(parts[2]);
        // Uses only player one's text, which the test checks is equal to player two's.
        return "" + (parts[1].equals("+") ? a + b : parts[1].equals("-") ? a - b : a * b);
    }

    /** Clicks a choice of the player's that is (or is not) the answer. */
    private void answer(int player, boolean right) {
        String answer = answer();
        for (int id : CHOICES[player - 1]) {
            if (text(id).equals(answer) == right) {
                game.findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no such choice for " + text(R.id.txtQuestion1));
    }

    @Test
    public void eachPlayerScoresRightAnswersAndLosesForWrongOnes() {
        for (int player = 1; player <= 2; player++) {
            int score = player == 1 ? R.id.txtScore1 : R.id.txtScore2;
            assertEquals(text(R.id.txtQuestion1), text(R.id.txtQuestion2));
            for (int i = 0; i < 4; i++) {
                assertEquals(text(CHOICES[0][i]), ((Button) game.findViewById(CHOICES[1][i])).getText().toString());
            }
            // A right answer puts a new question up for both players, and the two wrong answers
            // then take the score from 1 to -1, below zero.
            answer(player, true);
            assertEquals("1", text(score));
            answer(player, false);
            answer(player, false);
            assertEquals("-1", text(score));
        }
    }
}
