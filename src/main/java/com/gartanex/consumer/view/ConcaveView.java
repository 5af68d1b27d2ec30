/*
 * Draws a filled shape with a shadow whose bottom edge curves upward toward the middle. Fill
 * color, shadow alpha and shadow radius come from XML attributes when given, with -1 meaning
 * unset; setupPaint then replaces unset values with white, 30 and 30. The path is rebuilt from the
 * canvas size on every draw.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.ui.styles.StyleableAttrs;

public class ConcaveView extends View {
    private Paint mDrawingPaint;
    private Path mDrawingPath;
    private int mFillColor = -1;
    private int mShadowIntensity = -1;
    private float mShadowRadius = -1;

    public ConcaveView(Context context) {
        super(context);
        setupPaint();
        initializePath();
    }

    // Filled shape whose bottom edge curves up towards the horizontal center
    private void constructPath(Canvas canvas) {
        mDrawingPath.reset();
        mDrawingPath.moveTo(0, 0);
        mDrawingPath.lineTo(0, canvas.getHeight());
        // The curve starts at the bottom-left, is pulled toward the point (width/2, 75) in pixels,
        // and ends at the bottom-right; on a 400 by 200 canvas it bends up toward (200, 75).
        mDrawingPath.cubicTo(0, canvas.getHeight(), canvas.getWidth()/2, 75, canvas.getWidth(), canvas.getHeight());
        mDrawingPath.lineTo(canvas.getWidth(), 0);
        mDrawingPath.lineTo(0, 0);
        mDrawingPath.close();
    }

    private void initializePath() {
        mDrawingPath = new Path();
    }

    private void setupPaint() {
        if (mFillColor == -1)
            mFillColor = 0xFFFFFFFF;

        if (mShadowIntensity == -1)
            mShadowIntensity = 30;

        if (mShadowRadius == -1)
            mShadowRadius = 30;

        mDrawingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDrawingPaint.setColor(mFillColor);
        mDrawingPaint.setStyle(Paint.Style.FILL);
        // The shadow is offset 5 px downward and is pure black at the configured alpha.
        mDrawingPaint.setShadowLayer(mShadowRadius, 0, 5, Color.argb(mShadowIntensity, 0, 0, 0));

        // Renders this view in software so the paint's shadow layer is drawn around the path.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mDrawingPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        constructPath(canvas);
        canvas.drawPath(mDrawingPath, mDrawingPaint);
    }

    public ConcaveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.concaveViewAttrs,
                0, 0);
        try {
            mFillColor = ta.getColor(0, 0xFFFFFFFF);
            // Missing attributes yield -1 here, which setupPaint then turns into the default 30.
            mShadowIntensity = ta.getInteger(1, -1);
            mShadowRadius = ta.getDimension(2, -1);
        } catch (Exception e) {
            mFillColor = 0xFFFFFFFF;
            mShadowIntensity = 30;
            mShadowRadius = 30;
        }
        setupPaint();
        initializePath();
    }

    public ConcaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupPaint();
        initializePath();
    }
}
