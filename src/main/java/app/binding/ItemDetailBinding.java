/*
 * Data-binding class for an item-detail layout that maps twenty view IDs to array slots and passes
 * the resulting views to its superclass constructor. It has no bound variables: executeBindings
 * only clears the dirty flag, while invalidateAll sets it and requests a rebind.
 * hasPendingBindings reports true until the next executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailBinding extends FragmentItemBinding {

	/**
	 * Maps each view ID to its slot in the array built by mapBindings; slots run 1 to 20, and slot
	 * 0 is not in the map.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Starts at -1, so hasPendingBindings reports true from construction until the first
	 * executeBindings sets it to 0.
	 */
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(2131362642, 1);
		sViewsWithIds.put(2131362216, 2);
		sViewsWithIds.put(2131362224, 3);
		sViewsWithIds.put(2131362126, 4);
		sViewsWithIds.put(2131365365, 5);
		sViewsWithIds.put(2131364968, 6);
		sViewsWithIds.put(2131361943, 7);
		sViewsWithIds.put(2131365357, 8);
		sViewsWithIds.put(2131361949, 9);
		sViewsWithIds.put(2131362908, 10);
		sViewsWithIds.put(2131365389, 11);
		sViewsWithIds.put(2131362911, 12);
		sViewsWithIds.put(2131366249, 13);
		sViewsWithIds.put(2131364959, 14);
		sViewsWithIds.put(2131365675, 15);
		sViewsWithIds.put(2131365676, 16);
		sViewsWithIds.put(2131365910, 17);
		sViewsWithIds.put(2131366248, 18);
		sViewsWithIds.put(2131366250, 19);
		sViewsWithIds.put(2131363792, 20);
	}

	public ItemDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		// 21 is the array size, one more than the highest slot in sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		// Guarded by this object's lock because invalidateAll and hasPendingBindings can run on other
		// threads.
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Slot indices must line up with sViewsWithIds and the superclass parameter order: slot 20 is
	 * cast to Guideline, for example, and slot 0 to ConstraintLayout.
	 */
	private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		super(bindingComponent, root, 0, (AppCompatTextView) objects[7], (View) objects[9], (AppCompatTextView) objects[4],
				(TextView) objects[2], (ConstraintLayout) objects[0], (TextView) objects[3], (ImageButton) objects[1], (AppCompatTextView) objects[10], (View) objects[12],
				(Guideline) objects[20], (AppCompatTextView) objects[14], (View) objects[6], (RecyclerView) objects[8],
				(RecyclerView) objects[5], (RecyclerView) objects[11], (AppCompatTextView) objects[15],
				(AppCompatTextView) objects[16], (View) objects[17], (AppCompatTextView) objects[18],
				(AppCompatTextView) objects[13], (AppCompatTextView) objects[19]);
		this.contentLayout.setTag(null);
		setRootTag(root);
		// Setting the flag and requesting a rebind here means a new instance has pending bindings
		// until executeBindings runs.
		invalidateAll();
	}
}
