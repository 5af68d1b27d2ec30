/*
 * The three touch entry points of BottomSheetBehavior return false, so finger drags and nested
 * scrolls never move the sheet, while setState still changes it. The static from looks up this
 * subclass.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom-sheet behavior that ignores drag gestures: the sheet moves only when its state is set
 * from code.
 */
public class DragDisableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public DragDisableBottomSheetBehavior() {
        super();
    }

    /**
     * CoordinatorLayout needs this constructor to create the behavior from a layout's
     * app:layout_behavior.
     */
    public DragDisableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // False keeps CoordinatorLayout from handing the touch stream to this behavior, so a drag
        // started on the sheet is never captured.
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return false;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
            @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Refusing nested scrolls means content scrolling inside the sheet cannot pull it up or
        // down.
        return false;
    }

    /**
     * The behavior of [view], which must be a child of a CoordinatorLayout whose layout params
     * hold a DragDisableBottomSheetBehavior.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> DragDisableBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        // A plain BottomSheetBehavior fails this check, while a subclass of this one passes.
        if (!(behavior instanceof DragDisableBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with DragDisableBottomSheetBehavior");
        }
        return (DragDisableBottomSheetBehavior<V>) behavior;
    }
}
