/*
 * Holds typed references to the views of R.layout.activity_home so callers can reach them without
 * their own lookups. inflate builds the view tree from the layout and hands the root to bind. bind
 * looks up thirteen child views by id, checks each one, and passes them with the root to the
 * private constructor. Every field is final and set once there, and any absent child makes bind
 * throw before an instance exists, so a binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageButton backCta;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final ConstraintLayout progressLoaderLayout;

  @NonNull
  public final AppCompatImageView copyCta;

  @NonNull
  public final AppCompatTextView referralCodeTitle;

  @NonNull
  public final AppCompatTextView referralCodeSubtitle;

  @NonNull
  public final RecyclerView offerList;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView copyText;

  @NonNull
  public final AppCompatButton shareCta;

  /**
   * Parameters follow the layout ids while the fields use other names, and the assignments below
   * are the only mapping between them: avatarImage fills bannerImageView, containerLayout fills
   * progressLoaderLayout, iconImage fills copyCta, captionText fills copyText and submitButton
   * fills shareCta.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageButton backButton,
      @NonNull AppCompatImageView avatarImage, @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView captionText,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backCta = backButton;
    this.bannerImageView = avatarImage;
    this.progressLoaderLayout = containerLayout;
    this.copyCta = iconImage;
    this.referralCodeTitle = titleText;
    this.referralCodeSubtitle = subtitleText;
    this.offerList = recyclerView;
    this.footerLayout = footerLayout;
    this.labelText = labelText;
    this.hintText = hintText;
    this.copyText = captionText;
    this.shareCta = submitButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view yet. The view is added below only on request, so parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so an inflated layout that lacks a required id fails exactly as a
    // view bound directly would.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor; only a run where all thirteen lookups succeed reaches the return.
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // cast throws ClassCastException if the found view has another type.
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animationView);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.avatarImage);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.containerLayout);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.homeTitleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.homeTitleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.homeSubtitleText;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.homeSubtitleText);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.footerLayout);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.labelText);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.hintText;
      AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.hintText);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.captionText;
      AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.captionText);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.submitButton);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ActivityHomeBinding((ConstraintLayout) rootView, animationView, backButton,
          avatarImage, containerLayout, iconImage, titleText, subtitleText, recyclerView,
          footerLayout, labelText, hintText, captionText, submitButton);
    }
    // id still holds the last id assigned, which is the one whose lookup failed; getResourceName
    // turns it into a full package:type/entry name, so an absent hint view is reported with its
    // id/hintText entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
