/*
 * Runs a timed arithmetic round: each question shows two operands from 1 to 20 and four choices,
 * one of which is the answer. A tap on a choice scores it, plays a sound and deals the next
 * question. The time left is kept in degrees of the Circle gauge, from 0 to 360: a right answer
 * adds 24, a wrong one takes 24, tickTimer takes 6, and AngleAnimation animates each change onto
 * the gauge. onCreate must find the views and build the countdown before any choice is tapped.
 */
package com.daldabex.MathQuiz;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

public class GameActivity extends AppCompatActivity {
    //UI Objects
    private AdView adView;
    CircleView overlayView;
    Circle circle;
    TextView questionText;
    TextView choice1Text;
    TextView choice2Text;
    TextView choice3Text;
    TextView choice4Text;
    TextView correctText;
    TextView wrongText;
    TextView comboText;
    private MediaPlayer sound;
    int correctCount;
    int wrongCount;
    int comboCount;
    private ImageButton comboBadge;
    /**
     * Kept between 0 and 360. The answer handlers clamp it to that range, and tickTimer wraps it
     * back to 360 when it goes below 0.
     */
    private int timeLeft = 360;

    private CountDownTimer countDownTimer = null;
    /**
     * Set to 1 after a right answer and to 0 after a wrong one. comboCount rises only on a right
     * answer that follows a right one.
     */
    int streakActive = 0;

    private String correctAnswer="18";
    private String choice1="1";
    private String choice2="2";
    private String choice3="3";
    private String choice4="4";

    /**
     * Set by onCreate from the launch extras to add, min, mul, div or any. An empty or other value
     * falls to the addition case in newQuestion.
     */
    String gameType = "";

    /**
     * Drops a trailing .0 so that 12.0 becomes "12" and can match the whole-number choice strings,
     * while 2.33 stays "2.33".
     */
    private static String formatNumber(double d)
    {
        String s = d + "";
        s = s.replaceAll("\\.0+$", "");
        return s;
    }

    /**
     * Maps buttons 1 to 4 onto their choices and compares the choice with correctAnswer as text,
     * not as a number, so both must be written in the same form.
     */
    private void checkAnswer(int btnId)
    {
        String choice = choice1;
        switch (btnId)
        {
            case 1: choice = choice1;
                break;
            case 2: choice = choice2;
                break;
            case 3: choice = choice3;
                break;
            case 4: choice = choice4;
                break;
        }

        int soundID = R.raw.correct;
        if (choice.equals(correctAnswer)) {
            soundID = R.raw.correct;
            onCorrectAnswer();
            correctCount++;
            // For example, three right answers in a row give comboCount 2, because the first one
            // only sets streakActive.
            if (streakActive == 1) {
                comboCount++;
                comboBadge.setVisibility(View.VISIBLE);
            }
            streakActive = 1;
        } else {
            soundID = R.raw.wrong;
            onWrongAnswer();
            wrongCount++;
            comboCount = 0;
            streakActive = 0;
            comboBadge.setVisibility(View.GONE);
        }

        correctText.setText("" + correctCount);
        wrongText.setText("" + wrongCount);
        comboText.setText("" + comboCount);

        // Frees the previous player before the next one is created, so fast taps do not pile up
        // players.
        stopSound();
        sound = MediaPlayer.create(getApplicationContext(), soundID );
        sound.start();
        newQuestion();
    }

