/*
 * Binds a constraint layout holding a title text, an icon and a subtitle text: bind finds the
 * three children by ID in that order and stores them with the root in final fields. The first
 * child that is absent stops the search and causes a NullPointerException naming its resource.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class TextImageTextBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitle;

  private TextImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TextImageTextBinding bind(@NonNull View rootView) {
    int id;
    // When several children are absent, only the first in the order title, icon, subtitle is
    // reported, since the block exits at the first miss.
    missingId: {
      id = 2131363338;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363339;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363349;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // getRootView later returns the root as cast here to ConstraintLayout.
      return new TextImageTextBinding((ConstraintLayout) rootView, title, icon, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
