/*
 * Connects a form layout to its superclass's view fields through the data-binding runtime. The
 * public constructor uses mapBindings to collect the root and the views whose ids appear in
 * sViewsWithIds into a 46-slot array, and the private constructor casts those slots to view types
 * and passes them up. No variables are bound, so mDirtyFlags only records whether a rebind is
 * pending: invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;
import com.shawnlin.numberpicker.NumberPicker;

public class PickerBinding extends NumberPickerFormBinding {

    /**
     * Slots 1 to 45 are assigned one per id, with no value repeated. Slot 0 is kept for the root
     * view, which is why the array size passed to mapBindings is 46.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * A non-zero value means a rebind is pending. It starts at -1, so hasPendingBindings reports
     * true even before the constructor's invalidateAll sets it to 1. Reads and writes happen under
     * this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root of the layout, taken from slot 0 of the mapped array; it must be a ConstraintLayout, or
     * the constructor throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    // Maps each view id to its index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picker, 1);
        sViewsWithIds.put(R.id.locationAmountPaid, 2);
        sViewsWithIds.put(R.id.locationAmountPaidCloseIcon, 3);
        sViewsWithIds.put(R.id.optionLayout, 4);
        sViewsWithIds.put(R.id.zoneDepartInfoTitle, 5);
        sViewsWithIds.put(R.id.zoneDepartInfoCircle, 6);
        sViewsWithIds.put(R.id.zoneDepartInfoSwitch, 7);
        sViewsWithIds.put(R.id.zoneDepartInfoLayout, 8);
        sViewsWithIds.put(R.id.zoneDepartInfoSubTitle, 9);
        sViewsWithIds.put(R.id.zoneDepartInfoLayoutDummy, 10);
        sViewsWithIds.put(R.id.zoneDpartInfoContent, 11);
        sViewsWithIds.put(R.id.zoneDropFuel, 12);
        sViewsWithIds.put(R.id.zoneDropInfoLayout, 13);
        sViewsWithIds.put(R.id.zoneDropSubTitle, 14);
        sViewsWithIds.put(R.id.zoneDropInfoLayoutDummy, 15);
        sViewsWithIds.put(R.id.zoneDopContent, 16);
        sViewsWithIds.put(R.id.originStartLocationLayout, 17);
        sViewsWithIds.put(R.id.zoneTitleCD, 18);
        sViewsWithIds.put(R.id.zoneCircle, 19);
        sViewsWithIds.put(R.id.centreImg, 20);
        sViewsWithIds.put(R.id.centreCircle, 21);
        sViewsWithIds.put(R.id.centreSwitch, 22);
        sViewsWithIds.put(R.id.centreImgLayout, 23);
        sViewsWithIds.put(R.id.centreTitleCD, 24);
        sViewsWithIds.put(R.id.centreContent, 25);
        sViewsWithIds.put(R.id.hourPicker, 26);
        sViewsWithIds.put(R.id.dateIncrementer, 27);
        sViewsWithIds.put(R.id.increaseDate, 28);
        sViewsWithIds.put(R.id.decreaseDate, 29);
        sViewsWithIds.put(R.id.monthPicker, 30);
        sViewsWithIds.put(R.id.dateIncrementerLayout, 31);
        sViewsWithIds.put(R.id.decreaseDateLayout, 32);
        sViewsWithIds.put(R.id.increaseDateLayout, 33);
        sViewsWithIds.put(R.id.yearPicker, 34);
        sViewsWithIds.put(R.id.authorisedReasonLayout, 35);
        sViewsWithIds.put(R.id.checkIcon, 36);
        sViewsWithIds.put(R.id.mobileNoLayout, 37);
        sViewsWithIds.put(R.id.mobileTitleCD, 38);
        sViewsWithIds.put(R.id.mobileNoLayoutLayout, 39);
        sViewsWithIds.put(R.id.ageDetail, 40);
        sViewsWithIds.put(R.id.departTitleCD, 41);
        sViewsWithIds.put(R.id.maxLengthLayout, 42);
        sViewsWithIds.put(R.id.infoIcon, 43);
        sViewsWithIds.put(R.id.maxLengthLayoutContent, 44);
        sViewsWithIds.put(R.id.animationView, 45);
    }

    /**
     * A length of 46 covers slot 0 plus the 45 mapped ids. With a smaller count, the private
     * constructor's reads of the higher slots would throw ArrayIndexOutOfBoundsException.
     */
    public PickerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    private PickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor's parameter takes. A slot left
        // null by mapping casts to null without error, while a view of an incompatible class
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[45]
            , (ConstraintLayout) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (NumberPicker) bindings[24]
            , (AppCompatTextView) bindings[17]
            , (MaterialCardView) bindings[30]
            , (AppCompatTextView) bindings[8]
            , (MaterialCardView) bindings[37]
            , (AppCompatTextView) bindings[38]
            , (MaterialCardView) bindings[35]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[22]
            , (ImageView) bindings[1]
            , (NumberPicker) bindings[40]
            , (NestedScrollView) bindings[4]
            , (NumberPicker) bindings[31]
            , (NumberPicker) bindings[32]
            , (NumberPicker) bindings[33]
            , (MaterialCardView) bindings[28]
            , (AppCompatTextView) bindings[29]
            , (MaterialCardView) bindings[26]
            , (AppCompatTextView) bindings[27]
            , (ConstraintLayout) bindings[44]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[18]
            , (Guideline) bindings[41]
            , (AppCompatButton) bindings[43]
            , (ConstraintLayout) bindings[42]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view once mapping has run, so the view carries no leftover
        // tag value.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last step, after every field has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag to 1 under the lock, then calls requestRebind outside it, so the lock
        // isn't held while the rebind is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever the flag is non-zero: -1 from construction or 1 from
        // invalidateAll. It reads 0 only after executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, clearing the flag is the whole rebind. Afterwards
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