    /**
     * Builds one question and puts it on screen. With gameType any, each question picks its
     * operation at random.
     */
    private void newQuestion()
    {
        Random rand = new Random();
        double op1 = rand.nextInt(20) + 1;
        double op2 = rand.nextInt(20) + 1;
        String equation = "";
        String op = "+";
        String randGameType = gameType;

        if (gameType.equals("any")) {
            switch (rand.nextInt(4)) {
                case 0:
                    randGameType = "add";
                    break;
                case 1:
                    randGameType = "min";
                    break;
                case 2:
                    randGameType = "div";
                    break;
                case 3:
                    randGameType = "mul";
                    break;
            }
        }

        Double answer = 0.0;
        switch (randGameType) {
            case "add":
            default:
                op = "+";
                answer = op1 + op2;
                break;
            case "min":
                op = "-";
                equation = op1 + " - " + op2 + " = ?";
                answer = op1 - op2;
                break;
            case "mul":
                op = "x";
                equation = op1 + " x " + op2 + " = ?";
                answer = op1 * op2;
                break;
            case "div":
                op = "/";
                // Divides the larger operand by the smaller, so 3 and 7 become 7 / 3. The quotient
                // is rounded to two places with US symbols, so the decimal point is a dot in every
                // locale and the answer is 2.33.
                if (op1<op2)
                {
                    double temp = op1;
                    op1 = op2;
                    op2 = temp;
                }
                if (op2 == 0) op2=2; //no 0s.
                equation = op1 + " / " + op2 + " = ?";
                answer = (op1 / op2);
                DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
                answer = Double.valueOf(df.format(answer));
                break;
        }

        // Operands are shown as whole numbers, and this line sets the question text for every
        // operation.
        equation = (int)op1 + " " + op + " " + (int)op2 + " = ?";
        correctAnswer = formatNumber( answer );

        // Wrong choices are random numbers from 1 to 80 and may repeat each other or the answer.
        // One slot, chosen at random, is then overwritten with the answer.
        choice1 = (rand.nextInt(80) + 1) + "";
        choice2 = (rand.nextInt(80) + 1) + "";
        choice3 = (rand.nextInt(80) + 1) + "";
        choice4 = (rand.nextInt(80) + 1) + "";
        int choiceRnum = rand.nextInt(4);
        switch (choiceRnum)
        {
            case 0: choice1 = correctAnswer;
                break;
            case 1: choice2 = correctAnswer;
                break;
            case 2: choice3 = correctAnswer;
                break;
            case 3: choice4 = correctAnswer;
                break;
            default:  Toast.makeText(getApplicationContext(), "defa" + choiceRnum, Toast.LENGTH_SHORT).show();
                choice1 = correctAnswer;
                break;
        }

        questionText.setText( equation );
        choice1Text.setText(choice1);
        choice2Text.setText(choice2);
        choice3Text.setText(choice3);
        choice4Text.setText(choice4);
    }

    private void onCorrectAnswer()
    {
        // Stops the countdown before changing timeLeft and restarts it afterwards. For example,
        // 350 plus 24 gives 374, which is capped to 360.
        countDownTimer.cancel();
        timeLeft += 24;
        if (timeLeft>360)
            timeLeft = 360;
        startTimerAnimation();
        countDownTimer.start();
    }

    private void onWrongAnswer()
    {
        countDownTimer.cancel();
        timeLeft -= 24;
        // At 0 the gauge is animated to empty and the countdown is not restarted, so ticking
        // stops.
        if (timeLeft <= 0)
        {
            timeLeft = 0;
            startTimerAnimation();
        }
        else {

            startTimerAnimation();
            countDownTimer.start();
        }
    }


    private void stopSound() {
        if (sound != null) {
            sound.reset();
            sound.release();
            sound=null;
        }
    }


    public void ClickButton_A(View view) {
        checkAnswer(1);
    }
    public void ClickButton_B(View view) {
        checkAnswer(2);
    }
    public void ClickButton_C(View view) {
        checkAnswer(3);
    }
    public void ClickButton_D(View view) {
        checkAnswer(4);
    }

    public void startTimerAnimation()
    {
        AngleAnimation anim = new AngleAnimation(circle, timeLeft);
        anim.setDuration(500);
        circle.startAnimation(anim);

    }

    public void tickTimer()
    {
        // A full gauge reaches 0 after 60 ticks of 6 degrees, and the tick after that wraps it
        // back to 360.
        timeLeft -= 6;
        if (timeLeft < 0) timeLeft = 360;

        startTimerAnimation();
        countDownTimer.start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //***get params here.
        Bundle bundle = getIntent().getExtras();
        // Without extras, gameType stays empty and every question is an addition.
        if (bundle != null)
        {
            gameType = bundle.getString("game");
        }
        //***

        setContentView(R.layout.activity_game);

        final ViewGroup mainLayout = findViewById(R.id.mainLayout);
        comboBadge = findViewById(R.id.badge_combo);

        questionText = findViewById(R.id.txt_Question);
        choice1Text = findViewById(R.id.txt_1A);
        choice2Text = findViewById(R.id.txt_2B);
        choice3Text = findViewById(R.id.txt_3C);
        choice4Text = findViewById(R.id.txt_4D);
        correctText = findViewById(R.id.txtCorrect);
        wrongText = findViewById(R.id.txtWrong);
        comboText = findViewById(R.id.txtCombo);

        // Deals the first question only after the text views are found, because newQuestion writes
        // into them.
        newQuestion();

       overlayView = new CircleView(this);
       mainLayout.addView(overlayView);

        //**** animated circle
        circle = findViewById(R.id.circle);
        AngleAnimation anim = new AngleAnimation(circle, timeLeft);
        anim.setDuration(1000);
        circle.startAnimation(anim);
        // The answer handlers call cancel and start on this field, so it must be set before any
        // choice is tapped.
        countDownTimer = new GameCountDownTimer(this, 1 * 1000, 20).start();
        //****


        // Load an ad into the AdMob banner view.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        // Cancels the countdown so it cannot fire after the activity is gone, and releases any
        // sound still held.
        if (countDownTimer != null)
            countDownTimer.cancel();
        stopSound();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
