/*
 * Robolectric tests for QuizActivity, a lives-based picture quiz. The helpers find the right
 * answer by a tag containing "_" and a wrong one by a non-empty tag without it, read which lives
 * image is shown, and move the main looper's clock. Sounds are recorded in creation order and
 * Choreographer frames are paused, so waiting happens only inside idle.
 */
package com.daldabex.MathQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();
    private QuizActivity quiz;

    @Before
    public void startQuiz() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        ShadowChoreographer.setPaused(true);
        quiz = Robolectric.setupActivity(QuizActivity.class);
    }

    private List<Button> answers() {
        List<Button> answers = new ArrayList<>();
        for (int id : new int[] { R.id.txAnswer_1, R.id.txAnswer_2, R.id.txAnswer_3, R.id.txAnswer_4 }) {
            answers.add((Button) quiz.findViewById(id));
        }
        return answers;
    }

    /** The right answer is tagged with its question key; the others with a number or an operator sign. */
    private Button right() {
        for (Button answer : answers()) {
            if (((String) answer.getTag()).contains("_")) return answer;
        }
        throw new AssertionError("no right answer");
    }

    private Button wrong() {
        for (Button answer : answers()) {
            String tag = (String) answer.getTag();
            // Skips empty tags. The tests rely on a choice answered wrong getting an empty tag, so
            // each call finds a wrong choice not yet used.
            if (!tag.isEmpty() && !tag.contains("_")) return answer;
        }
        throw new AssertionError("no wrong answer left");
    }

    private int livesImage() {
        // Gives the resource id that the shown drawable was made from, such as R.drawable.lives_4.
        return shadowOf(((ImageView) quiz.findViewById(R.id.imLives)).getDrawable()).getCreatedFromResId();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void rightAnswerScoresAndTheNextRoundComesAfterTheWait() {
        Button right = right();
        // The question image is the drawable named "math_" plus the right answer's tag.
        assertEquals(quiz.getResources().getIdentifier("math_" + right.getTag(), "drawable", quiz.getPackageName()),
                shadowOf(((ImageView) quiz.findViewById(R.id.imQuestion)).getDrawable()).getCreatedFromResId());
        right.performClick();
        assertEquals("1", ((TextView) quiz.findViewById(R.id.txScore)).getText().toString());
        assertEquals(R.raw.sound_correct, sounds.get(0).getSourceResId());
        View correct = quiz.findViewById(R.id.lnrCorrect);
        assertEquals(View.VISIBLE, correct.getVisibility());
        for (Button answer : answers()) {
            // The right answer stays fully shown and the other three fade to 0.2.
            assertEquals(answer == right ? 1f : 0.2f, answer.getAlpha(), 0.001f);
        }

        wrong().performClick();
        // Still lives_5, because while the right answer is shown a wrong click costs nothing.
        assertEquals(R.drawable.lives_5, livesImage());

        idle(2000);
        // At 2000 ms the panel still shows; by 2100 ms the next round has hidden it and restored
        // every choice.
        assertEquals(View.VISIBLE, correct.getVisibility());
        idle(100);
        assertEquals(View.GONE, correct.getVisibility());
        for (Button answer : answers()) {
            assertEquals(1f, answer.getAlpha(), 0.001f);
        }
    }

    @Test
    public void wrongAnswerCostsALifeAndLocksThatChoice() {
        Button wrong = wrong();
        wrong.performClick();
        assertEquals(R.drawable.lives_4, livesImage());
        assertEquals(R.raw.sound_wrong, sounds.get(0).getSourceResId());
        // A wrong choice dims to 0.4, and clicking it again costs no second life.
        assertEquals(0.4f, wrong.getAlpha(), 0.001f);
        wrong.performClick();
        assertEquals(R.drawable.lives_4, livesImage());
    }

    @Test
    public void newRoundUnlocksTheChoicesAndTheLivesWiggle() {
        wrong().performClick();
        quiz.findViewById(R.id.btnNewRound).performClick();
        for (Button answer : answers()) {
            assertTrue(!((String) answer.getTag()).isEmpty());
            assertEquals(1f, answer.getAlpha(), 0.001f);
        }
        View lives = quiz.findViewById(R.id.imLives);
        lives.performClick();
        assertNotNull(lives.getAnimation());
    }

    @Test
    public void theLastLifeOpensGameOverWithTheScore() {
        for (int i = 0; i < 3; i++) {
            // Three different wrong choices on the first question take the lives from 5 to 2.
            wrong().performClick();
        }
        right().performClick();
        // The right answer scores 1, and the wait brings the next question with all its choices
        // open again.
        idle(2100);
        wrong().performClick();
        // One life is left, so nothing has started yet.
        assertNull(shadowOf(quiz).getNextStartedActivity());
        wrong().performClick();
        Intent over = shadowOf(quiz).getNextStartedActivity();
        assertEquals(GameOverActivity.class.getName(), over.getComponent().getClassName());
        assertEquals("1", over.getStringExtra("score"));
        // The last life starts GameOverActivity with the score as a string and finishes the quiz.
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void operatorQuestionsOfferTheOtherOperators() {
        // New rounds are drawn until an operator question comes up, marked by the tag prefix
        // "operator_".
        while (!((String) right().getTag()).startsWith("operator_")) {
            quiz.findViewById(R.id.btnNewRound).performClick();
        }
        Set<String> shown = new HashSet<>();
        for (Button answer : answers()) {
            shown.add(answer.getText().toString());
        }
        // All four signs are shown once each, so the right one appears with the three others.
        assertEquals(Set.of("+", "-", "x", "/"), shown);
    }

    @Test
    public void numberQuestionsShowTheAnswerOnlyOnce() {
        // 500 rounds make it likely that a chance repeat of the answer among the random choices
        // would show.
        for (int i = 0; i < 500; i++) {
            Button right = right();
            for (Button answer : answers()) {
                assertTrue(answer == right || !answer.getText().equals(right.getText()));
            }
            quiz.findViewById(R.id.btnNewRound).performClick();
        }
    }

    @Test
    public void gameOverPlaysAgain() {
        Activity over = Robolectric.buildActivity(GameOverActivity.class, new Intent().putExtra("score", "3")).setup().get();
        over.findViewById(R.id.btnAgain).performClick();
        // Playing again opens a new quiz and closes the game-over screen.
        assertEquals(QuizActivity.class.getName(), shadowOf(over).getNextStartedActivity().getComponent().getClassName());
        assertTrue(over.isFinishing());
    }
}
