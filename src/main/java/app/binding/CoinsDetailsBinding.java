/*
 * Binds a coins details data object and a loading flag to a layout of text views, a button, a
 * list, an animation and an image. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under a lock, builds strings from the
 * data object and pushes them to the views. Bit 1 tracks loading, bit 2 the details object and bit
 * 4 a full invalidation, so invalidateAll refreshes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.gartanex.consumer.binding.ViewBindingAdapter;

/**
 * Data binding for the coins details layout.
 */
public class CoinsDetailsBinding extends CoinsDetailsBinding5 {
  /**
   * Maps layout view IDs to their slot in the bindings array that mapBindings fills; slots 0 to 4,
   * whose tags the constructor clears, are not listed here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364033, 5);
    sViewsWithIds.put(2131366261, 6);
    sViewsWithIds.put(2131362644, 7);
    sViewsWithIds.put(2131364035, 8);
    sViewsWithIds.put(2131365223, 9);
    sViewsWithIds.put(2131364237, 10);
    sViewsWithIds.put(2131362027, 11);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  public CoinsDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 12 views (slots 0 to 11) from the root, and the private
    // constructor then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private CoinsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[11]
        , (AppCompatImageView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (NestedScrollView) bindings[5]
        , (RecyclerView) bindings[8]
        , (ConstraintLayout) bindings[10]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatButton) bindings[4]
        , (ConstraintLayout) bindings[9]
        , (ImageView) bindings[6]
        );
    // The tags of the bound views and the root layout are cleared after mapping; invalidateAll at
    // the end then schedules a first pass that writes every view.
    this.titleText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them; bit 4 alone is enough because both masks
        // in executeBindings (6 and 5) include it.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and resets the flags under the same lock the setters use, so a setter that runs
    // during this pass sets a fresh bit and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean loading = this.loading;
    DUCoinsDetailsDataPojo coinsDetailsData = this.coinsDetails;
    java.lang.String textViewString = null;
    java.lang.String textViewTextView = null;
    java.lang.String valueTextGetProductBrand = null;
    java.lang.String productCategory = null;
    java.lang.String buttonText = null;
    java.lang.String productName = null;

    // Mask 6 covers the details bit and the full-invalidation bit. With coinsRequired 250 the
    // title reads "250 Coins". With a null details object the strings stay null and the count
    // stays 0, so concatenation yields "null · null" and "0 Coins".
    if (((dirtyFlags & 6) != 0)) {
        int coinsDetailsDataCoinsRequired = 0;

        if (coinsDetailsData != null) {
            // read coinsDetailsData.productCategory
            productCategory = coinsDetailsData.getProductCategory();
            // read coinsDetailsData.buttonText
            buttonText = coinsDetailsData.getButtonText();
            // read coinsDetailsData.productName
            productName = coinsDetailsData.getProductName();
            // read coinsDetailsData.productBrand
            valueTextGetProductBrand = coinsDetailsData.getProductBrand();
            // read coinsDetailsData.coinsRequired
            coinsDetailsDataCoinsRequired = coinsDetailsData.getCoinsRequired();
        }

        // read (coinsDetailsData.productBrand) + (" · ") + (coinsDetailsData.productCategory)
        textViewTextView = (valueTextGetProductBrand) + (" · ") + (productCategory);
        // read (coinsDetailsData.coinsRequired) + (" Coins")
        textViewString = coinsDetailsDataCoinsRequired + (" Coins");
    }
    if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textViewString);
            TextViewBindingAdapter.setText(this.subtitleText, textViewTextView);
            TextViewBindingAdapter.setText(this.valueText, productName);
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
    }
    // Mask 5 covers the loading bit and the full-invalidation bit, so changing only the details
    // object does not reapply the loading state.
    if ((dirtyFlags & 5) != 0) {
            ViewBindingAdapter.setLoading(this.actionButton, loading);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

    @Override
    public void setLoading(boolean loading) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // value.
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
  @Override
  public void setCoinsDetails(DUCoinsDetailsDataPojo CoinsDetails) {
    this.coinsDetails = CoinsDetails;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
}
