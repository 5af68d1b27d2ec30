/*
 * Builds a data-binding object over a RelativeLayout screen. It locates seven views with ids
 * through mapBindings and passes them to AbstractSearchBinding, cast to their widget types. The
 * public constructor fills an eight-slot array with the root at slot 0. The private constructor
 * casts each slot, registers this binding on the root and calls invalidateAll. dirtyFlags marks a
 * pending rebind; executeBindings sets no values and only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gartanex.consumer.R;

public class ScrollFormBinding2 extends AbstractSearchBinding
{
    // Maps child view ids to their slot in the bindings array
    private static final SparseIntArray VIEW_INDEX_MAP;

    static
    {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.search_button, 1);
        VIEW_INDEX_MAP.put(R.id.search_left_button, 2);
        VIEW_INDEX_MAP.put(R.id.search_right_button, 3);
        VIEW_INDEX_MAP.put(R.id.list_content, 4);
        VIEW_INDEX_MAP.put(R.id.topic_text, 5);
        VIEW_INDEX_MAP.put(R.id.topic_list, 6);
        VIEW_INDEX_MAP.put(R.id.filter_edit, 7);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1 sets all bits, so a rebind is pending from construction until executeBindings clears it
     * to 0.
     */
    private long dirtyFlags = -1L;

    public ScrollFormBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids mapped to slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, VIEW_INDEX_MAP));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
            return true;
        }
    }

    private ScrollFormBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slot order and cast types are fixed by VIEW_INDEX_MAP. Slot 1, the view with
        // R.id.search_button, must be a NestedScrollView, and slot 7, R.id.filter_edit, must be a
        // RecyclerView; a view of any other class throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (TextView) bindings[3], (ImageButton) bindings[4],
                (AppCompatEditText) bindings[6], (NestedScrollView) bindings[1],
                (RecyclerView) bindings[7], (AppCompatTextView) bindings[5]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
