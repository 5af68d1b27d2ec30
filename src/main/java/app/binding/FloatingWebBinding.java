/*
 * Data-binding class for a layout whose views are collected by mapBindings into a ten-slot array.
 * Slot 0 is the ConstraintLayout root, and slots 1 to 9 come from the sViewIds table. The private
 * constructor passes nine of those views to ContentBinding and keeps the root itself. The binding
 * has no variables to apply, so dirtyFlags, guarded by the instance lock, only records whether a
 * rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatingWebBinding extends ContentBinding {

    /**
     * Maps each child view ID to its slot in the array that mapBindings fills; slot 0 is not
     * listed because it holds the root.
     */
    private static final SparseIntArray sViewIds;
    /**
     * Read and written only inside synchronized (this). A value of 0 means no rebind is pending;
     * any other value means one is.
     */
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    public FloatingWebBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Ten is the array size: the root plus the nine mapped IDs.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing the bindings only clears the pending flag, which
            // makes hasPendingBindings return false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request is not made while this
        // instance's monitor is held.
        requestRebind();
    }

    // view ids mapped to their index in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131366101, 1);
        sViewIds.put(2131365131, 2);
        sViewIds.put(2131364502, 3);
        sViewIds.put(2131364160, 4);
        sViewIds.put(2131365427, 5);
        sViewIds.put(2131362092, 6);
        sViewIds.put(2131362268, 7);
        sViewIds.put(2131362283, 8);
        sViewIds.put(2131364179, 9);
    }

    private FloatingWebBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Superclass arguments are not in slot order (6, 7, 8, 4, 9, 3, 2, 5, 1). Each cast must
        // match the view type stored at that slot, or construction fails with ClassCastException.
        super(dataBindingComponent, view, 0, (FloatingActionButton) objArr[6], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[8], (AppCompatTextView) objArr[4], (LinearLayout) objArr[9], (WebView) objArr[3], (AppCompatTextView) objArr[2], (RecyclerView) objArr[5], (AppCompatTextView) objArr[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the root's tag before setRootTag stores this binding on the view passed in.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and schedules the first rebind, overriding the -1 assigned just
        // above.
        invalidateAll();
    }
}
