/*
 * When run, hops onto the quiz activity's UI thread by posting a TextAnswerRefresh that holds this
 * runnable.
 */
package com.daldabex.MathQuiz;

class TextAnswerDelay implements Runnable {

	final QuizActivity activity;

	TextAnswerDelay(QuizActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new TextAnswerRefresh(this));
	}
}
