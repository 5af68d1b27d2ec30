/*
 * Binds a small badge row: bind takes the inflated root, uses it directly as the container, and
 * looks up an icon and a title by their badge ids, throwing with the resource name of the first id
 * that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class ItemBadgeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView iconImage,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // container is the root itself rather than a child lookup, so container and getRoot() return
      // the same object. This cast runs before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any missing-id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.badgeIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.badgeIconImage);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.badgeTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.badgeTitleText);
      if (titleText == null) {
        break missingId;
      }

      return new ItemBadgeBinding((ConstraintLayout) rootView, container, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
