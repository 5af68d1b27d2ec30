/*
 * Gives typed access to a card layout whose root is itself a MaterialCardView, holding a
 * thumbnail, a list and an empty-state text. bind looks up each child by id and builds the holder
 * only when every lookup returns non-null; otherwise it throws, naming the first id that came back
 * null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import util.ViewLookup;

public final class CardListBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView emptyText;

  private CardListBinding(@NonNull MaterialCardView rootView, @NonNull ImageView thumbnailImage,
      @NonNull MaterialCardView cardView, @NonNull RecyclerView itemsList,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.cardView = cardView;
    this.itemsList = itemsList;
    this.emptyText = emptyText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block sends any failed lookup straight to the error path with id still holding
    // that lookup's value; the block cannot fall through normally because it ends in a return.
    missingId: {
      id = 2131362123;
      ImageView thumbnailImage = (ImageView) ViewLookup.findView(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // cardView is the root itself, not a child lookup, so getRoot() and cardView return the same
      // object; this cast throws ClassCastException if the root is not a MaterialCardView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = 2131365434;
      RecyclerView itemsList = (RecyclerView) ViewLookup.findView(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = 2131366164;
      TextView emptyText = (TextView) ViewLookup.findView(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new CardListBinding((MaterialCardView) rootView, thumbnailImage, cardView, itemsList,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
