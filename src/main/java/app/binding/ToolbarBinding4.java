/*
 * Resolves a toolbar layout's three ImageViews, its title TextView and its Toolbar from an already
 * inflated RelativeLayout root. bind is the only way to build an instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

public final class ToolbarBinding4 {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding4(@NonNull RelativeLayout root, @NonNull ImageView leftIcon,
      @NonNull TextView titleText, @NonNull ImageView rightIcon, @NonNull ImageView menuIcon,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.leftIcon = leftIcon;
    this.titleText = titleText;
    this.rightIcon = rightIcon;
    this.menuIcon = menuIcon;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding4 bind(@NonNull View view) {
    // Assigned before each lookup, so a break leaves it naming the first missing view in the order
    // left_icon, title_text, right_icon, menu_icon, toolbar. If only menu_icon is missing, the
    // first three resolve and the exception names menu_icon.
    int id;
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(view, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(view, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(view, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ToolbarBinding4((RelativeLayout) view, leftIcon, titleText, rightIcon, menuIcon,
          toolbar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
