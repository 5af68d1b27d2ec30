/*
 * Gives typed access to the views of a layout holding two guidelines, a button, title and subtitle
 * text, an icon and a Lottie animation. Instances come only from bind. Callers reach bind either
 * directly, for an existing view tree, or through the inflate overloads, which create the tree
 * first. bind checks seven required children in order and throws with the resource name of the
 * first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class DialogBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final Guideline endGuideline;

  private DialogBinding2(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatImageView iconView, @NonNull LottieAnimationView animationView,
      @NonNull AppCompatTextView subtitleView, @NonNull Guideline endGuideline) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.iconView = iconView;
    this.animationView = animationView;
    this.subtitleView = subtitleView;
    this.endGuideline = endGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent. Nothing is added to any view group, so the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the new root rather
    // than the parent. The parent still supplies layout params, and the explicit addView below
    // does the attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131558496, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id names the view that was not
    // found. A child of the wrong class fails at its cast instead.
    missingId: {
      id = 2131362215;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131363752;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363814;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131364255;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131364611;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131365848;
      AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131366224;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The Guideline and LottieAnimationView fields are filled like any other view, since the
      // casts above already checked that each has its declared class.
      return new DialogBinding2((ConstraintLayout) rootView, guideline, actionButton, titleView, iconView, animationView, subtitleView, endGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
