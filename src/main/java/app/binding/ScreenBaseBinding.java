/*
 * Abstract data-binding base that exposes typed references to a screen's container, header, error
 * and progress views. A concrete subclass passes the found views through the protected
 * constructor. That constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view in a final field. The class declares no variables or
 * inflate helpers of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView;

public abstract class ScreenBaseBinding extends ViewDataBinding {
  public final @NonNull ConstraintLayout containerLayout;

  public final @NonNull AppCompatButton retryButton;

  /**
   * Typed as plain View, so any view class fits here, unlike errorMessageView, which must be the
   * custom error message view type.
   */
  public final @NonNull View errorView;

  public final @NonNull AppCompatTextView headerText;

  public final @NonNull ConstraintLayout contentLayout;

  public final @NonNull AppCompatImageView leadingIcon;

  public final @NonNull AppCompatImageView closeIcon;

  public final @NonNull ProgressBar progressBar;

  public final @NonNull AppCompatTextView priceText;

  public final @NonNull ErrorSnackBarMessageView errorMessageView;

  public final @NonNull AppCompatTextView tvSearch;

  public final @NonNull AppCompatTextView detailText;

  public final @NonNull AppCompatTextView messageText;

  /**
   * Arguments are stored by name, but callers supply them by position. Swapping adjacent
   * parameters of the same type, such as the AppCompatTextView runs, still compiles, so keep this
   * order in step with the caller.
   */
  protected ScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, AppCompatButton retryButton, View errorView,
      AppCompatTextView headerText, ConstraintLayout contentLayout,
      AppCompatImageView leadingIcon, AppCompatImageView closeIcon, ProgressBar progressBar,
      AppCompatTextView priceText, ErrorSnackBarMessageView errorMessageView,
      AppCompatTextView tvSearch, AppCompatTextView detailText, AppCompatTextView messageText) {
    // super must run before the field stores. _localFieldCount sizes ViewDataBinding's table of
    // observed local fields and must cover every observable field the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.retryButton = retryButton;
    this.errorView = errorView;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.leadingIcon = leadingIcon;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    this.priceText = priceText;
    this.errorMessageView = errorMessageView;
    this.tvSearch = tvSearch;
    this.detailText = detailText;
    this.messageText = messageText;
  }
}
