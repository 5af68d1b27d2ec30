/*
 * Holds typed references to a progress card whose root is a MaterialCardView: an inner card, an
 * icon, two text views and a progress bar. The static bind method is the only way to build an
 * instance. It looks up each child by id in a fixed order, throws at the first one absent, and
 * otherwise hands the root and all five children to the private constructor. No inflate method
 * exists here, so the caller inflates the layout and passes its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class CardProgressBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ProgressBar progressBar;

  private CardProgressBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
                              @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText,
                              @NonNull AppCompatTextView subtitleText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProgressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // This search is for a child with the card_view id; if that id sat on the root itself, the
      // result depends on whether ViewBindings searches the root.
      id = R.id.card_view;
      // A view of the wrong type throws ClassCastException here before the null check; only a view
      // that is not found reaches the labelled break.
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_progress_icon;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.card_progress_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_progress_subtitle;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.pb_resume_loading;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires the root itself to be a MaterialCardView; any other root fails with
      // ClassCastException, even after all five children were found.
      return new CardProgressBinding((MaterialCardView) rootView, cardView, iconImage, titleText,
          subtitleText, progressBar);
    }
    // id still holds the last lookup tried, so the message names the first view not found; a
    // missing title gives a name of the form package:id/card_progress_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
