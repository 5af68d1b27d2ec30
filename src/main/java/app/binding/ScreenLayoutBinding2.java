/*
 * Declares an abstract data-binding holder for a screen with text views, image buttons, three
 * Lottie animations, a switch, two RecyclerViews and several layout containers. Its protected
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores each view argument in the public final field of the same name. It has no inflate or bind
 * method, so an instance comes only from a subclass calling this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScreenLayoutBinding2 extends ViewDataBinding {
  public final RelativeLayout emptyState;

  public final TextView statusText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView actionText;

  public final AppCompatTextView counterText;

  public final AppCompatImageView backButton;

  public final AppCompatImageView shareButton;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView infoIcon;

  /**
   * The three animation views are independent fields set from their own arguments; this class
   * neither starts, stops nor hides any of them.
   */
  public final LottieAnimationView loadingAnimation;

  public final LottieAnimationView successAnimation;

  public final LottieAnimationView errorAnimation;

  public final ImageView avatarImage;

  public final SwitchCompat toggleSwitch;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public final RelativeLayout rootLayout;

  public final RelativeLayout noCarLayout;

  public final ConstraintLayout contentRoot;

  public final NestedScrollView scrollContainer;

  /**
   * Arguments come in an order unrelated to field order, with several arguments of the same type,
   * such as the AppCompatImageView buttons. A caller that swaps two of them still compiles but
   * stores the wrong views.
   */
  protected ScreenLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyState, LottieAnimationView loadingAnimation, AppCompatTextView titleText,
      AppCompatImageView backButton, AppCompatTextView subtitleText, SwitchCompat toggleSwitch,
      AppCompatImageView shareButton, TextView statusText, RelativeLayout rootLayout,
      LottieAnimationView successAnimation, LottieAnimationView errorAnimation, ImageView avatarImage,
      AppCompatImageView closeButton, AppCompatImageView infoIcon, NestedScrollView scrollContainer,
      RelativeLayout noCarLayout, AppCompatTextView actionText, RecyclerView primaryList,
      RecyclerView secondaryList, AppCompatTextView counterText, ConstraintLayout contentRoot) {
    // Java requires the super call first, so the view fields are set only after ViewDataBinding
    // holds the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.statusText = statusText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.counterText = counterText;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.infoIcon = infoIcon;
    this.loadingAnimation = loadingAnimation;
    this.successAnimation = successAnimation;
    this.errorAnimation = errorAnimation;
    this.avatarImage = avatarImage;
    this.toggleSwitch = toggleSwitch;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.rootLayout = rootLayout;
    this.noCarLayout = noCarLayout;
    this.contentRoot = contentRoot;
    this.scrollContainer = scrollContainer;
  }
}
