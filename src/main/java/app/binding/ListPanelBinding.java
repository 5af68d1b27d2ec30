/*
 * Binds a list panel layout with a scroll view, two RecyclerViews and filter controls to
 * ScrollableListBinding, with no bound expressions. The public constructor maps a 12-slot array
 * from the inflated root, and the private one casts the slots into the superclass fields. A single
 * dirty flag, set by invalidateAll and cleared by executeBindings under the object's lock, is what
 * hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

public class ListPanelBinding extends ScrollableListBinding {

    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout4;

    static {
        // Slots 1 to 11 are found by id. Slot 0 is not listed and is filled from the layout's tag
        // by mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_main_view, 1);
        viewIds.put(R.id.scrollView, 2);
        viewIds.put(R.id.tv_rateCardTitle, 3);
        viewIds.put(R.id.tv_stop_cost_title, 4);
        viewIds.put(R.id.tv_dropdownLabel, 5);
        viewIds.put(R.id.rv_stop_cost, 6);
        viewIds.put(R.id.rv_rateCard, 7);
        viewIds.put(R.id.cl_filterView, 8);
        viewIds.put(R.id.infoImageDuringLive, 9);
        viewIds.put(R.id.tv_reset_filters, 10);
        viewIds.put(R.id.r_txtChooseDate, 11);
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so a pass only clears the flag; after it, hasPendingBindings
        // returns false.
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

    private ListPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[11]
                , (ConstraintLayout) bindings[10]
                , (RelativeLayout) bindings[1]
                , (AppCompatImageView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (NestedScrollView) bindings[2]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
        );
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Called last, so the binding starts with a rebind requested; the starting -1 already made
        // it count as pending before this.
        invalidateAll();
    }

    public ListPanelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Entry point for an inflated root: mapBindings fills the 12 slots, and the private
        // constructor consumes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }
}
