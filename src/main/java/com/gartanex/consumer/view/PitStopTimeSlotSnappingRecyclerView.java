package com.gartanex.consumer.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.FontUtil;

/**
 * <p>RecyclerView implementation that snaps child views to its center position
 * after layout and scrolling, call {@code setSnapEnabled(true);} to enable if needed
 * The SnappingRecyclerView is not thread-safe and should only be updated/used on the UI thread.</p>
 */
@SuppressWarnings("unused")
public class PitStopTimeSlotSnappingRecyclerView extends RecyclerView {

    /**
     * Constant values match LinearLayoutManager's HORIZONTAL (0) and VERTICAL (1), because
     * intValue() is passed straight to its constructor in setOrientation.
     */
    public enum Orientation {
        HORIZONTAL(0),
        VERTICAL(1);
        int value;

        private Orientation(int value) {
            this.value = value;
        }

        public int intValue() {
            return this.value;
        }
    }

    // Constants -----------------------------------------------------------------------------------
    private final static float MIN_SCALE = 0.75f;
    private final static float MIN_ALPHA = 0.5f;
    /**
     * Also the delay before the first snap scheduled in setSnapEnabled.
     */
    private final static int MINIMUM_SCROLL_EVENT_OFFSET_MS = 20; // Allow up to X ms between scroll events

    // Member Variables ----------------------------------------------------------------------------

    private ChildViewMetrics mChildViewMetrics;

    /**
     * scrolling is separate from mScrolling. It only latches the one-time snap in
     * onChildAttachedToWindow and is never reset here.
     */
    private boolean mSnapEnabled = false,
            mUserScrolling = false,
            mScrolling = false,
            mScaleUnfocusedViews = false,
            scrolling;
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;
    private long lastScrollTime = 0;
    private int mSelectedPosition;
    private Handler mHandler = new Handler();
    private boolean mScaleViews = false;
    private OnViewSelectedListener _listener;

    private Orientation _orientation = Orientation.HORIZONTAL;
    private int _scrollState = 0;
    private OnItemSnapListener mOnItemSnapListener;

    // Constructors --------------------------------------------------------------------------------
    public PitStopTimeSlotSnappingRecyclerView(Context context) {
        super(context);

    }

    public PitStopTimeSlotSnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public PitStopTimeSlotSnappingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public interface OnItemSnapListener {

        void onItemSnapped(String text);
    }

    public interface OnViewSelectedListener {

        public void onSelected(View view, int position);
    }


    /**
     * mChildViewMetrics is only assigned in setOrientation. setOrientation, or the two-argument
     * setSnapEnabled, must run before children attach or touches arrive, since those paths measure
     * through it.
     */
    private static class ChildViewMetrics {

        private Orientation _orientation;

        public ChildViewMetrics(Orientation orientation) {
            this._orientation = orientation;
        }

        /**
         * Example: horizontal, x=100, width 60 gives size 61, and 61/2 is 30 in integer division,
         * so the center is 130.
         */
        public float center(View view) {
            return location(view) + (size(view) / 2);
        }

        public float location(View view) {
            return _orientation == Orientation.VERTICAL
                    ? view.getY()
                    : view.getX();
        }

        public int size(View view) {
            return _orientation == Orientation.VERTICAL
                    ? view.getHeight()
                    : view.getWidth() + 1; // not sure where this 1px gap comes in
        }
    }

    private void init() {

    }

    /**
     * Returns null only when no children are attached. Because the comparison is strict, ties keep
     * the earlier child. A child centered 9999 px or more away from x is never picked.
     */
    private View getChildClosestToPosition(int x) {
        if (getChildCount() <= 0) return null;

        View minChild = null;
        int totalChildWidth = getChildAt(0).getMeasuredWidth() * getChildCount();
        int distFromCenter, minDistFromCenter = 9999;

        // Check each child to see which one's closest to the passed-in x value
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float center = mChildViewMetrics.center(child);

            // Keep track of child w/ minimum distance from passed-in x position
            int localX = (int) center - x;
            distFromCenter = localX;
            if (Math.abs(distFromCenter) < Math.abs(minDistFromCenter)) {
                minDistFromCenter = distFromCenter;
                minChild = child;
            }
        }

