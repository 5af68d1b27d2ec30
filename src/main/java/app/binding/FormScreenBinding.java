/*
 * Binds the pickup and stop form layout to two string variables through Android data binding.
 * setLabel and setHint each store a value on a field held by FormBinding2, set a dirty bit, notify
 * observers and request a rebind. executeBindings later snapshots and clears the bits, and pushes
 * label into pickupInput and hint into stopInput only when the matching bit is set. Bit 0x1 stands
 * for hint, 0x2 for label and 0x4 for a full invalidation, so a pass after invalidateAll writes
 * both fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FormScreenBinding extends FormBinding2 {

    /**
     * Maps a resource id to its bindings slot for views found by id. Slots 0, 1 and 2 are not
     * listed and are filled from the layout's tags.
     */
    private static final SparseIntArray viewIds;

    /**
     * Starts with all bits set, so hasPendingBindings is true and both masks in executeBindings
     * match until the first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clPickUpLocationText, 3);
        viewIds.put(R.id.clLeftTextPickup, 4);
        viewIds.put(R.id.tvLeftTextPickup, 5);
        viewIds.put(R.id.llPickupLocation, 6);
        viewIds.put(R.id.lineBottomPickup, 7);
        viewIds.put(R.id.infoImageDuringLive, 8);
        viewIds.put(R.id.clPickupLeftLivebooking, 9);
        viewIds.put(R.id.tvPickupLeftDuringLivebooking, 10);
        viewIds.put(R.id.btnHeadingPickupDuringLive, 11);
        viewIds.put(R.id.tvPickupRightDuringLivebooking, 12);
        viewIds.put(R.id.imgScrollLeftDuringLive, 13);
        viewIds.put(R.id.btnEventPickupDuringLive, 14);
        viewIds.put(R.id.imgScrollRightDuringLive, 15);
        viewIds.put(R.id.rvUpcomingEvents, 16);
        viewIds.put(R.id.clStopLocationText, 17);
        viewIds.put(R.id.clLeftTextStop, 18);
        viewIds.put(R.id.tvLeftTextStop, 19);
        viewIds.put(R.id.llStopLocation, 20);
        viewIds.put(R.id.lineBottomStop, 21);
        viewIds.put(R.id.infoImageStopDuringLive, 22);
        viewIds.put(R.id.divider, 23);
        viewIds.put(R.id.guideline, 24);
        viewIds.put(R.id.guideline_left_per_screen, 25);
        viewIds.put(R.id.btn_call_customer_care_pickup, 26);
        viewIds.put(R.id.guideline_right, 27);
        viewIds.put(R.id.btn_share_pickup_live, 28);
        viewIds.put(R.id.locationTitle, 29);
        viewIds.put(R.id.pickup_address, 30);
        viewIds.put(R.id.button3, 31);
        viewIds.put(R.id.imgMainImage, 32);
        viewIds.put(R.id.vehicle_number, 33);
        viewIds.put(R.id.guidelineStart, 34);
        viewIds.put(R.id.busType, 35);
        viewIds.put(R.id.guidelineCenter, 36);
        viewIds.put(R.id.seatType, 37);
        viewIds.put(R.id.omniView, 38);
        viewIds.put(R.id.removeImg, 39);
        viewIds.put(R.id.descriptionOtpTxt, 40);
        viewIds.put(R.id.rlFullScreenActionOne, 41);
        viewIds.put(R.id.txtSuggestLocationBadge, 42);
        viewIds.put(R.id.card_call, 43);
        viewIds.put(R.id.center, 44);
        viewIds.put(R.id.vertical_center, 45);
        viewIds.put(R.id.rlFullScreenActionOneLiveBooking, 46);
        viewIds.put(R.id.tvFullScreenHeaderOneLiveBooking, 47);
        viewIds.put(R.id.dropLocationTitle, 48);
        viewIds.put(R.id.button2, 49);
        viewIds.put(R.id.statusRecyclerView, 50);
        viewIds.put(R.id.loadingPulsator, 51);
        viewIds.put(R.id.ivBottomSheetPromotion, 52);
    }

    public FormScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into a 53-slot array, using viewIds for the views it
        // locates by id; no include table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, null, viewIds));
    }

    @Override
    public void setLabel(String label) {
        // The value is stored before the bit is set under the lock. A pass that later takes the
        // lock and sees the bit therefore also sees this value.
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Observers are told of the change before requestRebind asks for a later executeBindings
        // pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            // Bit 0x1 marks hint. OR keeps any label or invalidation bit already pending, so a
            // hint change never drops a pending label update.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x4 bit and replaces any pending bits. Nothing is lost, because 0x4 is
            // in both masks in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String secondaryTextLocal;
        String primaryTextLocal;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A setter that runs during
            // the pass sets a fresh bit and triggers another pass instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        secondaryTextLocal = this.hint;
        primaryTextLocal = this.label;
        // Worked case: after only setLabel the snapshot is 0x2. 0x2 & 0x6 is nonzero, so
        // pickupInput is written, while 0x2 & 0x5 is 0, so stopInput is left alone. After
        // invalidateAll the snapshot is 0x4, which matches both masks.
        boolean primaryChanged = (dirtyFlags & 0x6L) != 0;
        if (primaryChanged) {
            TextViewBindingAdapter.setText(this.pickupInput, primaryTextLocal);
        }
        boolean secondaryChanged = (dirtyFlags & 0x5L) != 0;
        if (secondaryChanged) {
            TextViewBindingAdapter.setText(this.stopInput, secondaryTextLocal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private FormScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type FormBinding2 takes and passed in the order of its
        // constructor's parameters. A different view type in a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[31]
                , (RelativeLayout) bindings[37]
                , (Guideline) bindings[34]
                , (Guideline) bindings[35]
                , (AppCompatImageView) bindings[33]
                , (LottieAnimationView) bindings[52]
                , (RecyclerView) bindings[50]
                , (ConstraintLayout) bindings[39]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (ConstraintLayout) bindings[32]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[44]
                , (AppCompatEditText) bindings[2]
                , (AppCompatImageView) bindings[27]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[30]
                , (ConstraintLayout) bindings[25]
                , (Guideline) bindings[28]
                , (Guideline) bindings[29]
                , (AppCompatImageView) bindings[26]
                , (RecyclerView) bindings[49]
                , (ConstraintLayout) bindings[51]
                , (AppCompatImageView) bindings[38]
                , (LottieAnimationView) bindings[42]
                , (AppCompatEditText) bindings[1]
                , (AppCompatImageView) bindings[23]
                , (AppCompatTextView) bindings[22]
                , (ConstraintLayout) bindings[18]
                , (Guideline) bindings[20]
                , (Guideline) bindings[21]
                , (AppCompatImageView) bindings[19]
                , (AppCompatEditText) bindings[16]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[14]
                , (ConstraintLayout) bindings[10]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (AppCompatImageView) bindings[11]
                , (AppCompatEditText) bindings[46]
                , (AppCompatButton) bindings[40]
                , (AppCompatImageView) bindings[15]
                , (ConstraintLayout) bindings[43]
                , (AppCompatTextView) bindings[45]
                , (AppCompatTextView) bindings[7]
                , (TextView) bindings[36]
                , (ConstraintLayout) bindings[41]
                , (TextView) bindings[47]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[48]
        );
        // pickupInput and stopInput are superclass fields assigned by the call above; this clears
        // the placeholder tags that mapBindings used to find them.
        this.pickupInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stopInput.setTag(null);
        // Stores this binding on the root so it can be found from the view; invalidateAll then
        // requests the first pass that writes both texts.
        setRootTag(root);
        invalidateAll();
    }
}
