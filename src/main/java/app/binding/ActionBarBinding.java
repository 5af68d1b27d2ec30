/*
 * Holds typed references to the four views of the action bar layout under its ConstraintLayout
 * root, so callers use fields instead of repeated id lookups. inflate builds the layout and hands
 * its root to bind. bind looks up each view by id in a fixed order, then either builds the holder
 * or throws naming the first id it could not find. Fields are final and set once in the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class ActionBarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline splitGuideline;

  private ActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionButton, @NonNull AppCompatImageView iconImage,
      @NonNull View divider, @NonNull Guideline splitGuideline) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.divider = divider;
    this.splitGuideline = splitGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    // Lookups run in the order action_button, bar_icon_image, divider, split_guideline. If both
    // the icon and the divider are missing, id is left at bar_icon_image and only that one is
    // reported.
    missingId: {
      id = R.id.action_button;
      AppCompatImageButton actionButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bar_icon_image;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.split_guideline;
      Guideline splitGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (splitGuideline == null) {
        break missingId;
      }

      // The cast assumes the view passed in is itself a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, after all four child views were found.
      return new ActionBarBinding((ConstraintLayout) rootView, actionButton, iconImage, divider,
          splitGuideline);
    }
    // getResourceName gives the full package:type/entry form, so a missing divider yields a
    // message ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. Adding
    // the view by hand afterwards keeps root pointing at the inflated layout rather than at
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
