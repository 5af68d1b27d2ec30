/*
 * Gives typed access to the five children of one favourite_address_item row. inflate creates the
 * row and delegates to bind. bind checks each child in field order and returns a binding only when
 * all are present. Otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binds one saved address row: its type icon and name, the address, and the edit and select
 * targets.
 */
public final class FavouriteAddressItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView editButton;

  /**
   * This field is typed only as View, so the layout may use any view class for the select target.
   * bind checks only that it exists.
   */
  @NonNull
  public final View selectButton;

  private FavouriteAddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView typeText, @NonNull TextView addressText, @NonNull ImageView editButton,
      @NonNull View selectButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.typeText = typeText;
    this.addressText = addressText;
    this.editButton = editButton;
    this.selectButton = selectButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteAddressItemBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names exactly the lookup that returned
    // null.
    int id;
    missingId: {
      id = R.id.favourite_address_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.favourite_address_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.favourite_address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.favourite_address_edit;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // This lookup comes last. If both the edit and select views were missing, only the edit
      // view's id would be reported, because the block breaks at the first failure.
      id = R.id.favourite_address_select;
      View selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      return new FavouriteAddressItemBinding((ConstraintLayout) rootView, icon, typeText,
          addressText, editButton, selectButton);
    }
    // Turns the numeric id into its resource name for the message. A missing select view, for
    // example, yields a name ending in id/favourite_address_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FavouriteAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the row gets layout params suited to it, while attaching is left to
    // the flag below.
    View root = inflater.inflate(R.layout.favourite_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
