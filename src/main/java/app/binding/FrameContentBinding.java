/*
 * Concrete data binding for a layout whose ConstraintLayout root holds one FrameLayout, which the
 * FrameBaseBinding superclass receives. The public constructor maps the view tree into a two-slot
 * array and passes it to the private constructor. The private constructor hands slot 1 up and
 * keeps slot 0 as the root. The layout has no binding expressions, so executeBindings only clears
 * the flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContentBinding extends FrameBaseBinding {
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FrameContentBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The size 2 is the highest index in viewIdMap (1) plus one, with slot 0 reserved for the
        // root. The this() call lets the array be built once before super runs.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIdMap));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362721, 1);
    }

    private FrameContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1]);
        // -1 sets every bit, but invalidateAll below replaces it with 1 at once, so a new binding
        // reports pending bindings until executeBindings runs.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags is guarded by this binding's lock because invalidateAll may be called from a
        // thread other than the one that runs bindings.
        synchronized (this) {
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
        requestRebind();
    }
}
