/*
 * Data-binding implementation for a layout whose ConstraintLayout root holds one FrameLayout, with
 * no bound expressions. Construction maps the tree into a two-slot array, passes slot 1 to the
 * superclass and keeps slot 0 as the root. The dirty-flag methods only track whether a rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding extends FrameLayoutBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    private static final SparseIntArray mapper;

    static {
        // view id -> index in the bindings array
        SparseIntArray map = new SparseIntArray();
        // The FrameLayout's id maps to slot 1; slot 0, the root, is left out of the map.
        map.put(2131362721, 1);
        mapper = map;
    }

    public FrameBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, mapper));
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a rebind only clears the flags so hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private FrameBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first, empty, rebind.
        invalidateAll();
    }
}
