/*
 * Runs on the UI thread and reaches the quiz through the delay it wraps, clearing animations and
 * dealing the next round.
 */
package com.daldabex.MathQuiz;

class ImageAnswerRefresh implements Runnable {

	final ImageAnswerDelay delay;

	ImageAnswerRefresh(ImageAnswerDelay delay) {
		this.delay = delay;
	}

	@Override
	public void run() {
		delay.activity.clearAnimationsAndRestart();
	}
}
