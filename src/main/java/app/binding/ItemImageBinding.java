/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes its single item_image
 * child. bind() throws a NullPointerException naming the resource when that child is missing.
 * Otherwise it casts the root, which fails with ClassCastException for any other root type, and
 * stores both views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ItemImageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImage;

  private ItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id = R.id.item_image;
    AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
    if (itemImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemImageBinding((ConstraintLayout) rootView, itemImage);
  }
}
