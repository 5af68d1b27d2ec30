/*
 * Extends a data-binding class for a settings form, and the only expression applied here drives
 * the submit button's enabled state from a boolean variable. The constructor maps the layout's
 * views into a thirty-slot array, hands them to the superclass and schedules a first full bind.
 * Changes go through setVariable or setDirty. These store the value, set a bit in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * and applies the value, while every other view is passed to the superclass with no expression
 * attached.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gartanex.consumer.binding.ViewBindingAdapter;
import com.gartanex.consumer.R;

public class SettingsFormBinding2 extends SettingsFormBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills, so slots 2 to 29 come
     * from this table. Slots 0 and 1 have no entry here; slot 0 is read below as the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_progress, 2);
        sViewsWithIds.put(R.id.checkbox_bulkAll, 3);
        sViewsWithIds.put(R.id.checkbox_bulk, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.video_selector, 6);
        sViewsWithIds.put(R.id.thread_checker, 7);
        sViewsWithIds.put(R.id.thread_picker, 8);
        sViewsWithIds.put(R.id.buffer_picker, 9);
        sViewsWithIds.put(R.id.timeout_picker, 10);
        sViewsWithIds.put(R.id.video_selector_summary, 11);
        sViewsWithIds.put(R.id.checkbox_retry, 12);
        sViewsWithIds.put(R.id.retry_limit, 13);
        sViewsWithIds.put(R.id.preview, 14);
        sViewsWithIds.put(R.id.prompt_options_progress, 15);
        sViewsWithIds.put(R.id.validation_error, 16);
        sViewsWithIds.put(R.id.referer_level_checker, 17);
        sViewsWithIds.put(R.id.header_level_checker, 18);
        sViewsWithIds.put(R.id.summary_header_level_checker, 19);
        sViewsWithIds.put(R.id.label_header_level_checker, 20);
        sViewsWithIds.put(R.id.hint_header_level_checker, 21);
        sViewsWithIds.put(R.id.close_scheduler, 22);
        sViewsWithIds.put(R.id.number_picker, 23);
        sViewsWithIds.put(R.id.boolean_switch, 24);
        sViewsWithIds.put(R.id.guideline_top, 25);
        sViewsWithIds.put(R.id.start_date, 26);
        sViewsWithIds.put(R.id.end_date, 27);
        sViewsWithIds.put(R.id.end_time, 28);
        sViewsWithIds.put(R.id.progress_bar, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingsFormBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count, one more than the highest index 29 used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private SettingsFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers; the first
        // view passed is slot 29 and the next is slot 4. The 0 is the count of locally observed
        // fields, which matches onFieldChange tracking nothing.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[8]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[9]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]);
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        // Must run last, after mboundView0 is assigned, because it requests a rebind that works on
        // the views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with bit 0x2 for a
                // full refresh. A pending 0x1 is dropped, but executeBindings treats 0x2 alone as
                // enough to apply the value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, either a changed variable or a full refresh, means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the dirty variable
        if (4 == variableId) {
            setDirty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirty(boolean Dirty) {
        // The value is stored before the flag is raised, so a rebind triggered by the flag reads
        // the new value.
        this.mDirty = Dirty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, the same ID setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever triggers a rebind; only setVariable,
        // setDirty and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setDirty that arrives
        // afterwards sets 0x1 again and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dirty = mDirty;
        // The mask 0x3 joins both flags. After construction dirtyFlags is 0x2, and 0x2 & 0x3 =
        // 0x2, so the button state is applied once even if setDirty was never called. After
        // setDirty alone it is 0x1, and the same branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setEnabled(this.submitButton, dirty);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dirty
        flag 1 (0x2L): null
    flag mapping end*/
}
