/*
 * Binds one add-on list item to its model with Android data binding, filling a title, a close
 * button, two price texts and the root layout from an add-on record, a click listener and two
 * Boolean flags. Each setter stores its value, sets one bit in a shared dirty mask under the
 * object's lock, and asks for a rebind. executeBindings later takes and clears that mask and
 * touches only the views whose inputs changed. The constructor calls invalidateAll, so the first
 * pass always writes every view.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartanex.consumer.binding.ViewBindingAdapter;

import com.gartanex.consumer.model.carWash.DUCarWashAddsOnResponseData;

public class AddOnItemBinding extends CarWashAddOnBinding  {

    /**
     * Null means mapBindings gets no extra ID-to-index table.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit layout: 0x1 added, 0x2 clickListener, 0x4 selected, 0x8 item, 0x10 full invalidation; a
     * nonzero value means a binding pass is still pending.
     */
    private long mDirtyFlags = -1L;

    public AddOnItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the mapped view array: the root plus the four child views handed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }


    private AddOnItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageButton) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // Index 0 of the mapped array is always the root layout, which also gets the click
        // listener.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.closeButton.setTag(null);
        this.price.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because every mask tested in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAdded(Boolean Added) {
        this.added = Added;
        synchronized(this) {
            // The lock guards only the mask. The field write above it and the notify call after it
            // sit outside it, and the other three setters follow the same order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItem(DUCarWashAddsOnResponseData Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so a setter called during this pass marks its
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean added = this.added;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean selected = this.selected;
        com.gartanex.consumer.model.carWash.DUCarWashAddsOnResponseData item = this.item;
        int itemPrice = 0;
        boolean selectedBoolean1Selected = false;
        java.lang.String itemName = null;
        java.lang.String stringValueOfItemSpecialPrice = null;
        java.lang.String stringValueOfItemPrice = null;

        // A mask of 0x14 means the selected flag changed or everything was invalidated. safeUnbox
        // turns a null Boolean into false.
        if ((dirtyFlags & 0x14L) != 0) {
            selectedBoolean1Selected = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            int itemSpecialPrice;
            // A null item leaves the name null and both prices at 0, so both price views show the
            // prefix followed by 0.
            if(item != null) {
                itemName = item.getName();
                itemPrice = item.getPrice();
                itemSpecialPrice = item.getSpecialPrice();
            } else {
                itemSpecialPrice = 0;
            }

            // Example: with a price of 250 and a special price of 199, price shows the prefix plus
            // "250" and description shows the prefix plus "199".
            stringValueOfItemPrice = "\u20b9" + itemPrice;
            stringValueOfItemSpecialPrice = "\u20b9" + itemSpecialPrice;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemName);
            TextViewBindingAdapter.setText(this.price, stringValueOfItemPrice);
            TextViewBindingAdapter.setText(this.description, stringValueOfItemSpecialPrice);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setVisible(this.title, added);
        }
        // Only a full invalidation matches here, so setters never re-run this call.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.setEnabled(this.title, true);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setSelected(this.closeButton, selectedBoolean1Selected);
        }
    }

}
