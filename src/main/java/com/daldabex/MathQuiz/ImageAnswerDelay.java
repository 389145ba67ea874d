/*
 * When run, hops onto the quiz activity's UI thread by posting an ImageAnswerRefresh that holds
 * this runnable.
 */
package com.daldabex.MathQuiz;

class ImageAnswerDelay implements Runnable {

	final QuizActivity activity;

	ImageAnswerDelay(QuizActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new ImageAnswerRefresh(this));
	}
}
