/*
 * Collects the views of a header layout: five text views, two image views, a guideline and a
 * nested ConstraintLayout, all found once under a ConstraintLayout root. The only factory is bind,
 * which walks nine resource ids in ascending order. It stops at the first id with no matching
 * descendant and throws a NullPointerException naming it. Otherwise it casts the root and returns
 * a populated instance.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView primaryLabel;

  @NonNull
  public final AppCompatTextView secondaryLabel;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView headline;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView detailLabel;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final AppCompatImageView badgeIcon;

  private ProfileHeaderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView primaryLabel, @NonNull AppCompatTextView secondaryLabel,
      @NonNull Guideline startGuideline, @NonNull AppCompatTextView headline,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatTextView detailLabel,
      @NonNull AppCompatTextView statusLabel, @NonNull ConstraintLayout badgeLayout,
      @NonNull AppCompatImageView badgeIcon) {
    this.rootView = rootView;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.startGuideline = startGuideline;
    this.headline = headline;
    this.avatarImage = avatarImage;
    this.detailLabel = detailLabel;
    this.statusLabel = statusLabel;
    this.badgeLayout = badgeLayout;
    this.badgeIcon = badgeIcon;
  }

  @NonNull
  public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
    // Declared before the labeled block so that its last value survives the break and identifies
    // the missing view.
    int id;
    missingId: {
      id = 2131361933;
      AppCompatTextView primaryLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = 2131363003;
      AppCompatTextView secondaryLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = 2131363881;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131364155;
      AppCompatTextView headline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = 2131364941;
      AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131364946;
      AppCompatTextView detailLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = 2131364947;
      AppCompatTextView statusLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = 2131364948;
      // badgeLayout is a ConstraintLayout nested under the root. badgeIcon is looked up from the
      // root too, not from badgeLayout, so it is found wherever it sits beneath the root.
      ConstraintLayout badgeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = 2131364951;
      AppCompatImageView badgeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      return new ProfileHeaderBinding2((ConstraintLayout) rootView, primaryLabel, secondaryLabel, startGuideline, headline, avatarImage, detailLabel, statusLabel, badgeLayout, badgeIcon);
    }
    // getResourceName converts the numeric id into its full resource name, so the message shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
