/*
 * Data-binding implementation that pushes a car-wash response's button text and click permission
 * onto the primary button of a 15-view layout. Setting the carWash value records a dirty bit and
 * requests a rebind. executeBindings later snapshots and clears the dirty flags under the object
 * lock, reads the response, and updates the button only when a relevant bit was set. The
 * constructor marks the binding as needing a full rebind, so the first binding pass writes the
 * button even before any response is set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.binding.ViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.model.carWash.DUCarWashResponsePojo;

public class CarWashFragmentBinding extends CarWashBinding {
    /**
     * Maps layout view ids to binding-array slots 2 through 14. Slots 0 and 1 are absent here; the
     * private constructor reads them as the root layout and the primary button.
     */
    private static final SparseIntArray sViewIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    // Bit 1: carWash changed; bit 2: full rebind requested.
    private long mDirtyFlags;

    public CarWashFragmentBinding(DataBindingComponent component, @NonNull View rootView) {
        // Resolves the layout's views into a 15-element array, one slot per bound view, and hands
        // it to the private constructor.
        this(component, rootView, mapBindings(component, rootView, 15, null, sViewIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131363973, 2);
        sparseIntArray.put(2131362469, 3);
        sparseIntArray.put(2131365890, 4);
        sparseIntArray.put(2131362289, 5);
        sparseIntArray.put(2131362290, 6);
        sparseIntArray.put(2131363792, 7);
        sparseIntArray.put(2131364252, 8);
        sparseIntArray.put(2131365846, 9);
        sparseIntArray.put(2131365376, 10);
        sparseIntArray.put(2131362164, 11);
        sparseIntArray.put(2131365069, 12);
        sparseIntArray.put(2131364237, 13);
        sparseIntArray.put(2131362027, 14);
    }

    private CarWashFragmentBinding(DataBindingComponent component, View bindingLocatable, Object[] bindings) {
        // Each array slot is cast to the view type the superclass expects at that argument
        // position, while slot 0 is kept here as the root instead.
        super(component, bindingLocatable, 0, (LottieAnimationView) bindings[14], (AppCompatButton) bindings[1], (ConstraintLayout) bindings[11], (AppCompatButton) bindings[5], (AppCompatButton) bindings[6], (AppCompatTextView) bindings[3], (Guideline) bindings[7], (ImageView) bindings[2], (ConstraintLayout) bindings[13], (AppCompatImageView) bindings[8], (ProgressBar) bindings[12], (RecyclerView) bindings[10], (AppCompatTextView) bindings[9], (ConstraintLayout) bindings[4]);
        this.mDirtyFlags = -1;
        this.primaryButton.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(bindingLocatable);
        // invalidateAll overwrites the initial -1 with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending carWash bit is dropped. The full-rebind bit
            // alone still passes the mask of 3 in executeBindings, so nothing is lost.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setCarWash(DUCarWashResponsePojo CarWash) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new response.
        this.mCarWash = CarWash;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean allowButtonClick;
        String buttonText;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setCarWash arriving during the pass
            // sets a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DUCarWashResponsePojo carWash = this.mCarWash;
        // Example: after setCarWash(response) the flags are 1, and 1 & 3 is nonzero, so text and
        // click permission come from the response. With a null response, the button gets null text
        // and clicks are disallowed.
        if ((dirtyFlags & 3) == 0 || carWash == null) {
            allowButtonClick = false;
            buttonText = null;
        } else {
            String carWashButtonText = carWash.getButtonText();
            boolean carWashAllowsClick = carWash.getAllowButtonClick();
            allowButtonClick = carWashAllowsClick;
            buttonText = carWashButtonText;
        }
        // Leaves the button untouched when neither bit was set, as on a rebind with no pending
        // change.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, buttonText);
            ViewBindingAdapter.setClickAllowed(this.primaryButton, allowButtonClick);
        }
    }
}
