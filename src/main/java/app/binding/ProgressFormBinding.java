/*
 * Builds a data-binding object for one layout by mapping its views into a fixed-size array and
 * passing them to the ScreenBaseBinding constructor. The public constructor runs mapBindings with
 * a static table of view IDs to array slots, and the private one casts each slot to its view type.
 * dirtyFlags, guarded by the object lock, records pending work: invalidateAll sets it and requests
 * a rebind, while executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView;

public class ProgressFormBinding extends ScreenBaseBinding {

    /**
     * Maps each view ID to a slot from 1 to 13. Slot 0 is not in the table and is read as the root
     * layout, so the array size of 14 passed to mapBindings is one more than the highest slot.
     */
    private static final SparseIntArray viewIdToIndex;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363814, 1);
        viewIdToIndex.put(2131363973, 2);
        viewIdToIndex.put(2131366164, 3);
        viewIdToIndex.put(2131364305, 4);
        viewIdToIndex.put(2131362219, 5);
        viewIdToIndex.put(2131364846, 6);
        viewIdToIndex.put(2131362920, 7);
        viewIdToIndex.put(2131366031, 8);
        viewIdToIndex.put(2131366430, 9);
        viewIdToIndex.put(2131363187, 10);
        viewIdToIndex.put(2131362704, 11);
        viewIdToIndex.put(2131364306, 12);
        viewIdToIndex.put(2131365765, 13);
    }
    public ProgressFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
    }
    @Override
    protected void executeBindings() {
        // Writes and reads of dirtyFlags all take this lock, so invalidateAll on one thread and
        // executeBindings on another see a consistent value.
        synchronized(this) {
            dirtyFlags = 0;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    private ProgressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the super constructor's parameter order, not in slot order (5, 11,
        // 7, 10, 1 and so on). Each of slots 1 to 13 is used exactly once, so changing a slot
        // number in the table means changing the matching index here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (AppCompatButton) bindings[11]
                , (android.view.View) bindings[7]
                , (AppCompatTextView) bindings[10]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (ProgressBar) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (ErrorSnackBarMessageView) bindings[13]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then sets the flag and
        // requests the first rebind.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
}
