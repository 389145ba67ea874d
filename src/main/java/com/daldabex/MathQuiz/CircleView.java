/*
 * Custom view whose constructor prepares a red, anti-aliased paint with a 40-pixel stroke and a
 * 200-by-200 oval placed at offset 40. onDraw builds a second red paint with a 5-pixel stroke,
 * sets angle to 120 and builds a smaller rectangle.
 */
package com.daldabex.MathQuiz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

class CircleView extends View {

	private float angle;
	private final RectF oval;
	private final Paint paint = new Paint();

	public CircleView(Context context) {
		super(context);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(40);
		paint.setColor(Color.RED);
		oval = new RectF(40, 40, 40 + 200, 40 + 200);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setColor(Color.RED);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(5);

		this.angle = 120;
		RectF oval2 = new RectF(50, 20, 50 + 50, 30 + 50);
	}

}
