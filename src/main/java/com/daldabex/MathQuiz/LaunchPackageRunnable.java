package com.daldabex.MathQuiz;

import android.content.Context;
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
		Context context = activity;
		// If the package has no launch intent, a retry is posted after 700 ms. A found app is
		// started in a new task.
		Intent studioRecordingIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (studioRecordingIntent != null) {
			studioRecordingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(studioRecordingIntent);
		} else {
			new Handler().postDelayed(new LaunchRetryRunnable(this), 700);
		}
	}
}