        return minChild;
    }

    /**
     * Distance from the view's center to this view's horizontal midpoint, over half-width plus
     * view size. Example: width 1000, view center 700, size 201 gives 200/701, about 0.285. It is
     * zero only when the centers coincide exactly.
     */
    private float getPercentageFromCenter(View view) {
        float center = getMeasuredWidth() / 2;
        float vCenter = mChildViewMetrics.center(view);
        return (Math.max(center, vCenter) - Math.min(center, vCenter)) / (center + mChildViewMetrics.size(view));
    }

    // Calculates scroll distance from the horizontal center of SnappingRecyclerView to the
    // center of a target view
    private int getScrollDistance(View view) {
        // Positive when the view sits past the midpoint. Example: center 700 in a 1000 px view
        // gives 200.
        return (int) mChildViewMetrics.center(view) - getMeasuredWidth() / 2;
    }

    /**
     * The listener fires only when the adapter position changes, but mSelectedPosition is updated
     * every call. It starts at 0, so first settling on position 0 does not notify.
     */
    private void notifyListener() {
        View selected = getCenterView();
        int newPosition = getChildAdapterPosition(selected);

        if (_listener != null && newPosition != mSelectedPosition) {
            _listener.onSelected(selected, newPosition);
        }

        mSelectedPosition = newPosition;
    }

    /**
     * position is an absolute scroll offset, not an adapter position. Only the difference from the
     * current offset is scrolled.
     */
    private void scrollTo(int position) {
        scrollBy(position - getScrollOffset());
    }

    /**
     * Half-width edge margins let the first and last items reach the midpoint. Example: width 1000
     * gives the first item a 500 px start margin. Every other child is reset to 0 so a recycled
     * view does not keep an edge margin.
     */
    private void setMarginsForChild(View v) {
        int lastPosition = getLayoutManager().getItemCount() - 1;
        int childIndex = getChildAdapterPosition(v);
        int marginStart = 0;
        int marginEnd = 0;

        if (childIndex == 0) {
            marginStart = getMeasuredWidth() / 2;
        }
        if (childIndex == lastPosition) {
            marginEnd = getMeasuredWidth() / 2;
        }

        // Setting child margins
        if (_orientation == Orientation.HORIZONTAL) {
            ((MarginLayoutParams) v.getLayoutParams()).setMarginStart(marginStart);
            ((MarginLayoutParams) v.getLayoutParams()).setMarginEnd(marginEnd);
        }

        // The margin writes that follow run before the requested layout does.
        if (!v.isInLayout()) {
            v.requestLayout();
        }

        ((MarginLayoutParams) v.getLayoutParams()).setMarginStart(marginStart);
        ((MarginLayoutParams) v.getLayoutParams()).setMarginEnd(marginEnd);
        ((MarginLayoutParams) v.getLayoutParams()).setMargins(marginStart, 0, marginEnd, 0);
    }

    /**
     * Runs on every onScrolled callback, so this per-child work repeats each scroll frame.
     */
    private void updateViews() {

        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            setMarginsForChild(child);

            // Scaling views after moving them
            if (mScaleUnfocusedViews) {
                // Example: at 0.2, scale is 0.83 and alpha 0.82. At 0.3, scale 0.745 clamps to
                // 0.75. Alpha reaches its 0.5 floor at about 0.556.
                float percentageFromCenter = getPercentageFromCenter(child);
                float scaleVal = 1 - (percentageFromCenter * .85f);
                float alphaVal = 1 - (percentageFromCenter * .90f);
                scaleVal = (scaleVal < MIN_SCALE) ? MIN_SCALE : scaleVal;
                alphaVal = (alphaVal < MIN_ALPHA) ? MIN_ALPHA : alphaVal;
                child.setScaleX(scaleVal);
                child.setScaleY(scaleVal);
                child.setAlpha(alphaVal);
                TextView childText = labelOf(child);
                // Uses exact float equality, so only a child centered to the pixel is bolded and
                // reported. It is bolded only when a snap listener is set, and it is reported
                // again on every pass while it stays centered.
                if (percentageFromCenter == 0) {
                    if (mOnItemSnapListener != null) {
                        childText.setTypeface(FontUtil.getFontBold(this.getContext()));
                        mOnItemSnapListener.onItemSnapped(childText.getText().toString());
                    }
                } else {
                    childText.setTypeface(FontUtil.getFont(this.getContext()));
                }
            }
        }

    }

    /**
     * The label of an item, bolded when centred and handed to the OnItemSnapListener: here the
     * TextView with id text; subclasses whose items name their label otherwise override this.
     */
    protected TextView labelOf(View child) {
        return child.findViewById(R.id.text);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With snapping off, touches get plain RecyclerView handling.
        if (!mSnapEnabled) return super.dispatchTouchEvent(ev);
        long currentTime = System.currentTimeMillis();

        /*
        * While scrolling in the dragging state, touch events that come closer together
        * than the minimum offset are treated as the user scrolling
        */
        if (mScrolling && mScrollState == SCROLL_STATE_DRAGGING &&
                currentTime - lastScrollTime < MINIMUM_SCROLL_EVENT_OFFSET_MS) {
            mUserScrolling = true;
        }

        lastScrollTime = currentTime;
        View closestChild = getChildClosestToPosition((int) ev.getX());

        // A tap released on a non-centered child scrolls that child to center. The event is
        // consumed, so the child never sees the click.
        if (!mUserScrolling && ev.getAction() == MotionEvent.ACTION_UP && closestChild != getCenterView()) {
            scrollToView(closestChild);
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Determines if the passed-in view is the current center view
     *
     * @param child View to check
     * @return true if <param>child</param> is currently the center value
     */
    public boolean isChildCenterView(View child) {
        return child == getCenterView();
    }

    /**
     * Gets the child view closest to the horizontal center of the SnappingRecyclerView.
     *
     * @return Center view
     */
    public View getCenterView() {
        // Returns null when there are no children.
        return getChildClosestToPosition(getMeasuredWidth() / 2);
    }

    /**
     * Gets the current horizontal scroll offset for the SnappingRecyclerView
     *
     * @return int - offset of the current scrolling
     */
    public int getHorizontalScrollOffset() {
        return computeHorizontalScrollOffset();
    }

    public int getScrollOffset() {
        if (_orientation == Orientation.VERTICAL) {
            return computeVerticalScrollOffset();
        } else {
            return computeHorizontalScrollOffset();
        }
    }

    /**
     * Gets the current vertical scroll offset for the SnappingRecyclerView
     *
     * @return int - offset of the current scrolling
     */
    public int getVerticalScrollOffset() {
        return computeVerticalScrollOffset();
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        // Snap to the center view once, when the first child gets attached
        if (!scrolling && _scrollState == 0) {
            scrolling = true;
            scrollToView(getCenterView());
            updateViews();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the delayed first snap if the view detaches before it fires.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSnapEnabled) return super.onInterceptTouchEvent(ev);
        View child = getChildClosestToPosition((int) ev.getX());
        // Any gesture starting off the center child is taken from the children, so only the center
        // child receives touches.
        if (child != getCenterView()) return true;

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Scrolls the RecyclerView by the given <param>value</param> along its orientation.
     *
     * @param value number of pixels to scroll the view by
     */
    public void scrollBy(int value) {
        if (_orientation == Orientation.VERTICAL) {
            super.scrollBy(0, value);
        } else {
            super.scrollBy(value, 0);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Needs at least one attached child. Assumes equal-size items and scrolls relative to the
        // current position. Example: size 101 and position 3 give a 303 px smooth scroll.
        smoothScrollBy(mChildViewMetrics.size(getChildAt(0)) * position);
        updateViews();

    }

    /**
     * Smoothly scrolls so the center of the given view matches the center of the RecyclerView
     *
     * @param child View to scroll to
     */
    public void scrollToView(View child) {
        if (child == null) return;
        // Stops any fling so the measured distance is still valid when the smooth scroll starts.
        stopScroll();
        int distance = getScrollDistance(child);
        if (distance != 0) {
            smoothScrollBy(distance);
        }
    }

    /**
     * Smoothly scrolls horizontally by the given number of pixels as a user scroll.
     *
     * @param child number of pixels to scroll by
     */
    public void setInitialChild(int child) {
        // Flagging it as a user scroll makes the idle handler snap the center view afterwards.
        smoothUserScrollBy(child, 0);
    }

    public void setOnItemSnapListener(OnItemSnapListener onItemSnapListener) {
        this.mOnItemSnapListener = onItemSnapListener;
    }

    public void setOrientation(Orientation orientation) {

        _orientation = orientation;
        mChildViewMetrics = new ChildViewMetrics(orientation);
        // Each call installs a fresh LinearLayoutManager, dropping the previous manager's state.
        setLayoutManager(new LinearLayoutManager(getContext(), _orientation.intValue(), false));

    }

    /**
     * <p>Sets whether or not scrolling is snapping to center</p>
     *
     * @param enabled should snapping be enabled
     */
    public void setSnapEnabled(boolean enabled) {
        mSnapEnabled = enabled;

        // Every call adds new listeners. The layout-change listener below removes itself after the
        // first layout with unchanged bounds, styles the views, then snaps the first child after
        // 20 ms.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);

            }
        });

        if (enabled) {
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (left == oldLeft && right == oldRight && top == oldTop && bottom == oldBottom) {
                        removeOnLayoutChangeListener(this);
                        updateViews();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scrollToView(getChildAt(0));
                            }
                        }, MINIMUM_SCROLL_EVENT_OFFSET_MS);
                    }
                }
            });

            // setOnScrollListener replaces any earlier listener, and disabling with null removes
            // it.
            setOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (!mScrolling) {
                            mUserScrolling = true;
                        }
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        // At idle, snap if the user scrolled. A second check re-snaps any center
                        // view still off the midpoint, then notifies.
                        if (mUserScrolling) {
                            scrollToView(getCenterView());
                        }
                        mUserScrolling = false;
                        mScrolling = false;


                        if (getCenterView() != null) {
                            if (percentageFromCenterOf(PitStopTimeSlotSnappingRecyclerView.this, getCenterView()) > 0) {
                                scrollToView(getCenterView());
                            }
                        }

                        notifyListener();
                    } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        mScrolling = true;
                    }
                    // Keeps the previous state for the drag timing check in dispatchTouchEvent.
                    mScrollState = newState;
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateViews();
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } else {
            setOnScrollListener(null);
        }
    }

    /**
     * Smoothly scrolls the RecyclerView by the given <param>value</param> along its orientation.
     *
     * @param value number of pixels to scroll the view by
     */
    public void smoothScrollBy(int value) {
        if (_orientation == Orientation.VERTICAL) {
            super.smoothScrollBy(0, value);
        } else {
            super.smoothScrollBy(value, 0);
        }
    }

    /**
     * Smoothly scrolls the RecyclerView by the given amounts, flagged as a user scroll.
     *
     * @param dx number of pixels to scroll horizontally by
     * @param dy number of pixels to scroll vertically by
     */
    public void smoothUserScrollBy(int dx, int dy) {
        mUserScrolling = true;
        super.smoothScrollBy(dx, dy);
    }

    /**
     * The scale flag is set before setSnapEnabled. setOrientation then creates mChildViewMetrics
     * and the layout manager for the current orientation.
     */
    public void setSnapEnabled(boolean enabled, boolean scaleUnfocusedViews) {
        mScaleUnfocusedViews = scaleUnfocusedViews;
        setSnapEnabled(enabled);
        setOrientation(_orientation);
    }

    private static float percentageFromCenterOf(PitStopTimeSlotSnappingRecyclerView pitStopTimeSlotSnappingRecyclerView, View view) {
        return pitStopTimeSlotSnappingRecyclerView.getPercentageFromCenter(view);
    }
}
