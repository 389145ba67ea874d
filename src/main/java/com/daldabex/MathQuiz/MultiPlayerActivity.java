/*
 * Runs a two-player arithmetic race on one screen. newQuestion draws one question and four choices
 * and writes the same texts into both players' views. ClickAnswer is shared by all eight answer
 * buttons and scores a click by comparing the button's text with correctAnswer, which only
 * newQuestion sets. onCreate must fill the view arrays before its first newQuestion call, because
 * that call writes through them. A wrong answer leaves the question in place for both players.
 */
package com.daldabex.MathQuiz;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

/**
 * Two players on one device, facing each other: both halves show the same question and choices.
 * A right answer gives that player a point and a new question; a wrong one takes a point away.
 * Each answer button's tag names its player, "1" or "2".
 */
public class MultiPlayerActivity extends AppCompatActivity {

    private final Random rand = new Random();
    private final int[] scores = new int[2];
    private TextView[] questionTexts;
    private TextView[] scoreTexts;
    private Button[][] choiceButtons;
    private String correctAnswer;

    private void newQuestion()
    {
        // Whole numbers from 1 to 20, with one of +, - and x.
        int op1 = rand.nextInt(20) + 1;
        int op2 = rand.nextInt(20) + 1;
        String op = "+";
        int answer = op1 + op2;
        // Case 0 keeps the plus sign. For example, 3 - 17 gives -14 and 20 x 20 gives 400, and
        // both fall outside the distractor range.
        switch (rand.nextInt(3)) {
            case 1:
                op = "-";
                answer = op1 - op2;
                break;
            case 2:
                op = "x";
                answer = op1 * op2;
                break;
        }
        correctAnswer = answer + "";

        // As in GameActivity: distractors from 1 to 80, the answer on one of the four at random.
        String[] choices = new String[4];
        for (int i = 0; i < 4; i++) {
            choices[i] = (rand.nextInt(80) + 1) + "";
        }
        // Distractors may repeat or may equal the answer, and any button whose text equals the
        // answer scores.
        choices[rand.nextInt(4)] = correctAnswer;

        for (int player = 0; player < 2; player++) {
            questionTexts[player].setText(op1 + " " + op + " " + op2 + " = ?");
            for (int i = 0; i < 4; i++) {
                choiceButtons[player][i].setText(choices[i]);
            }
        }
    }

    public void ClickAnswer(View view) {
        // The tag "1" or "2", minus one, gives the index into scores, scoreTexts and
        // choiceButtons.
        int player = Integer.parseInt((String) view.getTag()) - 1;
        boolean right = ((Button) view).getText().toString().equals(correctAnswer);
        // Scores have no floor, so they can go below zero.
        scores[player] += right ? 1 : -1;
        scoreTexts[player].setText("" + scores[player]);
        if (right) {
            newQuestion();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_player);

        questionTexts = new TextView[] { findViewById(R.id.txtQuestion1), findViewById(R.id.txtQuestion2) };
        scoreTexts = new TextView[] { findViewById(R.id.txtScore1), findViewById(R.id.txtScore2) };
        choiceButtons = new Button[][] {
                { findViewById(R.id.btn1A), findViewById(R.id.btn1B), findViewById(R.id.btn1C), findViewById(R.id.btn1D) },
                { findViewById(R.id.btn2A), findViewById(R.id.btn2B), findViewById(R.id.btn2C), findViewById(R.id.btn2D) }
        };
        newQuestion();
    }
}
