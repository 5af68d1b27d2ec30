/*
 * Holds a list row with a title, an icon and a subtitle inside a ConstraintLayout root. bind()
 * searches for titleText, iconImage and subtitleText in that order, updating id before each
 * search. The first null result breaks out of the labeled block to a NullPointerException naming
 * that ID. Only when all three are found does it build the instance.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTextBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView suggestionAddress;

  @NonNull
  public final AppCompatImageView suggestionIcon;

  @NonNull
  public final AppCompatTextView suggestionTitle;

  /**
   * titleText becomes suggestionTitle, iconImage becomes suggestionIcon and subtitleText becomes
   * suggestionAddress.
   */
  private ItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.suggestionAddress = subtitleText;
    this.suggestionIcon = iconImage;
    this.suggestionTitle = titleText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    missingId: {
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemTextBinding((ConstraintLayout) rootView, titleText, iconImage, subtitleText);
    }
    // Reached only through a break, so id names the first of the three IDs that came back null.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
