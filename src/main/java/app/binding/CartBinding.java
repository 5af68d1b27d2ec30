package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding with no bound variables; its only state is whether a rebind is pending.
 */
public class CartBinding extends ListScreenBinding10 {

    // view id -> index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    static {
        // Index 0 is the root, so ids map to 1 through 6 and the array size passed to ViewDataBinding.s is 7.
        sViewsWithIds.put(2131362642, 1);
        sViewsWithIds.put(2131362376, 2);
        sViewsWithIds.put(2131362377, 3);
        sViewsWithIds.put(2131365476, 4);
        sViewsWithIds.put(2131365852, 5);
        sViewsWithIds.put(2131365054, 6);
    }

    public CartBinding(DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The flag is set under the lock before requestRebind() is called, so hasPendingBindings() already reports pending work
     * when requestRebind() runs.
     */
    public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        // Read under the lock so a concurrent invalidateAll is not missed; the initial value of -1
        // also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private CartBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageButton) bindings[1]
            , (ProgressBar) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (AppCompatButton) bindings[5]
            );
        // Clears the root's tag; the constructor ends with invalidateAll so a new binding always
        // starts with work pending.
        this.contentLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

}
