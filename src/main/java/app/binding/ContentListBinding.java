/*
 * Wraps a ConstraintLayout-rooted list layout, exposing two texts, two images and four
 * RecyclerViews as final fields. bind is the only way to build it. It resolves each id beneath the
 * given root in a fixed order and returns a holder only when all eight views exist. Otherwise it
 * throws a NullPointerException naming the first missing id. Callers must pass the layout's own
 * root, since bind casts it to ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class ContentListBinding {
  /**
   * Private and final; getRoot returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final RecyclerView fourthList;

  @NonNull
  public final AppCompatImageView secondImage;

  private ContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull RecyclerView firstList, @NonNull AppCompatImageView firstImage,
      @NonNull RecyclerView secondList, @NonNull RecyclerView thirdList,
      @NonNull RecyclerView fourthList, @NonNull AppCompatImageView secondImage) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstList = firstList;
    this.firstImage = firstImage;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.secondImage = secondImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    // Checks run in the order first_text, second_text, first_list, first_image, second_list,
    // third_list, fourth_list, second_image. For example, with third_list and second_image both
    // absent, the block is left at third_list and second_image is never looked up.
    missingId: {
      id = R.id.first_text;
      AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.first_list;
      RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.first_image;
      AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.third_list;
      RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = R.id.fourth_list;
      RecyclerView fourthList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fourthList == null) {
        break missingId;
      }

      id = R.id.second_image;
      AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The positional arguments must match the constructor, where RecyclerView parameters sit
      // next to each other. Swapping two lists still compiles but wires the wrong views to the
      // fields.
      return new ContentListBinding((ConstraintLayout) rootView, firstText, secondText, firstList,
          firstImage, secondList, thirdList, fourthList, secondImage);
    }
    // Reached only through a break, so id is the one assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
