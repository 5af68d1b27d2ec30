/*
 * Typed holder for a detail row laid out in a ConstraintLayout with four images, five text views
 * and three separator views. inflate builds the view tree from a layout resource and hands it to
 * bind. bind casts the root, then looks up each of the twelve children by id in a fixed order. The
 * first missing child stops the lookups and raises a NullPointerException naming its resource. The
 * root is stored twice, as root and as layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ListItemDetailBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root; bind casts rootView once and passes it in both positions.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Type: androidx.appcompat.widget.AppCompatImageView
   */
  @NonNull
  public final AppCompatImageView image1;

  /**
   * Type: androidx.appcompat.widget.AppCompatImageView
   */
  @NonNull
  public final AppCompatImageView image2;

  /**
   * Type: androidx.appcompat.widget.AppCompatImageView
   */
  @NonNull
  public final AppCompatImageView image3;

  /**
   * Type: androidx.appcompat.widget.AppCompatImageView
   */
  @NonNull
  public final AppCompatImageView image4;

  /**
   * Type: androidx.appcompat.widget.AppCompatTextView
   */
  @NonNull
  public final AppCompatTextView text1;

  /**
   * Type: androidx.appcompat.widget.AppCompatTextView
   */
  @NonNull
  public final AppCompatTextView text2;

  /**
   * Type: androidx.appcompat.widget.AppCompatTextView
   */
  @NonNull
  public final AppCompatTextView text3;

  /**
   * Type: androidx.appcompat.widget.AppCompatTextView
   */
  @NonNull
  public final AppCompatTextView text4;

  /**
   * Type: androidx.appcompat.widget.AppCompatTextView
   */
  @NonNull
  public final AppCompatTextView text5;

  /**
   * The three separators are fetched as plain View, so any view type carrying their ids is
   * accepted.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  private ListItemDetailBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView image3, @NonNull AppCompatImageView image4,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4,
      @NonNull AppCompatTextView text5, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3) {
    this.root = root;
    this.layout = layout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the new
    // root from parent without adding it; attaching is done separately below.
    View root = inflater.inflate(2131559200, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the view has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Cast before the lookup block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is searched.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // Lookups run images first, then texts, then separators; each null breaks out with id still
    // set to the id just searched.
    missingId: {
      id = 2131364137;
      AppCompatImageView image1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131364138;
      AppCompatImageView image2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131364139;
      AppCompatImageView image3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = 2131364140;
      AppCompatImageView image4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = 2131366323;
      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131366438;
      AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131366439;
      AppCompatTextView text3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131366440;
      AppCompatTextView text4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131366441;
      AppCompatTextView text5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131366603;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = 2131366604;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = 2131366605;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ListItemDetailBinding((ConstraintLayout) rootView, layout, image1, image2, image3,
          image4, text1, text2, text3, text4, text5, separator1, separator2, separator3);
    }
    // For example, if image3 is absent, image1 and image2 were found and id holds the third
    // lookup's id, so its resource name is reported. Later lookups never run.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
