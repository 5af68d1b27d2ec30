/*
 * Data-binding implementation for a layout with an animation view, edit text, images, card, text
 * views and a list, none of which carries an expression. The constructor maps the view tree into
 * thirteen slots and passes twelve typed views to the superclass. It keeps slot 0 as its own
 * rootLayout, clears that view's tag and calls invalidateAll. executeBindings only resets the
 * dirty flag that hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LottieEditBinding extends ScreenLayoutBinding  {

    /**
     * Maps each view id to a bindings slot from 1 to 12; slot 0 is the root layout taken in the
     * constructor.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131363814,1);
        viewIndexMap.put(2131363973,2);
        viewIndexMap.put(2131364497,3);
        viewIndexMap.put(2131364133,4);
        viewIndexMap.put(2131362605,5);
        viewIndexMap.put(2131363248,6);
        viewIndexMap.put(2131364134,7);
        viewIndexMap.put(2131364157,8);
        viewIndexMap.put(2131364158,9);
        viewIndexMap.put(2131365416,10);
        viewIndexMap.put(2131365067,11);
        viewIndexMap.put(2131362027,12);
    }

    /**
     * Nonzero means a rebind is pending; it starts at -1 so a new binding already counts as
     * pending.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public LottieEditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexMap));
    }
    private LottieEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order rather than slot order. For example,
        // the first argument comes from slot 12 and the second from slot 5.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing to bind here; only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll sets it under, so the flag and
            // hasPendingBindings stay consistent across threads.
            dirtyFlags = 0;
        }
    }

    /**
     * Returns if there are any pending expressions or pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock that executeBindings uses to clear it; requestRebind is then
            // called outside the lock.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
