package com.daldabex.MathQuiz;

import android.view.animation.Animation;

class MenuAnimationListener implements Animation.AnimationListener {

	final MainActivity activity;
	final String target;

	MenuAnimationListener(MainActivity activity, String target) {
		this.activity = activity;
		this.target = target;
	}

	/**
	 * Sound is played only after the animation ends; start and repeat do nothing.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		activity.playSoundDelayed(target);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
