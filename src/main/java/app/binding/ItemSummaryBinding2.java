/*
 * Base data-binding class for one summary layout, exposing its twenty-four child views as final
 * fields. A subclass passes the views to the protected constructor, which forwards the binding
 * component, root and local field count to ViewDataBinding and then stores each view. The static
 * inflate methods build the layout through ViewDataBinding.inflateInternal and cast the result to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass can be instantiated; inflate returns whatever inflateInternal
 * produces, cast to this type.
 */
public abstract class ItemSummaryBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView action;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatTextView footer;

  @NonNull
  public final AppCompatTextView footnote;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView sub;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final View topSpacer;

  /**
   * Parameter order differs from field declaration order, and arguments are matched by position,
   * so a subclass must pass views in exactly this sequence.
   */
  protected ItemSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View topSpacer, View bottomSpacer, ImageView icon, AppCompatImageView logo,
      AppCompatTextView title, AppCompatImageView badge, AppCompatTextView subtitle,
      AppCompatTextView price, AppCompatTextView amount, AppCompatTextView date,
      AppCompatTextView status, AppCompatTextView label, AppCompatTextView detail,
      AppCompatTextView note, AppCompatTextView count, AppCompatTextView total,
      AppCompatTextView hint, AppCompatTextView caption, AppCompatTextView footer,
      AppCompatTextView header, AppCompatTextView action, AppCompatTextView tag, AppCompatTextView sub,
      AppCompatTextView footnote) {
    // _localFieldCount sizes ViewDataBinding's table of observed local fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.icon = icon;
    this.logo = logo;
    this.title = title;
    this.badge = badge;
    this.subtitle = subtitle;
    this.price = price;
    this.amount = amount;
    this.date = date;
    this.status = status;
    this.label = label;
    this.detail = detail;
    this.note = note;
    this.count = count;
    this.total = total;
    this.hint = hint;
    this.caption = caption;
    this.footer = footer;
    this.header = header;
    this.action = action;
    this.tag = tag;
    this.sub = sub;
    this.footnote = footnote;
  }

  /**
   * Inflates with no parent and no attachment, using the component returned by DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemSummaryBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null; it is forwarded unchanged.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the one-argument inflate delegates here, so that method depends on it.
   */
  @Deprecated
  @NonNull
  public static ItemSummaryBinding2 inflateWith(@NonNull LayoutInflater inflater,
      Object component) {
    // Parent is null and attach is false, so the returned root has no parent and no layout params
    // from one.
    return (ItemSummaryBinding2)ViewDataBinding.inflateInternal(inflater, 2131558440, null, false, component);
  }
}
