/*
 * Binds a list-item layout that has no bound expressions. It maps seven view ids into an
 * eight-slot array, hands the cast views to ListItemBinding2, and keeps one dirty flag that only
 * decides whether a rebind is pending.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gartanex.consumer.R;

public class ItemListBinding  extends ListItemBinding2{

	/**
	 * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 7 come from
	 * here, and slot 0 is not listed.
	 */
	private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
	static {
		viewIdMap.put(R.id.rl_List_lly, 1);
		viewIdMap.put(R.id.rl_List_amount, 2);
		viewIdMap.put(R.id.rl_List_button, 3);
		viewIdMap.put(R.id.rv_List, 4);
		viewIdMap.put(R.id.all_btn_view, 5);
		viewIdMap.put(R.id.bot_btn_view, 6);
		viewIdMap.put(R.id.bot_btn, 7);
	}

	/**
	 * Starts at -1 so that hasPendingBindings reports true before the first executeBindings; any
	 * non-zero value counts as pending.
	 */
	private long dirtyFlags = -1;

	public ItemListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
	}

	/** Marks the binding dirty and schedules a rebind. */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1l;
		}
		requestRebind();
	}

	/** Clears the dirty flags; this layout has no expressions to evaluate. */
	@Override
	protected void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 0 local fields. Each cast must match its slot's view, and the argument order is
		// the superclass's, not slot order.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
			, (androidx.appcompat.widget.AppCompatButton) bindings[7]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
			, (TextView) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (TextView) bindings[3]
			, (ImageButton) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[4]
			);
		this.footer.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and requests a rebind, so the first executeBindings clears the
		// flag.
		invalidateAll();
	}

}
