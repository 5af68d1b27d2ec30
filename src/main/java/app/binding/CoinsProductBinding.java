/*
 * Data-binding class that shows one coins product record. setDetails stores a
 * DUCoinsDetailsDataPojo and marks it dirty, and a later executeBindings pass copies its name,
 * brand with category, and required coins into three text views. The constructor maps the layout's
 * views into a 12-slot array, hands most of them to the CoinsDetailBinding superclass and then
 * schedules a full first bind. mDirtyFlags is only read and written inside synchronized(this), so
 * setters and the bind pass agree on what is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CoinsProductBinding extends CoinsDetailBinding  {
    /**
     * Maps view IDs that carry no binding expressions to their slot in the array built by
     * mapBindings. Slots 0 to 3 are left for the root and the tagged text views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upperLayout, 4);
        sViewsWithIds.put(R.id.coins_icon, 5);
        sViewsWithIds.put(R.id.btn_redeem_product, 6);
        sViewsWithIds.put(R.id.anime_expiry, 7);
        sViewsWithIds.put(R.id.expiryNote, 8);
        sViewsWithIds.put(R.id.imgAmount, 9);
        sViewsWithIds.put(R.id.btnshare, 10);
        sViewsWithIds.put(R.id.icon_arrow, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /** The status line (bound view 1), the base class's headerText. */
    private final AppCompatTextView statusText;
    public CoinsProductBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root, three bound text views and the eight IDs in the table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CoinsProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatButton) bindings[11]
                , (LottieAnimationView) bindings[6]
                , (TextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[4]
        );
        this.statusText = headerText;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing these tags after mapping removes the binding markers that mapBindings used to
        // find the views.
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the text views even if
        // setDetails is never called.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 on its own already falls inside the 0x3 mask
            // that executeBindings checks.
            mDirtyFlags = 0x2L;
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
    public void setDetails(DUCoinsDetailsDataPojo details) {
        // The field is written before the flag is raised, so a bind pass started by the flag reads
        // the new details.
        this.details = details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setDetails call that arrives after
            // this point sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DUCoinsDetailsDataPojo details = this.details;
        String productName = null;
        String coinsText = null;
        String brandAndCategory = null;
        if ((dirtyFlags & 0x3L) != 0) {
            String productCategory = null;
            String productBrand = null;
            int coinsRequired = 0;
            // With null details the defaults stay. Java concatenation turns the null brand and
            // category into the text "null · null", the coins line reads "0 Coins", and the name
            // view is given null.
            if (details != null) {
                productCategory = details.getProductCategory();
                productName = details.getProductName();
                productBrand = details.getProductBrand();
                coinsRequired = details.getCoinsRequired();
            }

            // Example: brand X, category Y and 250 required coins give "X · Y" and "250 Coins".
            String brandPrefix = productBrand + " \u00b7 ";
            coinsText = coinsRequired + " Coins";
            brandAndCategory = brandPrefix + productCategory;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, brandAndCategory);
            TextViewBindingAdapter.setText(this.dateText, coinsText);
            TextViewBindingAdapter.setText(this.statusText, productName);
        }
    }
    // 0x1: details changed, 0x2: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
