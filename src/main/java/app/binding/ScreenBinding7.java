/*
 * Binds an already inflated layout rooted at a RelativeLayout to typed references for its text
 * views, images, a radio button and a divider. bind looks up each child by resource id in a fixed
 * order, stops at the first one missing and throws a NullPointerException naming it. Otherwise it
 * passes the views by position to the private constructor. There is no inflate method, so callers
 * inflate the layout themselves.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * Only bind creates instances. The root is reached through getRootLayout and each child through
 * its public final field.
 */
public final class ScreenBinding7 {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final TextView textFive;

  /**
   * The view under the radioButton id must be an AppCompatRadioButton or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final View dividerView;

  /**
   * Stores the references unchecked. Non-null holds only because bind calls this after every
   * lookup succeeded, and the parameter order must match that call.
   */
  private ScreenBinding7(@NonNull RelativeLayout rootLayout, @NonNull TextView textOne,
      @NonNull AppCompatTextView textTwo, @NonNull AppCompatImageView iconOne,
      @NonNull TextView textThree, @NonNull ImageView imageOne, @NonNull AppCompatTextView textFour,
      @NonNull RelativeLayout layoutTwo, @NonNull TextView textFive,
      @NonNull AppCompatRadioButton radioButton, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.iconOne = iconOne;
    this.textThree = textThree;
    this.imageOne = imageOne;
    this.textFour = textFour;
    this.layoutTwo = layoutTwo;
    this.textFive = textFive;
    this.radioButton = radioButton;
    this.dividerView = dividerView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Returns a binding for rootView or throws: NullPointerException for the first missing id, or
   * ClassCastException when a found view or the root has a different class.
   */
  @NonNull
  public static ScreenBinding7 bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.iconOne;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.textFour;
      AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      RelativeLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.textFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id satisfies the lookup.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root that is not a RelativeLayout is
      // detected last.
      return new ScreenBinding7((RelativeLayout) rootView, textOne, textTwo, iconOne, textThree,
          imageOne, textFour, layoutTwo, textFive, radioButton, dividerView);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
