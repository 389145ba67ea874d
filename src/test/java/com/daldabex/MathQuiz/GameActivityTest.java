/*
 * Robolectric tests that drive GameActivity through its views. start builds the activity for a
 * game type, answer(boolean) recomputes the shown question and clicks a matching or non-matching
 * choice, and idle moves the main looper's clock. Choreographer frames are paused, so the arc read
 * by arc() advances only while idle lets time pass.
 */
package com.daldabex.MathQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private static final int[] CHOICES = { R.id.txt_1A, R.id.txt_2B, R.id.txt_3C, R.id.txt_4D };
    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();
    private GameActivity game;

    @Before
    public void giveMediaInfo() {
        // Every sound source gets 100 ms of length and no preparing delay, so the shadow players
        // can be set up; the listener then records each one in order of creation.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        // Animation frames then run as the clock moves on, not all at once.
        ShadowChoreographer.setPaused(true);
    }

    private void start(String type) {
        // setup() takes the activity through create, start and resume, and the "game" extra picks
        // the kind of question.
        game = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("game", type)).setup().get();
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** The answer to the question shown, "a op b = ?", for addition and division. */
    private String answer() {
        // A question such as "7 + 2 = ?" splits into 7, +, 2, = and ?, so parts 0, 1 and 2 hold
        // the operands and the sign.
        String[] parts = text(R.id.txt_Question).split(" ");
        int a = Integer.parseInt(parts[0]);
        int b = Integer.parseInt(parts[2]);
        if (parts[1].equals("+")) return "" + (a + b);
        assertTrue(a >= b);
        // Rounds to two places and drops trailing zeros: 20 / 3 gives 6.67, 7 / 2 gives 3.5 and 10
        // / 5 gives 2.
        return new BigDecimal((double) a / b).setScale(2, RoundingMode.HALF_EVEN).stripTrailingZeros().toPlainString();
    }

    /** Clicks the first choice that is (or is not) the answer. */
    private void answer(boolean right) {
        String answer = answer();
        for (int id : CHOICES) {
            if (text(id).equals(answer) == right) {
                game.findViewById(id).performClick();
                return;
            }
        }
        // Reached when no choice fits, such as every choice being the answer when a wrong one is
        // wanted.
        throw new AssertionError("no such choice for " + text(R.id.txt_Question));
    }

    /** Lets the clock run in frame-sized steps, so that animation frames come as on a device. */
    private void idle(long millis) {
        // Runs in steps of 10 ms, so 1900 ms takes 190 steps, and a length that is not a multiple
        // of 10 is rounded up.
        for (long run = 0; run < millis; run += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private float arc() {
        return ((Circle) game.findViewById(R.id.circle)).getAngle();
    }

    @Test
    public void answersCountPlayTheirSoundAndAskAnew() {
        start("add");
        String first = text(R.id.txt_Question);
        answer(true);
        String second = text(R.id.txt_Question);
        answer(false);
        assertEquals("1", text(R.id.txtCorrect));
        assertEquals("1", text(R.id.txtWrong));
        assertEquals(R.raw.correct, sounds.get(0).getSourceResId());
        assertEquals(R.raw.wrong, sounds.get(1).getSourceResId());
        // Questions are random and one may repeat, so the check only requires that one of the two
        // changes gave a different question.
        assertTrue(!first.equals(second) || !second.equals(text(R.id.txt_Question)));
    }

    @Test
    public void eachSecondTakesSixDegreesOffTheArc() {
        start("add");
        idle(1900);
        // After 1.9 s of clock, one whole second has passed: 360 - 6 = 354.
        assertEquals(354f, arc(), 0.01f);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void divisionPutsTheLargerFirstAndRoundsToTwoPlaces() {
        start("div");
        for (int i = 0; i < 20; i++) {
            answer(true);
            assertEquals("" + (i + 1), text(R.id.txtCorrect));
        }
    }

    @Test
    public void comboCountsFromTheSecondRightAnswerInARow() {
        start("add");
        View badge = game.findViewById(R.id.badge_combo);
        answer(true);
        assertEquals("0", text(R.id.txtCombo));
        assertEquals(View.GONE, badge.getVisibility());
        answer(true);
        assertEquals("1", text(R.id.txtCombo));
        assertEquals(View.VISIBLE, badge.getVisibility());
        answer(false);
        assertEquals("0", text(R.id.txtCombo));
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void theArcStaysWithin360AndTheTimerStopsAtZero() {
        start("add");
        answer(true);
        idle(900);
        assertEquals(360f, arc(), 0.01f);
        answer(false);
        idle(900);
        // The arc is still 360 after a right answer and 900 ms; a wrong answer and another 900 ms
        // leave it at 336, 24 degrees lower.
        assertEquals(336f, arc(), 0.01f);
        for (int i = 0; i < 14; i++) {
            answer(false);
        }
        idle(3000);
        // The arc is exactly 0 after more than enough time, so the timer neither runs on nor goes
        // below zero.
        assertEquals(0f, arc(), 0.01f);
    }
}
