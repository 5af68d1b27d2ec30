/*
 * Builds a data binding whose seven views are found through a static table that maps each ID to a
 * slot, and passes them to the ScreenBaseBinding2 superclass. The public constructor has
 * mapBindings fill an eight-slot array, with the root in slot 0. The binding has no variables, so
 * executeBindings only clears the dirty flag, which invalidateAll sets and hasPendingBindings
 * reads under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartanex.consumer.R;

public class SwipeListBinding extends ScreenBaseBinding2 {

    // Maps each view ID to its slot in the bound-views array.
    private static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.iv_left_menu, 1);
        viewIdIndex.put(R.id.tv_order_head, 2);
        viewIdIndex.put(R.id.srl, 3);
        viewIdIndex.put(R.id.rv_request_list, 4);
        viewIdIndex.put(R.id.action_new_actionability, 5);
        viewIdIndex.put(R.id.network_error, 6);
        viewIdIndex.put(R.id.loading, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before the first
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SwipeListBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, null, viewIdIndex));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private SwipeListBinding(DataBindingComponent component, View root, Object[] layoutMap) {
        super(component, root, 0, (RelativeLayout) layoutMap[6],
                (LottieAnimationView) layoutMap[7], (FloatingActionButton) layoutMap[5],
                (ImageView) layoutMap[1], (AppCompatTextView) layoutMap[2],
                (RecyclerView) layoutMap[4], (SwipeRefreshLayout) layoutMap[3]);
        // Slot 0 is the root, so the layout root must be a ConstraintLayout. setRootTag then links
        // this binding to the root view.
        rootLayout = (ConstraintLayout) layoutMap[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }
}
