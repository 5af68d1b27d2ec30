/*
 * Binds the views of the item_card layout, rooted in a ConstraintLayout, to typed fields. inflate
 * creates the layout from R.layout.item_card, optionally attaches it to a parent, and passes the
 * root to bind. bind finds each child by id in a fixed order and either builds the binding or
 * throws on the first missing view. Several fields hold views found under differently named ids;
 * the constructor maps its parameters, named after the ids, onto those fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

public final class ItemCardBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Holds the view found under R.id.itemTitle.
   */
  @NonNull
  public final AppCompatTextView name;

  /**
   * Holds the view found under R.id.iconImage.
   */
  @NonNull
  public final AppCompatImageView ivCheckBox;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Holds the ProgressBar found under R.id.progressBar.
   */
  @NonNull
  public final ProgressBar progressCheck;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Holds the view found under R.id.labelText; tvQuestion1 below holds the one found under
   * R.id.footerText.
   */
  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestion1;

  @NonNull
  public final View divider;

  /**
   * Parameter names follow the layout ids while the fields keep their own names, so the argument
   * order in bind decides which view lands in which field.
   */
  private ItemCardBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView arrowImage,
      @NonNull ImageView thumbnailImage, @NonNull LinearLayout detailsLayout,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView footerText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.clContainer = contentLayout;
    this.name = titleText;
    this.ivCheckBox = iconImage;
    this.arrowImage = arrowImage;
    this.thumbnailImage = thumbnailImage;
    this.detailsLayout = detailsLayout;
    this.progressCheck = progressBar;
    this.closeImage = closeImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.tvQuestion = labelText;
    this.tvQuestion1 = footerText;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it; with
   * false, a null parent is passed straight to the inflater.
   */
  @NonNull
  public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself, which bind needs; passing
    // true would make it return parent instead.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from contentLayout to divider, and the first null stops the run so the throw names
   * that id. rootView must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static ItemCardBinding2 bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type is.
      return new ItemCardBinding2((ConstraintLayout) rootView, contentLayout, titleText, iconImage,
          arrowImage, thumbnailImage, detailsLayout, progressBar, closeImage, subtitleText,
          valueText, labelText, footerText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
