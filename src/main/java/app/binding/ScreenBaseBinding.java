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

/**
 * Base for a data-bound screen whose subclass supplies the binding logic. It exposes the screen's
 * views as final fields, assigned once and never reassigned.
 */
public abstract class ScreenBaseBinding extends ViewDataBinding {
  public final @NonNull ConstraintLayout containerLayout;

  public final @NonNull AppCompatButton actionButton;

  public final @NonNull View errorView;

  public final @NonNull AppCompatTextView loadingTitle;

  public final @NonNull ConstraintLayout contentLayout;

  public final @NonNull AppCompatImageView leadingIcon;

  public final @NonNull AppCompatImageView trailingIcon;

  public final @NonNull ProgressBar loadingBar;

  public final @NonNull AppCompatTextView errorTitle;

  public final @NonNull ErrorSnackBarMessageView errorSnackBar;

  public final @NonNull AppCompatTextView labelText;

  public final @NonNull AppCompatTextView detailText;

  public final @NonNull AppCompatTextView footerText;

  /**
   * Passes the first three arguments straight to ViewDataBinding. _localFieldCount must match how
   * many observable fields the subclass tracks. The remaining arguments are stored unchecked, so
   * the caller is responsible for passing non-null views of the declared types.
   */
  protected ScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, AppCompatButton actionButton, View errorView,
      AppCompatTextView loadingTitle, ConstraintLayout contentLayout,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, ProgressBar loadingBar,
      AppCompatTextView errorTitle, ErrorSnackBarMessageView errorSnackBar,
      AppCompatTextView labelText, AppCompatTextView detailText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    this.errorView = errorView;
    this.loadingTitle = loadingTitle;
    this.contentLayout = contentLayout;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.loadingBar = loadingBar;
    this.errorTitle = errorTitle;
    this.errorSnackBar = errorSnackBar;
    this.labelText = labelText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
