/*
 * A concrete FabListBinding that fills the superclass's views from a tree with no bound variables.
 * The public constructor maps the views under root into a five-slot array: slot 0 is the root
 * layout, and slots 1 to 4 come from the ids in sViewsWithIds. The private constructor then hands
 * slots 1 to 4 to the superclass. mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LottieFabBinding extends FabListBinding {
	/**
	 * Maps each child view id to its slot in the array returned by mapBindings. For example, the
	 * id stored with value 4 ends up in bindings[4], which is passed to super as the
	 * LottieAnimationView.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362092, 1);
		sViewsWithIds.put(2131365425, 2);
		sViewsWithIds.put(2131365067, 3);
		sViewsWithIds.put(2131362027, 4);
	}

	/**
	 * Starts at -1 so that hasPendingBindings reports true before the first executeBindings.
	 */
	private long mDirtyFlags = -1L;
	@NonNull private final ConstraintLayout rootLayout;

	public LottieFabBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		// Only clears the flag, since there is no bound data to write into the views.
		synchronized (this) {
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

	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	private LottieFabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LottieAnimationView) bindings[4]
			, (FloatingActionButton) bindings[1]
			, (ConstraintLayout) bindings[3]
			, (RecyclerView) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root layout's tag, and setRootTag then associates root with this binding.
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		// Marks the binding dirty and requests a rebind as soon as construction finishes.
		invalidateAll();
	}
}
