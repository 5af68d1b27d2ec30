/*
 * Declares the data-binding holder for a loading and error layout and exposes each view as a
 * public final field: a retry button, progress bar, overlay view, icons, text views, two
 * constraint layouts and a custom snack-bar message view. It has no inflate or bind methods of its
 * own. A concrete subclass supplies the views through the protected constructor, which forwards
 * the binding component, root and local field count to ViewDataBinding and stores the rest.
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

public abstract class LoadingErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ErrorSnackBarMessageView snackBarMessage;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Parameters arrive in a different order from the field declarations. Subclasses must match this
   * signature position by position, since adjacent parameters often share a type and a swap would
   * still compile.
   */
  protected LoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton retryButton,
      @NonNull View overlayView, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView closeImage,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView titleText,
      @NonNull ErrorSnackBarMessageView snackBarMessage, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.actionText = actionText;
    this.closeImage = closeImage;
    this.messageText = messageText;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.snackBarMessage = snackBarMessage;
    this.contentLayout = contentLayout;
  }
}
