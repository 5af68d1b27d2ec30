package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.e_2;
import androidx.databinding.g_2;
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
        // Index 0 is the root, so ids map to 1 through 6 and the array size passed to g_2.s is 7.
        sViewsWithIds.put(2131362642, 1);
        sViewsWithIds.put(2131362376, 2);
        sViewsWithIds.put(2131362377, 3);
        sViewsWithIds.put(2131365476, 4);
        sViewsWithIds.put(2131365852, 5);
        sViewsWithIds.put(2131365054, 6);
    }

    public CartBinding(e_2 bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, g_2.s(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The flag is set under the lock before v() is called, so o() already reports pending work
     * when v() runs.
     */
    public void markDirty() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        v();
    }

    @Override
    protected void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean o() {
        // Read under the lock so a concurrent markDirty is not missed; the initial value of -1
        // also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private CartBinding(e_2 _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageButton) bindings[1]
            , (ProgressBar) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (AppCompatButton) bindings[5]
            );
        // Clears the root's tag; the constructor ends with markDirty so a new binding always
        // starts with work pending.
        this.contentLayout.setTag(null);
        x(_root);
        markDirty();
    }

}
