/*
 * Base data binding for the debug_bs layout. It holds final references to nine views set by the
 * protected constructor. Its static inflate methods inflate that layout through ViewDataBinding
 * and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;

public abstract class SheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton binding;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LottieAnimationView iconAnimationView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView via;

  @NonNull
  public final AppCompatTextView version;

  /**
   * The parameter order differs from the field order, so subclasses must pass views positionally
   * as listed here.
   */
  protected SheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, TextView errorText, LottieAnimationView iconAnimationView,
      TextView hintText, AppCompatTextView via, AppCompatTextView version,
      TextView subtitleText, TextView titleText, AppCompatButton binding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.errorText = errorText;
    this.iconAnimationView = iconAnimationView;
    this.hintText = hintText;
    this.via = via;
    this.version = version;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.binding = binding;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null when none has been set.
   */
  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates debug_bs and attaches it to root only when attachToRoot is true.
    // The cast throws ClassCastException if the binding created for that layout is not a
    // SheetBinding.
    return ((SheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.debug_bs, root, attachToRoot, component));
  }
}
