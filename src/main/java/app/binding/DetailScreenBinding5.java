/*
 * Concrete data binding for a detail screen that maps the inflated layout into an 84-slot array of
 * views and hands most of them to the parent binding's constructor. It keeps one boolean, the
 * loading state, in sync with the retry button. State lives in a bit mask guarded by the instance
 * lock: setLoading and invalidateAll set bits and request a rebind, hasPendingBindings reports any
 * set bit, and executeBindings clears the mask and applies the value through a binding adapter.
 * The constructor ends with invalidateAll, so the first rebind applies the current value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.gartanex.consumer.binding.ViewBindingAdapter;

public class DetailScreenBinding5 extends DetailScreenBinding3  {

	/**
	 * Static lookup from view id to array slot, shared by every instance, which mapBindings uses
	 * to place each found view. Slots 0 and 1 have no entry here, and slot 0 is read back as the
	 * root layout.
	 */
	private static final SparseIntArray viewIdMap;

	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Bit 1 marks a changed loading value and bit 2 a full invalidation. Starting at -1 sets every
	 * bit until the constructor's invalidateAll replaces it with 2.
	 */
	private long dirtyFlags = -1L;

	// Maps view ids to their index in the bound views array.
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131363973, 2);
		viewIdMap.put(2131362420, 3);
		viewIdMap.put(2131362414, 4);
		viewIdMap.put(2131364489, 5);
		viewIdMap.put(2131365606, 6);
		viewIdMap.put(2131366089, 7);
		viewIdMap.put(2131364060, 8);
		viewIdMap.put(2131366029, 9);
		viewIdMap.put(2131364064, 10);
		viewIdMap.put(2131364065, 11);
		viewIdMap.put(2131363934, 12);
		viewIdMap.put(2131363935, 13);
		viewIdMap.put(2131365974, 14);
		viewIdMap.put(2131362044, 15);
		viewIdMap.put(2131366016, 16);
		viewIdMap.put(2131365594, 17);
		viewIdMap.put(2131365970, 18);
		viewIdMap.put(2131365588, 19);
		viewIdMap.put(2131365605, 20);
		viewIdMap.put(2131362399, 21);
		viewIdMap.put(2131365984, 22);
		viewIdMap.put(2131364400, 23);
		viewIdMap.put(2131362398, 24);
		viewIdMap.put(2131365998, 25);
		viewIdMap.put(2131365592, 26);
		viewIdMap.put(2131366019, 27);
		viewIdMap.put(2131365596, 28);
		viewIdMap.put(2131366074, 29);
		viewIdMap.put(2131365610, 30);
		viewIdMap.put(2131365591, 31);
		viewIdMap.put(2131364974, 32);
		viewIdMap.put(2131364971, 33);
		viewIdMap.put(2131364402, 34);
		viewIdMap.put(2131364972, 35);
		viewIdMap.put(2131366066, 36);
		viewIdMap.put(2131365608, 37);
		viewIdMap.put(2131366002, 38);
		viewIdMap.put(2131365593, 39);
		viewIdMap.put(2131366061, 40);
		viewIdMap.put(2131365607, 41);
		viewIdMap.put(2131366064, 42);
		viewIdMap.put(2131365597, 43);
		viewIdMap.put(2131365609, 44);
		viewIdMap.put(2131364800, 45);
		viewIdMap.put(2131364799, 46);
		viewIdMap.put(2131364401, 47);
		viewIdMap.put(2131364693, 48);
		viewIdMap.put(2131366057, 49);
		viewIdMap.put(2131365603, 50);
		viewIdMap.put(2131366018, 51);
		viewIdMap.put(2131365595, 52);
		viewIdMap.put(2131364558, 53);
		viewIdMap.put(2131364560, 54);
		viewIdMap.put(2131366044, 55);
		viewIdMap.put(2131365601, 56);
		viewIdMap.put(2131366041, 57);
		viewIdMap.put(2131365600, 58);
		viewIdMap.put(2131365602, 59);
		viewIdMap.put(2131362744, 60);
		viewIdMap.put(2131361970, 61);
		viewIdMap.put(2131364398, 62);
		viewIdMap.put(2131365999, 63);
		viewIdMap.put(2131365971, 64);
		viewIdMap.put(2131365589, 65);
		viewIdMap.put(2131366093, 66);
		viewIdMap.put(2131365611, 67);
		viewIdMap.put(2131366058, 68);
		viewIdMap.put(2131365604, 69);
		viewIdMap.put(2131365590, 70);
		viewIdMap.put(2131366102, 71);
		viewIdMap.put(2131366187, 72);
		viewIdMap.put(2131366185, 73);
		viewIdMap.put(2131363065, 74);
		viewIdMap.put(2131366186, 75);
		viewIdMap.put(2131366184, 76);
		viewIdMap.put(2131362732, 77);
		viewIdMap.put(2131366251, 78);
		viewIdMap.put(2131362245, 79);
		viewIdMap.put(2131362339, 80);
		viewIdMap.put(2131362340, 81);
		viewIdMap.put(2131365073, 82);
		viewIdMap.put(2131362027, 83);
	}

	public DetailScreenBinding5(DataBindingComponent component, @NonNull View root) {
		// 84 is the size of the views array, one slot past 83, the highest index in viewIdMap.
		this(component, root, ViewDataBinding.mapBindings(component, root, 84, null, viewIdMap));
	}

	private DetailScreenBinding5(DataBindingComponent component, View root, Object[] components) {
		// Each argument is a slot of the mapped array cast to the type the parent constructor
		// expects. The casts tie slot numbers to view types, so a slot holding a different widget
		// fails here with a ClassCastException.
		super(component, root, 0
			, (AppCompatTextView) components[61]
			, (ProgressBar) components[83]
			, (AppCompatTextView) components[15]
			, (AppCompatTextView) components[79]
			, (AppCompatButton) components[1]
			, (ShimmerFrameLayout) components[80]
			, (ProgressBar) components[81]
			, (AppCompatTextView) components[24]
			, (ConstraintLayout) components[21]
			, (AppCompatImageView) components[4]
			, (AppCompatTextView) components[3]
			, (ConstraintLayout) components[77]
			, (ConstraintLayout) components[60]
			, (AppCompatTextView) components[74]
			, (AppCompatTextView) components[12]
			, (AppCompatTextView) components[13]
			, (ImageView) components[2]
			, (AppCompatImageView) components[8]
			, (AppCompatTextView) components[10]
			, (AppCompatTextView) components[11]
			, (AppCompatTextView) components[62]
			, (AppCompatTextView) components[23]
			, (AppCompatTextView) components[47]
			, (AppCompatTextView) components[34]
			, (NestedScrollView) components[5]
			, (AppCompatTextView) components[53]
			, (AppCompatTextView) components[54]
			, (AppCompatTextView) components[48]
			, (AppCompatTextView) components[46]
			, (ConstraintLayout) components[45]
			, (AppCompatTextView) components[33]
			, (AppCompatTextView) components[35]
			, (ConstraintLayout) components[32]
			, (ConstraintLayout) components[82]
			, (AppCompatTextView) components[19]
			, (AppCompatTextView) components[65]
			, (Guideline) components[70]
			, (Guideline) components[31]
			, (AppCompatTextView) components[26]
			, (AppCompatTextView) components[39]
			, (AppCompatTextView) components[17]
			, (AppCompatTextView) components[52]
			, (AppCompatTextView) components[28]
			, (AppCompatTextView) components[43]
			, (AppCompatTextView) components[58]
			, (AppCompatTextView) components[56]
			, (Guideline) components[59]
			, (AppCompatTextView) components[50]
			, (AppCompatTextView) components[69]
			, (Guideline) components[20]
			, (ConstraintLayout) components[6]
			, (AppCompatTextView) components[41]
			, (AppCompatTextView) components[37]
			, (Guideline) components[44]
			, (AppCompatTextView) components[30]
			, (AppCompatTextView) components[67]
			, (AppCompatTextView) components[18]
			, (AppCompatTextView) components[64]
			, (AppCompatTextView) components[14]
			, (AppCompatTextView) components[22]
			, (AppCompatTextView) components[25]
			, (AppCompatTextView) components[63]
			, (AppCompatTextView) components[38]
			, (AppCompatTextView) components[16]
			, (AppCompatTextView) components[51]
			, (AppCompatTextView) components[27]
			, (AppCompatTextView) components[9]
			, (AppCompatTextView) components[57]
			, (AppCompatTextView) components[55]
			, (AppCompatTextView) components[49]
			, (AppCompatTextView) components[68]
			, (AppCompatTextView) components[40]
			, (AppCompatTextView) components[42]
			, (AppCompatTextView) components[36]
			, (AppCompatTextView) components[29]
			, (AppCompatTextView) components[7]
			, (AppCompatTextView) components[66]
			, (AppCompatTextView) components[71]
			, (AppCompatCheckBox) components[76]
			, (AppCompatCheckBox) components[73]
			, (ConstraintLayout) components[75]
			, (ConstraintLayout) components[72]
			, (AppCompatTextView) components[78])
;
		this.rootLayout = (ConstraintLayout) components[0];
		// Tags on the root layout and retry button are cleared before setRootTag records this
		// binding on the root view.
		this.rootLayout.setTag(null);
		this.retryButton.setTag(null);
		setRootTag(root);

		// Marks everything dirty so the first executeBindings applies isLoading to the retry
		// button even if setLoading is never called.
		invalidateAll();
	}

	@Override
	public void setLoading(boolean loading) {
		// The value is stored before bit 1 is set under the lock, so a rebind that runs afterwards
		// reads the new value.
		this.isLoading = loading;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		// Observers are told that property id 4 changed, then a rebind is requested. Several calls
		// before it runs just set bit 1 again rather than queueing separate passes.
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so any pending bits are replaced by the full-invalidation
			// bit. Because executeBindings tests both bits together, a pending loading change is
			// still applied.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, including the initial -1, counts as pending work.
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long local_dirtyFlags;
		synchronized (this) {
			// Copying and zeroing the mask in one locked step means a setLoading that arrives
			// during the pass sets a fresh bit and causes another pass instead of being lost.
			local_dirtyFlags = dirtyFlags;
			dirtyFlags = 0L;
		}
		boolean uiLoading = isLoading;
		// Mask 3 covers both bits. For example, after setLoading(true) the local mask is 1, and 1
		// & 3 is 1, so the adapter receives true. A pass with mask 0 leaves the button untouched.
		if ((local_dirtyFlags & 3L) != 0L) {
			ViewBindingAdapter.setLoading(this.retryButton, uiLoading);
		}
	}
}
