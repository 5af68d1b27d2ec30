/*
 * Wraps a layout whose root is a ConstraintLayout holding a title text, a recycler view and an
 * icon image. inflate builds the view tree and hands it to bind. bind looks up each child by id,
 * fails with a NullPointerException naming the first missing one, and only then builds the holder
 * that getRoot exposes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding3 {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView titleText;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final ImageView iconImage;

  private ItemHeaderBinding3(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView titleText,
      @NonNull final RecyclerView recyclerView,
      @NonNull final ImageView iconImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
  }

  @NonNull
  public static ItemHeaderBinding3 inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards. The layout params still
    // come from parent, while attaching stays under the caller's flag.
    View view = inflater.inflate(2131558795, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemHeaderBinding3 bind(@NonNull final View rootView) {
    // findChildViewById searches the root's descendants, not the root itself. Checks run in field
    // order, so the first missing view is the one reported.
    AppCompatTextView titleText =
        (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363110);
    if (titleText == null) {
      String resourceName = rootView.getResources().getResourceName(2131363110);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    RecyclerView recyclerView =
        (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363871);
    if (recyclerView == null) {
      String resourceName = rootView.getResources().getResourceName(2131363871);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    ImageView iconImage =
        (ImageView) ViewBindings.findChildViewById(rootView, 2131363973);
    if (iconImage == null) {
      String resourceName = rootView.getResources().getResourceName(2131363973);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root cast runs only after all child checks pass, so a missing child is reported before a
    // root that is not a ConstraintLayout.
    return new ItemHeaderBinding3((ConstraintLayout) rootView, titleText,
        recyclerView, iconImage);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
