/*
 * Data binding subclass for a layout that shows a loading animation and a web view. sViewsWithIds
 * maps seven child view IDs to slots 1 to 7 of the array that mapBindings fills, and the private
 * constructor passes those slots, cast to their view types, to the superclass. No values are bound
 * here, so executeBindings only clears dirtyFlags, while invalidateAll marks the binding dirty and
 * asks for a rebind, which the constructor does once at its end.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public class LottieWebBinding extends AbstractCoinsBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363814, 1);
        sViewsWithIds.put(2131363973, 2);
        sViewsWithIds.put(2131363066, 3);
        sViewsWithIds.put(2131364032, 4);
        sViewsWithIds.put(2131366645, 5);
        sViewsWithIds.put(2131362019, 6);
        sViewsWithIds.put(2131362027, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Starts nonzero, and the constructor's invalidateAll sets it to 1; either way
     * hasPendingBindings stays true until executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public LottieWebBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array has 8 slots: slot 0 is read as the root layout and slots 1 to 7 hold the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private LottieWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[6]
                , (LottieAnimationView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (WebView) bindings[5]);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
