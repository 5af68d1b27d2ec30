/*
 * Concrete data binding for a layout with a RelativeLayout root and nine views found by id, all
 * handed to the SearchScreenBinding3 superclass. The public constructor has mapBindings fill a
 * ten-slot array through viewIdMap. The private constructor then casts each slot to the type the
 * superclass expects and keeps slot 0 as the root. The layout has no binding expressions, so
 * executeBindings only clears the flag that invalidateAll raises.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class ScrollableFormBinding extends SearchScreenBinding3 {
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public ScrollableFormBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 10 is the largest viewIdMap index (9) plus one, leaving slot 0 for the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIdMap));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131364033, 1);
        sparseIntArray.put(2131362216, 2);
        sparseIntArray.put(2131362224, 3);
        sparseIntArray.put(2131362642, 4);
        sparseIntArray.put(2131366008, 5);
        sparseIntArray.put(2131363249, 6);
        sparseIntArray.put(2131365383, 7);
        sparseIntArray.put(2131365050, 8);
        sparseIntArray.put(2131362027, 9);
    }

    private ScrollableFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are reordered for the superclass: slot 9 comes first as the LottieAnimationView,
        // slots 2 and 3 are the two TextViews, and slot 1 is the NestedScrollView. A slot holding
        // a view of another type fails here with a ClassCastException.
        super(dataBindingComponent, view, 0, (LottieAnimationView) objArr[9], (TextView) objArr[2], (TextView) objArr[3], (ImageButton) objArr[4], (AppCompatEditText) objArr[6], (NestedScrollView) objArr[1], (ConstraintLayout) objArr[8], (RecyclerView) objArr[7], (AppCompatTextView) objArr[5]);
        // -1 never survives construction, because invalidateAll below sets the flag to 1 and
        // requests a rebind.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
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
