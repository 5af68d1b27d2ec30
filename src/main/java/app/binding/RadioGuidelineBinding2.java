/*
 * A concrete RadioGuidelineBinding that fills the superclass's views from a tree with no bound
 * variables. mapBindings fills a seven-slot array: slot 0 is the root ConstraintLayout, and slots
 * 1 to 6 hold the ids listed in sViewsWithIds. The private constructor passes slots 1 to 6 to the
 * superclass as two guidelines, an image, a layout, a text view and a radio button. mDirtyFlags
 * tracks only whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioGuidelineBinding2 extends RadioGuidelineBinding {
	private static final SparseIntArray sViewsWithIds;

	static {
		// Values are slot indexes. For example, the id stored with 3 lands in bindings[3], which
		// becomes the first Guideline argument to super.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362663, 1);
		sViewsWithIds.put(2131361984, 2);
		sViewsWithIds.put(2131361975, 3);
		sViewsWithIds.put(2131361983, 4);
		sViewsWithIds.put(2131365146, 5);
		sViewsWithIds.put(2131362664, 6);
	}

	/**
	 * A nonzero value means a rebind is pending; -1 makes hasPendingBindings true until
	 * executeBindings first runs.
	 */
	private long mDirtyFlags = -1L;
	@NonNull private final ConstraintLayout rootLayout;

	public RadioGuidelineBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		// requestRebind runs after the lock is released, so the flag is already set when the
		// rebind is scheduled.
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing is bound to views here, so clearing the flag is the whole rebind.
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	private RadioGuidelineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (Guideline) bindings[3]
			, (Guideline) bindings[4]
			, (AppCompatImageView) bindings[2]
			, (ConstraintLayout) bindings[1]
			, (TextView) bindings[6]
			, (AppCompatRadioButton) bindings[5]
		);
		// Slot 0 is the root layout; its tag is cleared before setRootTag links root to this
		// binding.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		// Leaves the binding marked dirty with a rebind requested right after construction.
		invalidateAll();
	}
}
