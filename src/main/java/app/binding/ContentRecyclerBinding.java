/*
 * Wraps a layout with an image, text fields and a RecyclerView, and exposes each view as a final
 * public field after a single lookup pass. bind searches the given root for seven required
 * children in a fixed order. It either returns an instance whose every field has passed a null
 * check or throws. The root itself is kept private and reached through getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ContentRecyclerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView footer;

  private ContentRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull View divider, @NonNull AppCompatTextView title,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView subtitle,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView footer) {
    this.rootView = rootView;
    this.image = image;
    this.divider = divider;
    this.title = title;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.container = container;
    this.footer = footer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363899;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131365284;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131365294;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131365373;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131366109;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131366585;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131366598;
      AppCompatTextView footer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      return new ContentRecyclerBinding((ConstraintLayout) rootView, image, divider, title, recyclerView, subtitle, container, footer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
