/*
 * Draws a ring-shaped gauge: a thick gray arc with a thin arc on top, both starting at the top of
 * the view and sweeping clockwise by the stored angle. The thin arc turns red when that angle is
 * below 60 degrees and is black otherwise. Callers set the angle with setAngle and read it with
 * getAngle, and the view's draw pass uses it.
 */
package com.daldabex.MathQuiz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Circle extends View {

    private final Paint backPaint ;
    private final Paint frontPaint;
    private RectF backOval ;
    private RectF frontOval ;
    int backStrokeWidth = 18;
    int frontStrokeWidth = 3;
    int viewWidth = 0;
    int viewHeight = 0;
    private float sweepAngle;
    private float startAngle;

    private Context context;
    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(backStrokeWidth);
        backPaint.setColor(Color.GRAY);

        frontPaint = new Paint();
        frontPaint.setAntiAlias(true);
        frontPaint.setStyle(Paint.Style.STROKE);
        frontPaint.setStrokeWidth(frontStrokeWidth);

        frontPaint.setColor(Color.BLACK);

        // A sweep of 360 from -90 draws a full ring that begins at twelve o'clock, because Canvas
        // angles start at three o'clock and grow clockwise.
        sweepAngle = 360;
        startAngle = -90;
    }

    public float getAngle() {
        return sweepAngle;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes the ovals only on the first draw, because getWidth is 0 before layout. Both ovals
        // use the width for their height too and are inset by 18 px. A 200 px wide view therefore
        // gets a square from (18,18) to (182,182).
        if (viewWidth == 0)
        {
            viewWidth = getWidth();
            viewHeight= getHeight();
            frontOval = new RectF(backStrokeWidth, backStrokeWidth, viewWidth - backStrokeWidth, viewWidth - backStrokeWidth);
            backOval = new RectF(backStrokeWidth, backStrokeWidth, viewWidth - backStrokeWidth, viewWidth - backStrokeWidth);

            frontOval = new RectF(backStrokeWidth, backStrokeWidth, viewWidth - backStrokeWidth, viewWidth - backStrokeWidth);

        }


        if (sweepAngle < 30) frontPaint.setColor(Color.RED);
        else if (sweepAngle < 60) frontPaint.setColor(Color.RED);
        else frontPaint.setColor(Color.BLACK);

        canvas.drawArc(backOval, startAngle, sweepAngle, false, backPaint);
        canvas.drawArc(frontOval, startAngle, sweepAngle, false, frontPaint);

    }

    public void setAngle(float angle) {
        this.sweepAngle = angle;
    }



}
