/*
 * Watches every touch passing through this FrameLayout before its children get it, and reports
 * gestures to the Context, which has to implement UpdateMapAfterUserInteraction or the cast in the
 * constructor throws ClassCastException. A gesture detector reports double taps and a scale
 * detector reports pinch factors. dispatchTouchEvent itself reports each finger down and, on lift,
 * reports only if the pointer moved in between.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * Layer around the map view that tells its host (the Context, an UpdateMapAfterUserInteraction)
 * when the user touches, drags, double taps or pinches the map.
 */
public class TouchableWrapper extends FrameLayout {
    private final UpdateMapAfterUserInteraction host;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private boolean dragged;

    public TouchableWrapper(Context context) {
        super(context);
        host = (UpdateMapAfterUserInteraction) context;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                host.onUpdateMapDoubleTap();
                // The detectors' return values are ignored in dispatchTouchEvent, so returning
                // false here does not stop the event reaching the map.
                return false;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                host.onZoomMapPinch(detector.getScaleFactor());
                // Returning true tells the detector the factor was used, so each later factor is
                // relative to the previous callback; for example, 1.1 followed by 1.05.
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        scaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                host.onUpdateMapOnUserTouch();
                break;
            case MotionEvent.ACTION_MOVE:
                // Any MOVE counts, even one within the touch slop, so a tap with slight finger
                // movement still ends in an update on lift.
                dragged = true;
                break;
            case MotionEvent.ACTION_UP:
                // Only a drag ends in a map update; a plain tap does not.
                if (dragged) {
                    host.onUpdateMapAfterUserInteraction();
                }
                break;
        }
        // Passing every event on to super lets the map handle it as usual; the wrapper only
        // observes.
        return super.dispatchTouchEvent(ev);
    }

    public interface UpdateMapAfterUserInteraction {
        void onUpdateMapAfterUserInteraction();

        void onUpdateMapOnUserTouch();

        void onUpdateMapDoubleTap();

        void onZoomMapPinch(float scale);
    }
}
