/*
 * Abstract data binding base for a player layout, holding nine typed view fields that a concrete
 * subclass fills through the protected constructor. Callers inflate through the static methods.
 * These delegate to ViewDataBinding.inflateInternal with a fixed layout resource and cast the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PlayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final AppCompatButton playButton;

  /**
   * Subclasses supply views already found in the layout, and this constructor only stores them.
   * The types and order of the arguments must match the subclass's call.
   */
  protected PlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, TextView nameLabel, LottieAnimationView animationView,
      TextView timeLabel, AppCompatTextView titleView, AppCompatTextView subtitleView,
      TextView durationLabel, TextView progressLabel, AppCompatButton playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameLabel = nameLabel;
    this.animationView = animationView;
    this.timeLabel = timeLabel;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.durationLabel = durationLabel;
    this.progressLabel = progressLabel;
    this.playButton = playButton;
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses the default DataBindingComponent from DataBindingUtil; a caller needing a different
    // component passes it to inflateInternal directly.
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerFragmentBinding inflateInternal(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast relies on ViewDataBinding producing a subclass of this type for this layout id; any
    // other binding class raises ClassCastException.
    return ((PlayerFragmentBinding)ViewDataBinding.inflateInternal(inflater, 2131558753, parent, attachToParent, component));
  }
}
