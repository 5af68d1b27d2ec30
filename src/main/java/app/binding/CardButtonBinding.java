/*
 * Holds typed references to the thirteen views of one data-bound layout as final fields, which a
 * concrete subclass fills through the protected constructor. Both static inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates the card_button_0 layout and returns its
 * binding. The three-argument overload only adds DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatTextView footer;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatTextView extra;

  /**
   * The first three arguments go straight to ViewDataBinding, and each view is then stored once.
   * The fields are final, so a binding keeps the same views for its whole life.
   */
  protected CardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ConstraintLayout container, ImageView icon, AppCompatImageView image,
      AppCompatTextView title, AppCompatTextView subtitle, CardView card, AppCompatTextView label,
      AppCompatImageView badge, AppCompatTextView caption, AppCompatTextView footer,
      AppCompatTextView detail, AppCompatTextView extra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.icon = icon;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.card = card;
    this.label = label;
    this.badge = badge;
    this.caption = caption;
    this.footer = footer;
    this.detail = detail;
    this.extra = extra;
  }

  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component lets callers without a custom binding component take the same
    // inflation path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed as CardButtonBinding.
    return ViewDataBinding.<CardButtonBinding>inflateInternal(inflater, com.gartanex.consumer.R.layout.card_button_0, 
    root, attachToRoot, component);
  }
}
