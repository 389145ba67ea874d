/*
 * Shows the final score passed in the score extra, and offers a button that closes this screen and
 * opens the quiz again.
 */
package com.daldabex.MathQuiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class GameOverActivity extends Activity {

    public void ButtonClick_again(View view){
        Intent gameIntent = new Intent(getApplicationContext(), QuizActivity.class);
        finish();
        startActivity(gameIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);

        Intent intent = getIntent();
        // The extra must be a numeric string. A missing or non-numeric value makes parseInt throw.
        int correct = Integer.parseInt(intent.getStringExtra("score"));
        TextView score = findViewById(R.id.txScore);
        score.setText("" + correct);

    }



}
