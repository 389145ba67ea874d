/*
 * Runs the wrapped LaunchPackageRunnable again each time it is posted, and keeps only that
 * reference as state.
 */
package com.daldabex.MathQuiz;

/**
 * Posted when the related app had no launch intent; it tries the launch again.
 */
class LaunchRetryRunnable implements Runnable {

	final LaunchPackageRunnable launch;

	LaunchRetryRunnable(LaunchPackageRunnable launch) {
		this.launch = launch;
	}

	@Override
	public void run() {
		launch.run();
	}
}
