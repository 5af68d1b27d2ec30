/*
 * Concrete form binding extending FormFragmentBinding: it maps the layout's views into a 25-slot
 * array, hands them to the superclass and keeps only the root layout itself. Its single bound
 * value is the updating flag, which executeBindings passes to ViewBindingAdapter.setEnabled
 * together with actionButton. setUpdating and invalidateAll mark dirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those flags in one locked step
 * and applies the value if either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.gartanex.consumer.binding.ViewBindingAdapter;
import com.gartanex.consumer.R;

public class ProfileFormBinding3 extends FormFragmentBinding {

    /**
     * Maps view ids to their slot in the bindings array. Slots 0 and 1 are absent here, and they
     * are the two views whose tags the constructor clears.
     */
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.header_image, 2);
        VIEW_ID_MAP.put(R.id.form_header, 3);
        VIEW_ID_MAP.put(R.id.form_header_icon, 4);
        VIEW_ID_MAP.put(R.id.first_name_label, 5);
        VIEW_ID_MAP.put(R.id.name_input, 6);
        VIEW_ID_MAP.put(R.id.last_name_input, 7);
        VIEW_ID_MAP.put(R.id.middle_name_input, 8);
        VIEW_ID_MAP.put(R.id.name_extra, 9);
        VIEW_ID_MAP.put(R.id.email_label, 10);
        VIEW_ID_MAP.put(R.id.email_input, 11);
        VIEW_ID_MAP.put(R.id.email_container, 12);
        VIEW_ID_MAP.put(R.id.email_field, 13);
        VIEW_ID_MAP.put(R.id.email_content, 14);
        VIEW_ID_MAP.put(R.id.password_container, 15);
        VIEW_ID_MAP.put(R.id.password_field, 16);
        VIEW_ID_MAP.put(R.id.password_content, 17);
        VIEW_ID_MAP.put(R.id.pass_input, 18);
        VIEW_ID_MAP.put(R.id.pass_label, 19);
        VIEW_ID_MAP.put(R.id.form_guideline, 20);
        VIEW_ID_MAP.put(R.id.pass_container, 21);
        VIEW_ID_MAP.put(R.id.pass_field, 22);
        VIEW_ID_MAP.put(R.id.pass_header, 23);
        VIEW_ID_MAP.put(R.id.phone_number_prefix_container, 24);
    }
    @NonNull
    private final ConstraintLayout rootLayout6;

    /**
     * Bit 0x1 marks a changed updating value and bit 0x2 a full invalidation; the constructor's
     * invalidateAll call replaces the initial -1 with 0x2.
     */
    private long dirtyFlags = -1L;
    public ProfileFormBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 25 slots, one more than the highest index, 24, used by the map and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, VIEW_ID_MAP));
    }
    private ProfileFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[10]
            , (ProgressBar) bindings[24]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatButton) bindings[1]
            , (ConstraintLayout) bindings[22]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[18]
            , (ImageView) bindings[2]
            , (NestedScrollView) bindings[5]
            , (AppCompatTextView) bindings[19]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (AppCompatImageView) bindings[21]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (Guideline) bindings[20]
            );
        this.actionButton.setTag(null);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies updating even if
        // setUpdating is never called.
        invalidateAll();
    }

    /**
     * The value is stored before bit 0x1 is set, so the rebind reads the new flag.
     * notifyPropertyChanged tells property observers, and requestRebind schedules executeBindings.
     */
    @Override
    public void setUpdating(boolean Updating) {
        this.updating = Updating;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();

    }


    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * dirtyFlags is copied and zeroed inside one lock, so a setUpdating that arrives during the
     * pass is kept for the next one. Example: after setUpdating(true) the flags are 0x1, 0x1 & 0x3
     * is non-zero, and setEnabled receives true; with flags 0 nothing is called.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean updating = this.updating;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setEnabled(this.actionButton, updating);
        }
    }

}
