/*
 * Concrete data binding for a screen whose ConstraintLayout root holds sixteen views found by id,
 * all passed to the ProfileScreenBinding2 superclass. The public constructor has
 * ViewDataBinding.mapBindings fill a seventeen-slot array, using viewIdMap to place each id's view
 * in its slot. The private constructor casts the slots into the superclass's parameter order and
 * keeps slot 0 as the root. There are no binding expressions, so the dirty-flag methods only track
 * whether invalidateAll has run since the last executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class ListScreenBinding9 extends ProfileScreenBinding2 {
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ListScreenBinding9(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 17 is the highest index in viewIdMap (16) plus one, with slot 0 reserved for the root.
        // Adding an id with a new index requires raising this count.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, viewIdMap));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363973, 1);
        sparseIntArray.put(2131363397, 2);
        sparseIntArray.put(2131363390, 3);
        sparseIntArray.put(2131363381, 4);
        sparseIntArray.put(2131363389, 5);
        sparseIntArray.put(2131363912, 6);
        sparseIntArray.put(2131363911, 7);
        sparseIntArray.put(2131363387, 8);
        sparseIntArray.put(2131363913, 9);
        sparseIntArray.put(2131366489, 10);
        sparseIntArray.put(2131365968, 11);
        sparseIntArray.put(2131363398, 12);
        sparseIntArray.put(2131364987, 13);
        sparseIntArray.put(2131364986, 14);
        sparseIntArray.put(2131365055, 15);
        sparseIntArray.put(2131362027, 16);
    }

    private ListScreenBinding9(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass order differs from slot order. Slot 16 goes first as the
        // LottieAnimationView, slot 1 is the ImageView near the end, and the AppCompatTextViews
        // from slots 11 and 10 come last. Any change to viewIdMap needs a matching change here, or
        // a cast fails.
        super(dataBindingComponent, view, 0, (LottieAnimationView) objArr[16], (AppCompatImageView) objArr[4], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[5], (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[2], (RecyclerView) objArr[12], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[9], (ImageView) objArr[1], (AppCompatButton) objArr[14], (ConstraintLayout) objArr[13], (ConstraintLayout) objArr[15], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[10]);
        // -1 is overwritten by invalidateAll two lines below, so a freshly built binding reports
        // pending bindings until executeBindings runs.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
