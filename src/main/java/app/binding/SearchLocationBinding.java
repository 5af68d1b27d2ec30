/*
 * Wraps an already inflated layout whose root is a ConstraintLayout, exposing three images, a
 * recycler view, two custom text views, a divider and a text input. bind looks up each descendant
 * by id in field order and throws a NullPointerException naming the first missing one. Only after
 * every lookup succeeds does it build the holder through the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.view.TradeGothicTextView;

import androidx.viewbinding.ViewBindings;

public final class SearchLocationBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView imageView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final ImageView imageViewFirst;
  @NonNull public final ImageView imageViewSecond;
  @NonNull public final TradeGothicTextView titleText;
  @NonNull public final TradeGothicTextView subtitleText;
  @NonNull public final View dividerView;
  @NonNull public final EditText searchEditText;

  /**
   * Private, so bind is the only way to obtain an instance, and every field has passed its null
   * check.
   */
  private SearchLocationBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imageView,
      @NonNull final RecyclerView recyclerView,
      @NonNull final ImageView imageViewFirst,
      @NonNull final ImageView imageViewSecond,
      @NonNull final TradeGothicTextView titleText,
      @NonNull final TradeGothicTextView subtitleText,
      @NonNull final View dividerView,
      @NonNull final EditText searchEditText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static SearchLocationBinding bind(@NonNull final View rootView) {
    // Lookups search only the root's descendants. The first null result stops bind and puts that
    // id's resource name in the message.
    ImageView imageView =
        (ImageView) ViewBindings.findChildViewById(rootView, 2131362090);
    if (imageView == null) {
      // getResourceName throws Resources.NotFoundException for an id the resources do not know,
      // and that exception would replace the intended message.
      String resourceName = rootView.getResources().getResourceName(2131362090);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    RecyclerView recyclerView =
        (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362570);
    if (recyclerView == null) {
      String resourceName = rootView.getResources().getResourceName(2131362570);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    ImageView imageViewFirst =
        (ImageView) ViewBindings.findChildViewById(rootView, 2131362621);
    if (imageViewFirst == null) {
      String resourceName = rootView.getResources().getResourceName(2131362621);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    ImageView imageViewSecond =
        (ImageView) ViewBindings.findChildViewById(rootView, 2131364520);
    if (imageViewSecond == null) {
      String resourceName = rootView.getResources().getResourceName(2131364520);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Both text views must be of the custom text view type declared for them. Another type at
    // these ids fails the cast with ClassCastException before the null check.
    TradeGothicTextView titleText =
        (TradeGothicTextView) ViewBindings.findChildViewById(rootView, 2131364522);
    if (titleText == null) {
      String resourceName = rootView.getResources().getResourceName(2131364522);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TradeGothicTextView subtitleText =
        (TradeGothicTextView) ViewBindings.findChildViewById(rootView, 2131364523);
    if (subtitleText == null) {
      String resourceName = rootView.getResources().getResourceName(2131364523);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Kept as a plain View with no cast, so any view type at this id is accepted.
    View dividerView =
        ViewBindings.findChildViewById(rootView, 2131364524);
    if (dividerView == null) {
      String resourceName = rootView.getResources().getResourceName(2131364524);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // A view at this id that is not an EditText fails the cast with ClassCastException. A null
    // result passes the cast and is caught by the check below.
    EditText searchEditText =
        (EditText) ViewBindings.findChildViewById(rootView, 2131365532);
    if (searchEditText == null) {
      String resourceName = rootView.getResources().getResourceName(2131365532);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root is cast to ConstraintLayout only after all eight lookups succeed, so a missing
    // child is reported before a wrong root type.
    return new SearchLocationBinding((ConstraintLayout) rootView, imageView,
        recyclerView, imageViewFirst, imageViewSecond, titleText, subtitleText,
        dividerView, searchEditText);
  }

}
