/*
 * Binds a price row whose root is a LinearLayout holding a TradeGothicTextView title and subtitle,
 * an icon, and footer and action containers. bind looks up five child ids in order and throws with
 * the resource name of the first id it cannot find. The row field is the root itself, not a
 * looked-up child.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

import androidx.viewbinding.ViewBindings;

public final class PriceRowBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TradeGothicTextView is the app's own view class, so a plain TextView under this id fails the
   * cast.
   */
  @NonNull
  public final TradeGothicTextView title;

  /**
   * Same object as rootView, which is private; row is the public handle on the root.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TradeGothicTextView subtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout actions;

  private PriceRowBinding(@NonNull LinearLayout rootView, @NonNull TradeGothicTextView title,
                          @NonNull LinearLayout row, @NonNull TradeGothicTextView subtitle,
                          @NonNull ImageView icon, @NonNull LinearLayout footer,
                          @NonNull LinearLayout actions) {
    this.rootView = rootView;
    this.title = title;
    this.row = row;
    this.subtitle = subtitle;
    this.icon = icon;
    this.footer = footer;
    this.actions = actions;
  }

  @NonNull
  public static PriceRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.title;
      TradeGothicTextView title = (TradeGothicTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Taken from the root without an id lookup, so this step never breaks out. A root that is
      // not a LinearLayout throws ClassCastException here, before subtitle is checked.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.subtitle;
      TradeGothicTextView subtitle = (TradeGothicTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.price_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.actions;
      LinearLayout actions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      return new PriceRowBinding((LinearLayout) rootView, title, row, subtitle, icon, footer,
          actions);
    }
    // For example, a root with title and subtitle but no price_icon ends here, with price_icon
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
