// Stand-in for StoriesProgressView: not served by the registry; only the members this app calls.
// One bar for each story, filled over that story's duration; when a bar is full the next story
// starts (onNext), and after the last one onComplete is called.
package jp.shts.android.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoriesProgressView extends LinearLayout {
    private static final long DEFAULT_DURATION = 2000L;
    private static final int MAX = 1000;

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private final List<ProgressBar> bars = new ArrayList<>();
    private long[] durations = new long[0];
    private StoriesListener listener;
    private ValueAnimator animator;
    private int current = -1;
    /** Set by skip and reverse, so that the ending animation does not also move on. */
    private boolean jumping;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        long[] values = new long[count];
        Arrays.fill(values, DEFAULT_DURATION);
        setStoriesCountWithDurations(values);
    }

    public void setStoriesCountWithDurations(long[] durations) {
        this.durations = durations.clone();
        removeAllViews();
        bars.clear();
        for (int i = 0; i < durations.length; i++) {
            // Each bar is a plain horizontal ProgressBar, filled from 0 to MAX by a ValueAnimator.
            // The library's own bars are its PausableProgressBar views instead.
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(2, 0, 2, 0);
            addView(bar, params);
            bars.add(bar);
        }
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    public void startStories(int from) {
        if (from < 0 || from >= bars.size()) {
            return;
        }
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < from ? MAX : 0);
        }
        play(from);
    }

    private void play(int index) {
        cancelAnimator();
        current = index;
        animator = ValueAnimator.ofInt(0, MAX);
        animator.setDuration(durations[index]);
        animator.setInterpolator(new LinearInterpolator());
        final ProgressBar bar = bars.get(index);
        animator.addUpdateListener(a -> bar.setProgress((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (jumping || animator != animation) {
                    return;
                }
                next();
            }
        });
        animator.start();
    }

    private void next() {
        if (current < 0) {
            return;
        }
        bars.get(current).setProgress(MAX);
        if (current + 1 < bars.size()) {
            play(current + 1);
            if (listener != null) {
                listener.onNext();
            }
        } else {
            cancelAnimator();
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    public void skip() {
        jumping = true;
        cancelAnimator();
        jumping = false;
        next();
    }

    public void reverse() {
        if (current < 0) {
            return;
        }
        jumping = true;
        cancelAnimator();
        jumping = false;
        bars.get(current).setProgress(0);
        int previous = Math.max(0, current - 1);
        bars.get(previous).setProgress(0);
        play(previous);
        if (listener != null) {
            listener.onPrev();
        }
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void destroy() {
        jumping = true;
        cancelAnimator();
        jumping = false;
        current = -1;
    }

    private void cancelAnimator() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }
}
