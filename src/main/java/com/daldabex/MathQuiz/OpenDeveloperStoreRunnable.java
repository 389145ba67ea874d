/*
 * Opens the app store's list of one publisher's apps through a market search URI. When no activity
 * handles that scheme, startActivity throws ActivityNotFoundException and the same list is opened
 * as a web page instead.
 */
package com.daldabex.MathQuiz;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

class OpenDeveloperStoreRunnable implements Runnable {

	final MainActivity activity;

	OpenDeveloperStoreRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Uri uri = Uri.parse("market://search?q=pub:" + "ExamplePublisher");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://play.google.com/store/apps/developer?id="
							+ "ExamplePublisher")));
		}
	}
}
