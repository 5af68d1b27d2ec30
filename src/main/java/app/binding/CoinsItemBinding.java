/*
 * Concrete data binding for a coins list item layout that binds no variables. The public
 * constructor has ViewDataBinding.mapBindings collect seven views into an array, using the
 * id-to-slot table. The private constructor passes six of those views to the ListScreenBinding2
 * superclass and keeps slot 0 as the root layout. The dirty flags only record that a rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoinsItemBinding extends ListScreenBinding2 {

    private static final SparseIntArray viewIdIndexMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set at start make the first pass count as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    // view id -> slot in the mapped bindings array
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131363973, 1);
        viewIdIndexMap.put(2131365624, 2);
        viewIdIndexMap.put(2131365626, 3);
        viewIdIndexMap.put(2131364979, 4);
        viewIdIndexMap.put(2131362019, 5);
        viewIdIndexMap.put(2131362027, 6);
    }



    public CoinsItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }
    /**
     * Slot 0 is the root and slots 1 to 6 come from the static map. Each cast here must match the
     * view type declared at that id in the layout, or it throws ClassCastException.
     */
    private CoinsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingMapperObjectArray) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindingMapperObjectArray[5]
            , (com.airbnb.lottie.LottieAnimationView) bindingMapperObjectArray[6]
            , (android.widget.ImageView) bindingMapperObjectArray[1]
            , (androidx.appcompat.widget.AppCompatButton) bindingMapperObjectArray[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindingMapperObjectArray[2]
            , (androidx.recyclerview.widget.RecyclerView) bindingMapperObjectArray[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingMapperObjectArray[0];
        // Clearing the tag removes the layout marker that the inflated root carried. setRootTag
        // then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the single flag bit instead of OR-ing it in, which replaces the initial all-ones
     * value. It then requests a rebind, so hasPendingBindings reports true until executeBindings
     * clears the flags.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Nothing is bound from variables; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Returns true while any dirty bit is set, which covers the time from construction until the
     * first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
}
