/*
 * Runs on the UI thread and reaches the quiz through the delay it wraps, clearing animations and
 * dealing the next round.
 */
package com.daldabex.MathQuiz;

class TextAnswerRefresh implements Runnable {

	final TextAnswerDelay delay;

	TextAnswerRefresh(TextAnswerDelay delay) {
		this.delay = delay;
	}

	@Override
	public void run() {
		delay.activity.clearAnimationsAndRestart();
	}
}
