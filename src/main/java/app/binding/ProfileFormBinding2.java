/*
 * Data binding for a form layout whose root is a ConstraintLayout. The public constructor collects
 * views into a 36-slot array via mapBindings, using sViewIds to put ID-tagged children at fixed
 * indices, and hands them to the NumberPickerLayoutBinding superclass. The only bound value is
 * pendingUpdate: setPendingUpdate records it and marks it dirty, invalidateAll marks a full
 * refresh, and executeBindings, run after requestRebind, pushes the value to actionButton through
 * ViewBindingAdapter.setLoading. Outside the constructor, every read and write of dirtyFlags holds
 * the instance lock, because setters and the rebind pass share it.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.shawnlin.numberpicker.NumberPicker;

import com.gartanex.consumer.binding.ViewBindingAdapter;
import com.gartanex.consumer.R;

public class ProfileFormBinding2 extends NumberPickerLayoutBinding {

    /**
     * Maps layout IDs to array slots 2 through 35. Slots 0 and 1 are not listed here, so
     * mapBindings fills them from the views' binding tags, and the constructor reads slot 0 as the
     * root.
     */
    private static final SparseIntArray sViewIds;
    /**
     * This bitmask of pending work is read and cleared in one step by executeBindings.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewIds = ids;
        ids.put(R.id.fieldName, 2);
        ids.put(R.id.birthControlNo, 3);
        ids.put(R.id.cardBirthControlNo, 4);
        ids.put(R.id.cardBirthDateNo, 5);
        ids.put(R.id.nameOfChild, 6);
        ids.put(R.id.birthControlNoForDatePicker, 7);
        ids.put(R.id.chooseGender, 8);
        ids.put(R.id.cardFirstName, 9);
        ids.put(R.id.cardSecondName, 10);
        ids.put(R.id.cardLastName, 11);
        ids.put(R.id.instruction, 12);
        ids.put(R.id.cardVoter, 13);
        ids.put(R.id.cardTown, 14);
        ids.put(R.id.text_instruction, 15);
        ids.put(R.id.datePickerLayout, 16);
        ids.put(R.id.datePickerTitle, 17);
        ids.put(R.id.signature_fragment, 18);
        ids.put(R.id.submit, 19);
        ids.put(R.id.loadThumbnailIcon, 20);
        ids.put(R.id.markRequired1, 21);
        ids.put(R.id.markRequired2, 22);
        ids.put(R.id.markRequired3, 23);
        ids.put(R.id.loadBirthdateText, 24);
        ids.put(R.id.loadGuard, 25);
        ids.put(R.id.navText, 26);
        ids.put(R.id.markRequired4, 27);
        ids.put(R.id.hrText, 28);
        ids.put(R.id.sex2, 29);
        ids.put(R.id.titleRed, 30);
        ids.put(R.id.markRequired5, 31);
        ids.put(R.id.markRequired6, 32);
        ids.put(R.id.markRequired7, 33);
        ids.put(R.id.guideLine2, 34);
        ids.put(R.id.loader, 35);
    }

    public ProfileFormBinding2(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 36 is the slot count, one past the highest index (35) used in sViewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 36, null, sViewIds));
    }

    private ProfileFormBinding2(
        DataBindingComponent dataBindingComponent,
        @NonNull View view,
        @NonNull Object[] objects
    ) {
        // The third argument, 0, is the number of observable fields this binding tracks.
        // pendingUpdate is a plain value pushed in through its setter, not an observed field.
        super(
            dataBindingComponent,
            view,
            0,
            (ProgressBar) objects[35],
            (AppCompatImageView) objects[4],
            (AppCompatTextView) objects[3],
            (MaterialCardView) objects[26],
            (AppCompatTextView) objects[27],
            (MaterialCardView) objects[24],
            (AppCompatTextView) objects[25],
            (MaterialCardView) objects[10],
            (AppCompatTextView) objects[22],
            (AppCompatButton) objects[1],
            (ConstraintLayout) objects[33],
            (AppCompatTextView) objects[19],
            (AppCompatEditText) objects[21],
            (AppCompatEditText) objects[15],
            (AppCompatEditText) objects[17],
            (AppCompatEditText) objects[7],
            (ConstraintLayout) objects[29],
            (AppCompatTextView) objects[30],
            (ImageView) objects[2],
            (NestedScrollView) objects[5],
            (ConstraintLayout) objects[34],
            (AppCompatTextView) objects[18],
            (AppCompatImageView) objects[32],
            (AppCompatTextView) objects[23],
            (AppCompatTextView) objects[20],
            (AppCompatTextView) objects[14],
            (AppCompatTextView) objects[28],
            (AppCompatTextView) objects[16],
            (AppCompatTextView) objects[9],
            (AppCompatTextView) objects[6],
            (NumberPicker) objects[11],
            (AppCompatTextView) objects[8],
            (NumberPicker) objects[12],
            (NumberPicker) objects[13],
            (Guideline) objects[31]
        );
        // Setting every bit makes hasPendingBindings report work even before invalidateAll narrows
        // the mask.
        dirtyFlags = -1L;
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        actionButton.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        // This links the root view back to this binding so the framework can find the binding from
        // the view.
        setRootTag(view);
        // This replaces the -1 mask with 2 and schedules the first executeBindings, which then
        // applies pendingUpdate's current value to actionButton.
        invalidateAll();
    }

    @Override
    public void setPendingUpdate(boolean pendingUpdate) {
        this.pendingUpdate = pendingUpdate;
        synchronized (this) {
            // OR keeps any pending invalidation bit. For example, a mask of 2 becomes 3, and
            // executeBindings still updates the button only once.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not OR, so any set bits are replaced by 2, which still passes
            // the 3L test in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long fields;
        synchronized (this) {
            // Taking the snapshot and clearing the mask under the lock means a setter running
            // during this pass sets bits for the next pass instead of having them lost.
            fields = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean pendingUpdate = this.pendingUpdate;
        // Bit 0 marks a changed pending-update value, bit 1 a full invalidation
        if ((fields & 3L) != 0L) {
            // For example, after setPendingUpdate(true) the mask is 1, 1 & 3 is nonzero, and so
            // setLoading receives true.
            ViewBindingAdapter.setLoading(actionButton, pendingUpdate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until executeBindings clears the mask.
            return dirtyFlags != 0L;
        }
    }
}
