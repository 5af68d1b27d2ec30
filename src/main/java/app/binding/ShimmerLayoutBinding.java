/*
 * Binds a loading placeholder layout whose root is the shimmer library's ShimmerFrameLayout,
 * holding a guideline and nine plain placeholder views. bind looks up the guideline and then
 * item_one through item_nine in that order, and throws with the resource name of the first id it
 * cannot find. Otherwise it builds the binding with the root cast to ShimmerFrameLayout. Nothing
 * here starts or stops the shimmer.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerLayoutBinding {
  /**
   * The shimmer container itself; the guideline and the items are all found beneath it.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * The nine items are typed as View, so any widget with these ids is accepted and only their
   * presence is checked.
   */
  @NonNull
  public final View itemOne;

  @NonNull
  public final View itemTwo;

  @NonNull
  public final View itemThree;

  @NonNull
  public final View itemFour;

  @NonNull
  public final View itemFive;

  @NonNull
  public final View itemSix;

  @NonNull
  public final View itemSeven;

  @NonNull
  public final View itemEight;

  @NonNull
  public final View itemNine;

  private ShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView, @NonNull Guideline guideline,
                               @NonNull View itemOne, @NonNull View itemTwo, @NonNull View itemThree,
                               @NonNull View itemFour, @NonNull View itemFive, @NonNull View itemSix,
                               @NonNull View itemSeven, @NonNull View itemEight,
                               @NonNull View itemNine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.itemNine = itemNine;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.guideline;
      // Checked before the items, so a layout missing both the guideline and item_one reports the
      // guideline.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_one;
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.item_two;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.item_three;
      View itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.item_four;
      View itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.item_five;
      View itemFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFive == null) {
        break missingId;
      }

      id = R.id.item_six;
      View itemSix = ViewBindings.findChildViewById(rootView, id);
      if (itemSix == null) {
        break missingId;
      }

      id = R.id.item_seven;
      View itemSeven = ViewBindings.findChildViewById(rootView, id);
      if (itemSeven == null) {
        break missingId;
      }

      id = R.id.item_eight;
      View itemEight = ViewBindings.findChildViewById(rootView, id);
      if (itemEight == null) {
        break missingId;
      }

      id = R.id.item_nine;
      View itemNine = ViewBindings.findChildViewById(rootView, id);
      if (itemNine == null) {
        break missingId;
      }

      // The root is cast only after all ten children were found, so a root of the wrong type
      // surfaces as ClassCastException, not as a missing-id error.
      return new ShimmerLayoutBinding((ShimmerFrameLayout) rootView, guideline, itemOne, itemTwo,
          itemThree, itemFour, itemFive, itemSix, itemSeven, itemEight, itemNine);
    }
    // All ten lookups share this one exit; the message has the form package:id/item_seven when
    // item_seven is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
