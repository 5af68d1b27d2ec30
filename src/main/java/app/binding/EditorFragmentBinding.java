/*
 * Data-binding holder for an editor layout with no bound variables. It maps thirteen child views
 * plus the root into an array, passes them to TabbedListBinding, and tracks only a single dirty
 * flag. The constructor marks the binding dirty through invalidateAll, which requests a rebind.
 * executeBindings then just clears the flag, and hasPendingBindings reports whether the flag is
 * still set. The static id-to-index table is filled during class initialization, before any
 * constructor can read it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.gartanex.consumer.R;

public class EditorFragmentBinding extends TabbedListBinding {
    /**
     * Maps each child view id to its slot in the mapBindings array. Slot 0 is reserved for the
     * root, so the table uses 1 to 13 and the array has 14 slots.
     */
    private static final SparseIntArray viewIdToIndex;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts as -1, not 0, so the binding counts as pending before the first invalidateAll.
     */
    private long dirtyFlags = -1;

    public EditorFragmentBinding(final DataBindingComponent bindingComponent,
            @NonNull  final View root) {
        // mapBindings returns a 14-slot array filled by walking root: the tagged root lands at 0
        // and each view listed in viewIdToIndex lands at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
    }

    private EditorFragmentBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The 0 is the local observable field count. Slots are passed in the order
        // TabbedListBinding's constructor takes them; for example, slot 13 (canvasBtn) is the
        // LottieAnimationView and slot 5 (et_photo_caption) is the first ConstraintLayout.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[13], (ConstraintLayout) bindings[5],
                (CardView) bindings[8], (AppCompatEditText) bindings[6], (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[3], (TabLayout) bindings[10],
                (ConstraintLayout) bindings[12], (RecyclerView) bindings[11], (AppCompatTextView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag read during mapping. setRootTag then records this binding on root
        // so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses, so a concurrent mark is not
            // lost.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Flag is set before requestRebind() is called so the scheduled work sees pending changes.
        requestRebind();
    }

    static {
        // Indexes must stay unique and within 1 to 13, because the constructor reads exactly those
        // slots and slot 0 belongs to the root.
        final SparseIntArray v = new SparseIntArray();
        viewIdToIndex = v;
        v.put(R.id.lottiePlayground, 1);
        v.put(R.id.three_dots, 2);
        v.put(R.id.recyclerCV, 3);
        v.put(R.id.delete_button, 4);
        v.put(R.id.et_photo_caption, 5);
        v.put(R.id.editText, 6);
        v.put(R.id.edit_button, 7);
        v.put(R.id.editor_cv, 8);
        v.put(R.id.locationTV, 9);
        v.put(R.id.photo_action_bar, 10);
        v.put(R.id.pop_in_layout, 11);
        v.put(R.id.snap_photo_crop_img_rv, 12);
        v.put(R.id.canvasBtn, 13);
    }
}
