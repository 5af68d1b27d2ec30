/*
 * Holds the views of a card layout and hands them to the superclass constructor. The public
 * constructor has ViewDataBinding.mapBindings gather fourteen views into an array, with viewIdMap
 * choosing each child's slot, and the private constructor casts each slot to its view type.
 * dirtyFlags, guarded by the object's own lock, marks a pending rebind: invalidateAll sets it,
 * executeBindings clears it without writing any view, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ContentDataBinding extends CardButtonBinding {

    /**
     * Filled from slot 0, which has no viewIdMap entry.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    // Data changing flag
    private long dirtyFlags = -1L;

    // View IDs mapping
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Example: the view with id 2131365824 goes to slot 3 and reaches the superclass as an
        // AppCompatImageView.
        viewIdMap.put(2131363973, 1);
        viewIdMap.put(2131364787, 2);
        viewIdMap.put(2131365824, 3);
        viewIdMap.put(2131365825, 4);
        viewIdMap.put(2131366047, 5);
        viewIdMap.put(2131366095, 6);
        viewIdMap.put(2131364960, 7);
        viewIdMap.put(2131364057, 8);
        viewIdMap.put(2131366108, 9);
        viewIdMap.put(2131365613, 10);
        viewIdMap.put(2131364906, 11);
        viewIdMap.put(2131362731, 12);
        viewIdMap.put(2131362729, 13);
    }

    public ContentDataBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fourteen is the array size: slot 0 plus slots 1 to 13 from viewIdMap.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    /**
     * Writes 2 under the lock, replacing the starting -1; any nonzero dirtyFlags counts as
     * pending. requestRebind runs after the lock is released, so the lock covers only the flag
     * write.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    private ContentDataBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (AppCompatButton) bindings[13],
            (ConstraintLayout) bindings[12],
            (ImageView) bindings[1],
            (AppCompatImageView) bindings[8],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[11],
            (CardView) bindings[7],
            (AppCompatTextView) bindings[10],
            (AppCompatImageView) bindings[3],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once it has been mapped, then setRootTag ties this binding
        // to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
