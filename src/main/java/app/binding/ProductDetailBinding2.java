/*
 * Data binding subclass for a product detail layout: eleven child view IDs in sViewsWithIds are
 * mapped to slots 1 to 11, and the private constructor casts each slot to the view type the
 * superclass expects. No values are bound, so the dirtyFlags cycle is all the logic there is:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class ProductDetailBinding2 extends ProductDetailBinding {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364993, 1);
    sViewsWithIds.put(2131364988, 2);
    sViewsWithIds.put(2131366261, 3);
    sViewsWithIds.put(2131364989, 4);
    sViewsWithIds.put(2131362644, 5);
    sViewsWithIds.put(2131364663, 6);
    sViewsWithIds.put(2131364664, 7);
    sViewsWithIds.put(2131365981, 8);
    sViewsWithIds.put(2131366017, 9);
    sViewsWithIds.put(2131365138, 10);
    sViewsWithIds.put(2131362654, 11);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  private long dirtyFlags = -1;

  public ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // The array size 12 covers slot 0 for the root plus the eleven mapped slots; a view added to
    // the map at slot 12 needs this count raised to match.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass argument order does not follow slot order, for example slot 5 comes first and
    // slot 11 second, so each cast must match the superclass parameter at that position.
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]);
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
