/*
 * Builds a data-binding object over a form layout whose views are located by mapBindings and
 * passed to BaseScreenBinding, cast to their widget types. The public constructor maps the root
 * and six views with ids into a seven-slot array. The private constructor reads slots 0 to 6,
 * registers this binding on the root and marks everything dirty. dirtyFlags tracks whether a
 * rebind is pending; executeBindings binds no values and only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gartanex.consumer.R;

public class InputFormBinding extends BaseScreenBinding
{
    // Maps child view ids to their slot in the bindings array
    private static final SparseIntArray VIEW_INDEX_MAP;

    static
    {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.icon_image, 1);
        VIEW_INDEX_MAP.put(R.id.hint_text, 2);
        VIEW_INDEX_MAP.put(R.id.left_button, 3);
        VIEW_INDEX_MAP.put(R.id.right_button, 4);
        VIEW_INDEX_MAP.put(R.id.input_edit, 5);
        VIEW_INDEX_MAP.put(R.id.bottom_button, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true until executeBindings
     * first runs. Every access is synchronized on this binding.
     */
    private long dirtyFlags = -1L;

    public InputFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: slot 0 for the root plus the six ids in VIEW_INDEX_MAP. The
        // null means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, VIEW_INDEX_MAP));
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

    /**
     * Sets only bit 0, then asks the base class to schedule a rebind, which executeBindings later
     * clears back to 0.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private InputFormBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast fixes the widget type required in its slot. For example, slot 6, the view with
        // R.id.bottom_button, must be an AppCompatButton and is passed first.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6],
                (AppCompatTextView) bindings[2], (AppCompatButton) bindings[4],
                (ImageButton) bindings[3], (EditText) bindings[5], (ImageView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
