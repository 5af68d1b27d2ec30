/*
 * Data-binding implementation for a layout with no bound variables. It collects twelve child views
 * through a static ID-to-slot table, hands them to the LoadingErrorBinding constructor, and keeps
 * a dirty flag that the binding framework polls. The public constructor lets
 * ViewDataBinding.mapBindings fill the slot array; the private one unpacks it, tags the root and
 * asks for a first binding pass. Because executeBindings only clears the flag, a pass does nothing
 * but mark the binding as up to date.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCheckoutBindingImpl extends LoadingErrorBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings returns; slot 0 has no entry
     * here and is read as the root layout in the private constructor.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Nonzero means a binding pass is pending. It is read and written only inside synchronized
     * (this), except in the constructor before the object is handed out.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout2;

    static {
        // view IDs mapped to their index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363814, 1);
        sparseIntArray.put(2131363973, 2);
        sparseIntArray.put(2131366164, 3);
        sparseIntArray.put(2131364305, 4);
        sparseIntArray.put(2131362219, 5);
        sparseIntArray.put(2131364846, 6);
        sparseIntArray.put(2131362920, 7);
        sparseIntArray.put(2131366031, 8);
        sparseIntArray.put(2131366079, 9);
        sparseIntArray.put(2131362704, 10);
        sparseIntArray.put(2131364306, 11);
        sparseIntArray.put(2131365765, 12);
    }


    public FragmentCheckoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 passed to mapBindings is one more than the highest slot in viewIdMap, so slots 0
        // through 12 all fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to apply, clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The flag is set under the lock before requestRebind asks the framework to schedule
     * executeBindings, so hasPendingBindings reports true until that pass runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private FragmentCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must agree with viewIdMap; e.g. the view whose ID maps to slot 5
        // is passed first as a ConstraintLayout, so a different widget type under that ID fails
        // with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // This is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root layout; setRootTag then records this binding on root.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
