/*
 * Data-binding subclass that maps a screen's views into a 22-slot array, hands 21 of them to the
 * ScreenLayoutBinding2 constructor and keeps slot 0 as its own root. The static table ties view
 * ids to slots 1 through 21. The public constructor runs mapBindings once, and the private one
 * unpacks the resulting array. With no bound expressions, its dirty flags only track whether a
 * rebind has been requested since the last executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class HomeFragmentBinding2 extends ScreenLayoutBinding2 {
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final ConstraintLayout mRootView;
	private long mDirtyFlags;

	// view ids mapped to their binding slots
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363973, 1);
		sViewsWithIds.put(2131362454, 2);
		sViewsWithIds.put(2131364252, 3);
		sViewsWithIds.put(2131363151, 4);
		sViewsWithIds.put(2131365887, 5);
		sViewsWithIds.put(2131362406, 6);
		sViewsWithIds.put(2131363121, 7);
		sViewsWithIds.put(2131362398, 8);
		sViewsWithIds.put(2131365846, 9);
		sViewsWithIds.put(2131364251, 10);
		sViewsWithIds.put(2131364853, 11);
		sViewsWithIds.put(2131363169, 12);
		sViewsWithIds.put(2131364489, 13);
		sViewsWithIds.put(2131365452, 14);
		sViewsWithIds.put(2131364926, 15);
		sViewsWithIds.put(2131362934, 16);
		sViewsWithIds.put(2131365420, 17);
		sViewsWithIds.put(2131363162, 18);
		sViewsWithIds.put(2131363168, 19);
		sViewsWithIds.put(2131362019, 20);
		sViewsWithIds.put(2131362027, 21);
	}

	public HomeFragmentBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
		// The slot count of 22 is one more than the highest slot in sViewsWithIds, which leaves
		// index 0 for the root. The null argument means the layout declares no included bindings.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
	}

	private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are cast by position, so the view in each slot must have the type that its
		// position in the super constructor expects. Slot 20 goes first and slot 5 last, and the 0
		// is passed on as the local field count.
		super(bindingComponent, root, 0, (RelativeLayout) bindings[20], (LottieAnimationView) bindings[21],
				(AppCompatTextView) bindings[8], (AppCompatImageView) bindings[6],
				(AppCompatTextView) bindings[2], (SwitchCompat) bindings[16],
				(AppCompatImageView) bindings[7], (TextView) bindings[4], (RelativeLayout) bindings[18],
				(LottieAnimationView) bindings[19],
				(LottieAnimationView) bindings[12], (ImageView) bindings[1], (AppCompatImageView) bindings[10],
				(AppCompatImageView) bindings[3], (NestedScrollView) bindings[13], (RelativeLayout) bindings[11],
				(AppCompatTextView) bindings[15], (RecyclerView) bindings[17], (RecyclerView) bindings[14],
				(AppCompatTextView) bindings[9],
				(ConstraintLayout) bindings[5]);
		// All bits set means dirty until the first executeBindings() clears it.
		this.mDirtyFlags = -1L;
		this.mRootView = (ConstraintLayout) bindings[0];
		// The root's tag is cleared before setRootTag records this binding on root.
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

	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		requestRebind();
	}
}
