/*
 * Holds typed references to five views of a card-list layout with a ConstraintLayout root: a card,
 * an inner layout, an icon, a RecyclerView and a text view. inflate builds the layout and hands
 * the root to bind. bind looks each view up in a fixed order and either returns a new binding or
 * throws on the first id it cannot find. Every field is final and points at a view inside the root
 * that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class CardListBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView DUCoinsMoreFragmentConstraintLayoutMaterialCardView;

  @NonNull
  public final ConstraintLayout DUTripCoinRatingDialogFragmentViewBinding;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView tvAddDriver;

  /**
   * Parameters are matched to fields by position, not by name: the image parameter becomes icon,
   * the RecyclerView becomes list and textView31 becomes tvAddDriver.
   */
  private CardListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView DUCoinsMoreFragmentConstraintLayoutMaterialCardView,
      @NonNull ConstraintLayout DUTripCoinRatingDialogFragmentViewBinding,
      @NonNull AppCompatImageView DUUploadCoinsDialogFragmentAppCompatImageView,
      @NonNull RecyclerView onBoardingSlider2Layout, @NonNull AppCompatTextView textView31) {
    this.rootView = rootView;
    this.DUCoinsMoreFragmentConstraintLayoutMaterialCardView = DUCoinsMoreFragmentConstraintLayoutMaterialCardView;
    this.DUTripCoinRatingDialogFragmentViewBinding = DUTripCoinRatingDialogFragmentViewBinding;
    this.icon = DUUploadCoinsDialogFragmentAppCompatImageView;
    this.list = onBoardingSlider2Layout;
    this.tvAddDriver = textView31;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached (false), so bind receives the layout's own root
    // rather than the parent, while parent still supplies the root's layout parameters. When
    // attachToParent is true the root is added by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(2131558834, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // of them here.
      id = 2131362606;
      ConstraintLayout DUTripCoinRatingDialogFragmentViewBinding = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (DUTripCoinRatingDialogFragmentViewBinding == null) {
        break missingId;
      }

      id = 2131364127;
      AppCompatImageView DUUploadCoinsDialogFragmentAppCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (DUUploadCoinsDialogFragmentAppCompatImageView == null) {
        break missingId;
      }

      id = 2131364341;
      MaterialCardView DUCoinsMoreFragmentConstraintLayoutMaterialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (DUCoinsMoreFragmentConstraintLayoutMaterialCardView == null) {
        break missingId;
      }

      id = 2131365408;
      RecyclerView onBoardingSlider2Layout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (onBoardingSlider2Layout == null) {
        break missingId;
      }

      id = 2131366323;
      AppCompatTextView textView31 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new CardListBinding2((ConstraintLayout) rootView,
          DUCoinsMoreFragmentConstraintLayoutMaterialCardView,
          DUTripCoinRatingDialogFragmentViewBinding, DUUploadCoinsDialogFragmentAppCompatImageView,
          onBoardingSlider2Layout, textView31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
