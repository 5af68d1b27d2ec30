/*
 * Holds typed references to the views of the service card layout: a button, a card, three images,
 * two text views and two guidelines. A binding is made either by inflate, which inflates the
 * layout and hands the root to bind, or by calling bind on a root the caller already has. bind
 * finds every child before the private constructor runs, so once an instance exists all of its
 * public fields are non-null. The fields are final, so each binding stays tied to the one view
 * tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class CardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  private CardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton,
      @NonNull CardView cardView, @NonNull ImageView thumbnailView,
      @NonNull AppCompatImageView badgeView, @NonNull ImageView logoView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView,
      @NonNull Guideline startGuide, @NonNull Guideline endGuide) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.thumbnailView = thumbnailView;
    this.badgeView = badgeView;
    this.logoView = logoView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters but skips attaching; attaching
    // is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind is the only way to build the object, a layout that lacks any required child
    // fails here with a NullPointerException rather than returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it was searching
    // for; only the path where all nine lookups succeed reaches the return.
    missingId: {
      id = R.id.btnCard_KnowMore;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.btnService_CardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCard_ServiceThumbnail;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.ivCard_ServiceBadge;
      AppCompatImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // Unlike the other lookups, this one uses a literal integer ID; if no child carries it, bind
      // throws and names that ID.
      id = 2131364166;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.tvCard_Title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCard_Description;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new CardBinding((ConstraintLayout) rootView, actionButton, cardView, thumbnailView,
          badgeView, logoView, titleView, subtitleView, startGuide, endGuide);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message. For example, if the title lookup fails, the exception names the
    // tvCard_Title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
