/*
 * Concrete data binding for a settings screen whose root is a ConstraintLayout. A static table
 * maps twenty view ids to slot numbers. The public constructor has the runtime fill a 21-entry
 * array using that table, and the private constructor casts each slot to the type the superclass
 * expects. A dirty-bit long, guarded by the object's lock, tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class PaymentSettingsBinding extends ScreenLayoutBinding3 {

    /**
     * Keys are view ids and values are indices into the bindings array. Slot 0 is read as the
     * root, so the indices here run from 1 to 20 and the array holds 21 entries.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363973, 1);
        VIEW_IDS.put(2131362454, 2);
        VIEW_IDS.put(2131362445, 3);
        VIEW_IDS.put(2131364252, 4);
        VIEW_IDS.put(2131363151, 5);
        VIEW_IDS.put(2131365887, 6);
        VIEW_IDS.put(2131362406, 7);
        VIEW_IDS.put(2131363121, 8);
        VIEW_IDS.put(2131362398, 9);
        VIEW_IDS.put(2131365846, 10);
        VIEW_IDS.put(2131364251, 11);
        VIEW_IDS.put(2131365686, 12);
        VIEW_IDS.put(2131362455, 13);
        VIEW_IDS.put(2131364926, 14);
        VIEW_IDS.put(2131362934, 15);
        VIEW_IDS.put(2131365420, 16);
        VIEW_IDS.put(2131364853, 17);
        VIEW_IDS.put(2131363168, 18);
        VIEW_IDS.put(2131362019, 19);
        VIEW_IDS.put(2131362027, 20);
    }

    @NonNull private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, and is overwritten with 1 by invalidateAll at the end of
     * construction. A new binding therefore reports pending work until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public PaymentSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent, root, 21, null,
                        VIEW_IDS));
    }

    private PaymentSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order. For example, slot
        // 19 goes first as a RelativeLayout and slot 20 second as a LottieAnimationView. The 0
        // tells ViewDataBinding there are no observable fields to track.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[19], (LottieAnimationView) bindings[20], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (RecyclerView) bindings[13], (SwitchCompat) bindings[15], (AppCompatImageView) bindings[8], (TextView) bindings[5], (LottieAnimationView) bindings[18], (ImageView) bindings[1], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[4], (RelativeLayout) bindings[17], (AppCompatTextView) bindings[14], (RecyclerView) bindings[16], (NestedScrollView) bindings[12], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's own view tag, and setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears all dirty bits under the lock, so a concurrent invalidateAll is never half-applied.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reports pending changes. The flag is read under the lock, so a value written by invalidateAll on
     * another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        // Called outside the lock, after the flag has already been set, so the scheduled rebind
        // sees pending work.
        requestRebind();
    }
}
