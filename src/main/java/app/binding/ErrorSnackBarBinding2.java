/*
 * Holds the views of an error snack bar layout and runs the data binding cycle for it. The public
 * constructor collects the layout's views into a 13-slot array using viewIdToIndex. The private
 * constructor passes slots 1 to 12 to the superclass and keeps slot 0 as the root. dirtyFlags
 * marks a pending rebind: invalidateAll sets it and requests a rebind, executeBindings clears it
 * without writing to any view, and hasPendingBindings reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

public class ErrorSnackBarBinding2 extends ErrorSnackBarBinding  {

    // Maps each view ID to its slot in the bindings array.
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.alertLevelBarLayout, 1);
        viewIdToIndex.put(R.id.crossButtonLayout, 2);
        viewIdToIndex.put(R.id.errorGifLayout, 3);
        viewIdToIndex.put(R.id.errorMessageImageLayout, 4);
        viewIdToIndex.put(R.id.errorSheetCloseView, 5);
        viewIdToIndex.put(R.id.errorSnackBarButtonLayout, 6);
        viewIdToIndex.put(R.id.errorSnackBarButtonSeparator, 7);
        viewIdToIndex.put(R.id.errorSnackBarCrossView, 8);
        viewIdToIndex.put(R.id.errorSnackBarCustomButton, 9);
        viewIdToIndex.put(R.id.errorSnackBarCustomButtonLayout, 10);
        viewIdToIndex.put(R.id.errorSnackBarImageView, 11);
        viewIdToIndex.put(R.id.errorSnackBarMessage, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The length 13 covers slot 0 plus the indices 1 to 12 used in viewIdToIndex.
     */
    public ErrorSnackBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdToIndex));
    }
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with a single bit rather than OR-ing, then asks for a rebind
            // through requestRebind().
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Slots are passed in the superclass's parameter order, not in index order. For example,
     * R.id.alertLevelBarLayout maps to 1, and bindings[1] is the fourth view argument, cast to
     * ConstraintLayout. A view of another type in a slot throws ClassCastException here.
     */
    private ErrorSnackBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view, so
        // the library can find the binding from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last so that the rebind it requests sees every field already assigned.
        invalidateAll();
    }
}
