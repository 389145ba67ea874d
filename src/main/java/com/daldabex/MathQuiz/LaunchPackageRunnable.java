/*
 * Starts the launcher activity of the named installed package in a new task. If the package
 * manager has no launch intent for it, this posts a LaunchRetryRunnable that wraps this runnable,
 * to run 700 ms later on the calling thread's looper.
 */
package com.daldabex.MathQuiz;

import android.content.Intent;
import android.os.Handler;

class LaunchPackageRunnable implements Runnable {

	final MainActivity activity;
	final String packageName;

	LaunchPackageRunnable(MainActivity activity, String packageName) {
		this.activity = activity;
		this.packageName = packageName;
	}

	@Override
	public void run() {
		Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
		if (launchIntent != null) {
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(launchIntent);
		} else {
			new Handler().postDelayed(new LaunchRetryRunnable(this), 700);
		}
	}
}
