package com.daldabex.MathQuiz;

import android.view.animation.Animation;

class MenuAnimationListener implements Animation.AnimationListener {

	final MainActivity activity;
	final String packageName;

	MenuAnimationListener(MainActivity activity, String packageName) {
		this.activity = activity;
		this.packageName = packageName;
	}

	/**
	 * The related app is launched only after the animation ends; start and repeat do nothing.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		activity.launchPackageDelayed(packageName);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
