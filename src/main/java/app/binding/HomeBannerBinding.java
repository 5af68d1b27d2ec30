/*
 * Concrete binding for a home layout. The public constructor has ViewDataBinding.mapBindings walk
 * the view tree into a 26-slot array, using sViewIds to place views in slots 1 to 25. The private
 * constructor reads the root from slot 0 and passes the other slots to the HomeFragmentBinding
 * superclass. Binding state is a single dirty-flag word guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeBannerBinding extends HomeFragmentBinding {
    /**
     * Maps view IDs to slots in the bindings array, with each value from 1 to 25 used once. A view
     * whose ID is not listed here is not captured into any slot.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131363814, 1);
        sViewIds.put(2131363973, 2);
        sViewIds.put(2131362394, 3);
        sViewIds.put(2131362462, 4);
        sViewIds.put(2131365506, 5);
        sViewIds.put(2131365994, 6);
        sViewIds.put(2131363022, 7);
        sViewIds.put(2131362523, 8);
        sViewIds.put(2131364490, 9);
        sViewIds.put(2131364721, 10);
        sViewIds.put(2131365380, 11);
        sViewIds.put(2131365362, 12);
        sViewIds.put(2131363892, 13);
        sViewIds.put(2131365997, 14);
        sViewIds.put(2131364595, 15);
        sViewIds.put(2131365381, 16);
        sViewIds.put(2131363792, 17);
        sViewIds.put(2131364590, 18);
        sViewIds.put(2131365431, 19);
        sViewIds.put(2131365441, 20);
        sViewIds.put(2131366575, 21);
        sViewIds.put(2131366241, 22);
        sViewIds.put(2131362504, 23);
        sViewIds.put(2131365043, 24);
        sViewIds.put(2131362027, 25);
    }
    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Starts at -1, with all bits set, so the binding already counts as pending before the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public HomeBannerBinding(final DataBindingComponent component, @NonNull final View view) {
        // 26 is the slot count: slot 0 plus the 25 mapped IDs. The null means no included layouts
        // are described.
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, sViewIds));
    }

/**
 * Setting the flag before calling requestRebind() means a rebind sees pending work; the flag is written under
 * the lock so hasPendingBindings() and executeBindings() see one value.
 */
public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Clears every flag under the lock and sets nothing on the views, so a rebind only marks the
     * binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value counts as pending, whether it is -1 from construction or 1 from
     * invalidateAll. The read is done under the same lock as the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * fieldCount 0 means no observable fields are tracked. Each cast picks a slot by its index
     * from sViewIds and throws ClassCastException if the view there has a different type.
     */
    private HomeBannerBinding(final DataBindingComponent component, final View view,
            final Object[] bindings) {
        super(component, view, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.gartanex.consumer.home.utils.LabelCircleIndicator) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (me.relex.circleindicator.CircleIndicator2) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings reads during the mapping pass, once that
        // pass has finished.
        this.mRootView.setTag(null);
        // Registers this binding with the root view before invalidateAll() asks for the first bind.
        setRootTag(view);
        invalidateAll();
    }
}
