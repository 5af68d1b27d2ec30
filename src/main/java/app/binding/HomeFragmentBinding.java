/*
 * Declares the view-holder base for a data-bound screen and exposes its widgets as public final
 * fields: tabs, three RecyclerViews, two page indicators, icons, cards, text views and a Lottie
 * loading animation. Concrete subclasses pass the views into the protected constructor, which
 * stores them and looks up one extra text view by id. The static inflate methods go through the
 * data binding library, which inflates the layout and returns the subclass instance cast to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.gartanex.consumer.home.utils.LabelCircleIndicator;

import me.relex.circleindicator.CircleIndicator2;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final CardView promoCard;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LabelCircleIndicator pageIndicator;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView carouselView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CircleIndicator2 circleIndicator;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RecyclerView relatedView;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final RecyclerView listView;

  /** The selected car type's name in the header layout. */
  public final AppCompatTextView carTypeText;

  /**
   * Parameter order differs from field declaration order, so subclasses must pass views by
   * position exactly as listed here. Several neighbouring parameters share a type, so a swap would
   * still compile. _localFieldCount goes straight to the superclass.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LottieAnimationView loadingAnimation, @NonNull AppCompatTextView priceText,
      @NonNull ConstraintLayout bannerLayout, @NonNull CardView promoCard,
      @NonNull TabLayout tabLayout, @NonNull AppCompatImageView backIcon,
      @NonNull Guideline guideline, @NonNull ConstraintLayout footerLayout,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView shareIcon,
      @NonNull NestedScrollView scrollContainer, @NonNull AppCompatTextView totalText,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout detailsLayout,
      @NonNull ConstraintLayout priceLayout, @NonNull LabelCircleIndicator pageIndicator,
      @NonNull RecyclerView carouselView, @NonNull RecyclerView relatedView,
      @NonNull CircleIndicator2 circleIndicator, @NonNull RecyclerView listView,
      @NonNull AppCompatImageView favoriteIcon, @NonNull AppCompatTextView discountText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull CardView infoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    // Not in the generated constructor's list: looked up by id inside the header layout.
    this.carTypeText = _root.findViewById(com.gartanex.consumer.R.id.car_type_text);
    // carTypeText, set just above, is not annotated @NonNull: findViewById returns null when no
    // view under _root has that id, so it may be null where the other fields are not.
    this.backIcon = backIcon;
    this.guideline = guideline;
    this.bannerLayout = bannerLayout;
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.loadingAnimation = loadingAnimation;
    this.promoCard = promoCard;
    this.scrollContainer = scrollContainer;
    this.infoCard = infoCard;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.tabLayout = tabLayout;
    this.pageIndicator = pageIndicator;
    this.headerLayout = headerLayout;
    this.carouselView = carouselView;
    this.titleText = titleText;
    this.circleIndicator = circleIndicator;
    this.detailsLayout = detailsLayout;
    this.subtitleText = subtitleText;
    this.relatedView = relatedView;
    this.priceLayout = priceLayout;
    this.listView = listView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument form below, even
    // though that form is marked @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by resource id and binds it, and the result is cast
    // here, so a layout mapped to a different binding class would throw ClassCastException.
    return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, 2131558716, root,
        attachToRoot, component);
  }
}
