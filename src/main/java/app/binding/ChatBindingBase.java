/*
 * Holds the views of a chat screen for a data-binding subclass. The protected constructor passes
 * the binding component, root view and observed-field count to ViewDataBinding, then stores eleven
 * view references in final fields. The class does no binding of its own: a subclass supplies the
 * views in the constructor's parameter order and adds the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.gartanex.consumer.chat.ChatView;
import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView;

public abstract class ChatBindingBase extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView attachIcon;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ErrorSnackBarMessageView errorSnackBar;

  @NonNull
  public final View footerView;

  @NonNull
  public final AppCompatImageView emojiIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView sendText;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The parameter order differs from the field order, and several parameters share the
   * AppCompatTextView type, so a caller that swaps two text views still compiles but puts the
   * wrong view in each field.
   */
  protected ChatBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, ProgressBar progressBar, ChatView chatView,
      AppCompatTextView subtitleView, AppCompatTextView sendText, AppCompatImageView attachIcon,
      AppCompatImageView emojiIcon, AppCompatTextView timeText, View dividerView,
      ErrorSnackBarMessageView errorSnackBar, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.chatView = chatView;
    this.subtitleView = subtitleView;
    this.sendText = sendText;
    this.attachIcon = attachIcon;
    this.emojiIcon = emojiIcon;
    this.timeText = timeText;
    this.dividerView = dividerView;
    this.errorSnackBar = errorSnackBar;
    this.footerView = footerView;
  }
}
