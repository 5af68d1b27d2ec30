/*
 * Binds a status row layout whose ConstraintLayout root holds two text views, an image and a
 * nested details container. bind looks the four views up under the root in a fixed order and
 * returns a wrapper over them, or it throws a NullPointerException naming the first id it could
 * not find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class StatusRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView DUCoinsDetailFragmentTextView;

  @NonNull
  public final AppCompatTextView DUFabQuickActionAddCabViewBinding;

  @NonNull
  public final AppCompatImageView DUHomeRefreshFragmentImageView;

  /**
   * Written with the full class name, it is the same ConstraintLayout type as the imported one.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout detailsContainer;

  /**
   * The constructor takes the views in a different order from the field declarations; bind passes
   * them in the order it finds them.
   */
  private StatusRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView DUCoinsDetailFragmentTextView,
      @NonNull AppCompatImageView DUHomeRefreshFragmentImageView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout detailsContainer,
      @NonNull AppCompatTextView DUFabQuickActionAddCabViewBinding) {
    this.rootView = rootView;
    this.DUCoinsDetailFragmentTextView = DUCoinsDetailFragmentTextView;
    this.DUHomeRefreshFragmentImageView = DUHomeRefreshFragmentImageView;
    this.detailsContainer = detailsContainer;
    this.DUFabQuickActionAddCabViewBinding = DUFabQuickActionAddCabViewBinding;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are tried in ascending order here, and each failure leaves id at the value that the
      // error below then reports.
      id = 2131362522;
      AppCompatTextView DUCoinsDetailFragmentTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (DUCoinsDetailFragmentTextView == null) {
        break missingId;
      }

      id = 2131362656;
      AppCompatImageView DUHomeRefreshFragmentImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (DUHomeRefreshFragmentImageView == null) {
        break missingId;
      }

      id = 2131362659;
      androidx.constraintlayout.widget.ConstraintLayout detailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = 2131362660;
      AppCompatTextView DUFabQuickActionAddCabViewBinding = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (DUFabQuickActionAddCabViewBinding == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a row with another root type throws
      // ClassCastException.
      return new StatusRowBinding((ConstraintLayout) rootView, DUCoinsDetailFragmentTextView,
          DUHomeRefreshFragmentImageView, detailsContainer, DUFabQuickActionAddCabViewBinding);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
