/*
 * Animates a Circle's angle in a straight line from its value at construction to a target angle,
 * and asks for a new layout of the circle on every frame.
 */
package com.daldabex.MathQuiz;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class AngleAnimation extends Animation {
	private float startAngle;
	private float endAngle;
	private Circle circle;

	public AngleAnimation(Circle circle, float endAngle) {
		this.startAngle = circle.getAngle();
		this.endAngle = endAngle;
		this.circle = circle; 
	}

	@Override
	protected void applyTransformation(float percentComplete, Transformation transformation) {
		// Linear interpolation: with start 90, end 270 and percentComplete 0.5, the angle is 90 +
		// 180 * 0.5 = 180.
		float angle = startAngle + ((endAngle - startAngle) * percentComplete);
		this.circle.setAngle(angle);
		this.circle.requestLayout();
	}

}
