/*
 * Data binding implementation for a coins detail screen that shows one coins-details object as
 * three texts. setCoinsDetails stores the object, sets bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock. When
 * either bit is set, it reads category, name, brand and required coins from the object and writes
 * three texts into the title, amount and subtitle views. The constructor maps twelve view slots
 * and passes eleven of them to CoinsDetailsBinding2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductCoinsDetailBinding extends CoinsDetailsBinding2 {

    private static final SparseIntArray viewIdIndexMap;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts as all bits set so the first executeBindings call treats every field as dirty, even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    // view id -> slot in the mapped bindings array
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131364033, 4);
        viewIdIndexMap.put(2131366261, 5);
        viewIdIndexMap.put(2131362644, 6);
        viewIdIndexMap.put(2131364035, 7);
        viewIdIndexMap.put(2131365223, 8);
        viewIdIndexMap.put(2131365222, 9);
        viewIdIndexMap.put(2131364237, 10);
        viewIdIndexMap.put(2131362027, 11);
    }



    public ProductCoinsDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 3 have no entry in the id map, so mapBindings must fill them from binding
        // tags in the layout. Slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndexMap));
    }
    private ProductCoinsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindingMapperObjectArray) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindingMapperObjectArray[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindingMapperObjectArray[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindingMapperObjectArray[3]
            , (androidx.core.widget.NestedScrollView) bindingMapperObjectArray[4]
            , (androidx.recyclerview.widget.RecyclerView) bindingMapperObjectArray[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingMapperObjectArray[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindingMapperObjectArray[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindingMapperObjectArray[1]
            , (androidx.appcompat.widget.AppCompatButton) bindingMapperObjectArray[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingMapperObjectArray[8]
            , (android.widget.ImageView) bindingMapperObjectArray[5]
            );
        // title, amount and subtitle are superclass fields. Their tags are cleared only after
        // super returns, because that is when those fields are assigned.
        this.title.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindingMapperObjectArray[0];
        this.rootLayout.setTag(null);
        this.amount.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the variable coinsDetails to the specified value.
     * @param coinsDetails coinsDetails value to be set.
     */
    @Override
    public void setCoinsDetails(DUCoinsDetailsDataPojo coinsDetails) {
        // The field is assigned before the flag is set. executeBindings reads this.coinsDetails
        // after copying the flags, so it sees the new object.
        this.coinsDetails = coinsDetails;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules the pending bindings to run later instead of running them
        // inline.
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 2 instead of OR-ing it in. The constructor call therefore replaces the
            // initial -1, and a later setter adds bit 1, leaving the flags at 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock. A setter that runs during the rest of this
        // method therefore marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productCategoryRequireCoins = null;
        java.lang.String productNameProductCategory = null;
        java.lang.String androidTextStringBuilderProductCategory = null;
        int intCoinsRequired = 0;
        java.lang.String productCategory = null;
        java.lang.String productName = null;
        int coinsRequired = 0;
        java.lang.String productBrand = null;
        java.lang.String productBrandProductCategory = null;
        java.lang.String stringBuilderProductBrand = null;
        DUCoinsDetailsDataPojo coinsDetails = this.coinsDetails;

        // Mask 0x3 covers both the variable bit 1 and the invalidate bit 2, so either a new object
        // or a full invalidation recomputes all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null object the four locals keep their defaults, null strings and 0 coins,
            // and the code below still runs with those values.
            if (coinsDetails != null) {
                productCategory = coinsDetails.getProductCategory();
                productName = coinsDetails.getProductName();
                productBrand = coinsDetails.getProductBrand();
                coinsRequired = coinsDetails.getCoinsRequired();
            }

            // Concatenating a null brand yields the text null. For brand X and category Shoes the
            // line reads X, then the separator, then Shoes.
            stringBuilderProductBrand = productBrand + " \u00B7 ";

                intCoinsRequired = coinsRequired;
            // Example: 250 required coins become the text "250 Coins", and a null object gives "0
            // Coins".
            productCategoryRequireCoins = String.valueOf(String.valueOf(intCoinsRequired)+" Coins");
            // StringBuilder.append writes a null category as the text null, the same way the brand
            // is handled above.
            androidTextStringBuilderProductCategory = new java.lang.StringBuilder(String.valueOf(stringBuilderProductBrand)).append(productCategory).toString();
            productBrandProductCategory = String.valueOf(androidTextStringBuilderProductCategory);

            productNameProductCategory = productName;
        }
        // Uses the same mask as the computation, so the views are written only when the texts were
        // recomputed. Otherwise they keep their previous values.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text goes to a view whose name differs from its content. The coin count goes to
            // title, brand and category go to amount, and the product name goes to subtitle.
            TextViewBindingAdapter.setText(this.title, productCategoryRequireCoins);
            TextViewBindingAdapter.setText(this.amount, productBrandProductCategory);
            TextViewBindingAdapter.setText(this.subtitle, productNameProductCategory);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
}
