/*
 * Data-binding subclass of PlayerFragmentBinding that collects nine views into a ten-slot array
 * through mapBindings and passes them to the parent constructor, keeping slot 0 as its root. It
 * binds no expressions. invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether that clear is still
 * outstanding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieCardBinding3 extends PlayerFragmentBinding {
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final ConstraintLayout mRootView;
	private long mDirtyFlags;

	// view ids mapped to their binding slots
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131364993, 1);
		sViewsWithIds.put(2131364988, 2);
		sViewsWithIds.put(2131362644, 3);
		sViewsWithIds.put(2131364663, 4);
		sViewsWithIds.put(2131364664, 5);
		sViewsWithIds.put(2131366017, 6);
		sViewsWithIds.put(2131363137, 7);
		sViewsWithIds.put(2131365138, 8);
		sViewsWithIds.put(2131366257, 9);
	}

	public LottieCardBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
		// Ten slots cover the root at index 0 and the nine mapped ids at 1 to 9, and the layout
		// declares no included layouts.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}

	private LottieCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views are passed in the order the parent constructor expects, not in slot order: slot 3
		// goes first and slot 9 last.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (TextView) bindings[7], (LottieAnimationView) bindings[4], (TextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (TextView) bindings[8], (TextView) bindings[6], (AppCompatButton) bindings[9]);
		// Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() has run once.
		this.mDirtyFlags = -1L;
		this.mRootView = (ConstraintLayout) bindings[0];
		this.mRootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// clears the dirty flags; there are no bound expressions to evaluate
	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	/**
	 * The flag is set under the lock before requestRebind, so the scheduled pass sees pending
	 * work.
	 */
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		requestRebind();
	}
}
