/*
 * Counts down for the given duration and, when the countdown ends, calls tickTimer on the
 * GameActivity it holds, logging any exception; the per-tick callback does nothing.
 */
package com.daldabex.MathQuiz;

import android.os.CountDownTimer;
import android.util.Log;

class GameCountDownTimer extends CountDownTimer {

	final GameActivity activity;

	GameCountDownTimer(GameActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		try {
			activity.tickTimer();
		} catch (Exception e) {
			Log.e("Error", "Error: " + e.toString());
		}
	}

	@Override
	public void onTick(long time) {
	}
}
