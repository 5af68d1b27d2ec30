package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for a data-bound detail screen. A subclass implements setFlag and does the view binding.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {
  /**
   * Backing value for setFlag. The subclass stores it here before the layout's bindings read it.
   */
  protected boolean mFlag;

  public final @NonNull AppCompatTextView headerText;

  public final @NonNull ProgressBar currentProgress;

  public final @NonNull AppCompatTextView statusText;

  public final @NonNull AppCompatTextView statusDetailText;

  public final @NonNull AppCompatButton cancelButton;

  public final @NonNull ShimmerFrameLayout footerLayout;

  public final @NonNull ProgressBar pagingSpinner;

  public final @NonNull AppCompatTextView addressText;

  public final @NonNull ConstraintLayout containerLayout;

  public final @NonNull AppCompatImageView closeButton;

  public final @NonNull AppCompatTextView countText;

  public final @NonNull ConstraintLayout contentLayout;

  public final @NonNull ConstraintLayout bookingContainer;

  public final @NonNull AppCompatTextView cityText;

  public final @NonNull AppCompatTextView areaText;

  public final @NonNull AppCompatTextView phoneText;

  public final @NonNull ImageView iconImage;

  public final @NonNull AppCompatImageView favoriteIcon;

  public final @NonNull AppCompatTextView priceText;

  public final @NonNull AppCompatTextView originalPriceText;

  public final @NonNull AppCompatTextView totalText;

  public final @NonNull AppCompatTextView discountLabel;

  public final @NonNull AppCompatTextView externalLabel;

  public final @NonNull AppCompatTextView labelText;

  public final @NonNull NestedScrollView scrollView;

  public final @NonNull AppCompatTextView messageText;

  public final @NonNull AppCompatTextView slotText;

  public final @NonNull AppCompatTextView bookingText;

  public final @NonNull AppCompatTextView noticeText;

  public final @NonNull ConstraintLayout detailsLayout;

  public final @NonNull AppCompatTextView amountText;

  public final @NonNull AppCompatTextView infoText;

  public final @NonNull ConstraintLayout counterLayout;

  public final @NonNull ConstraintLayout errorContainer;

  public final @NonNull AppCompatTextView fareText;

  public final @NonNull AppCompatTextView offerText;

  public final @NonNull Guideline startGuideline;

  public final @NonNull Guideline endGuideline;

  public final @NonNull AppCompatTextView itemText;

  public final @NonNull AppCompatTextView detailText;

  public final @NonNull AppCompatTextView subtotalText;

  public final @NonNull AppCompatTextView taxText;

  public final @NonNull AppCompatTextView valueText;

  public final @NonNull AppCompatTextView itemValueText;

  public final @NonNull AppCompatTextView totalValueText;

  public final @NonNull AppCompatTextView vatNoteText;

  public final @NonNull Guideline centerGuideline;

  public final @NonNull AppCompatTextView fareValueText;

  public final @NonNull AppCompatTextView comboText;

  public final @NonNull Guideline topGuideline;

  public final @NonNull ConstraintLayout summaryLayout;

  public final @NonNull AppCompatTextView consultText;

  public final @NonNull AppCompatTextView bottomText;

  public final @NonNull Guideline bottomGuideline;

  public final @NonNull AppCompatTextView bookText;

  public final @NonNull AppCompatTextView availableText;

  public final @NonNull AppCompatTextView unavailableText;

  public final @NonNull AppCompatTextView descriptionText;

  public final @NonNull AppCompatTextView seeMoreText;

  public final @NonNull AppCompatTextView footerLabel;

  public final @NonNull AppCompatTextView checkoutLabel;

  public final @NonNull AppCompatTextView countLabel;

  public final @NonNull AppCompatTextView closeText;

  public final @NonNull AppCompatTextView skipText;

  public final @NonNull AppCompatTextView continueText;

  public final @NonNull AppCompatTextView backText;

  public final @NonNull AppCompatTextView guideText;

  public final @NonNull AppCompatTextView waitText;

  public final @NonNull AppCompatTextView homeText;

  public final @NonNull AppCompatTextView noteHeaderText;

  public final @NonNull AppCompatTextView noteBodyText;

  public final @NonNull AppCompatTextView panelHeaderText;

  public final @NonNull AppCompatTextView panelBodyText;

  public final @NonNull AppCompatTextView agreeText;

  public final @NonNull AppCompatTextView rideText;

  public final @NonNull AppCompatTextView pickupLabel;

  public final @NonNull AppCompatTextView pickupText;

  public final @NonNull AppCompatTextView dropLabel;

  public final @NonNull AppCompatCheckBox agreeCheckbox;

  public final @NonNull AppCompatCheckBox termsCheckbox;

  public final @NonNull ConstraintLayout priceLayout;

  public final @NonNull ConstraintLayout bottomLayout;

  public final @NonNull AppCompatTextView dropText;

  /**
   * Hands the first three arguments to ViewDataBinding unchanged and stores every view as given,
   * without any null or type checks. The argument order must match the field order exactly. Many
   * parameters share the AppCompatTextView type, so a swapped pair still compiles but wires the
   * wrong view to a field.
   */
  protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, ProgressBar currentProgress, AppCompatTextView statusText,
      AppCompatTextView statusDetailText, AppCompatButton cancelButton,
      ShimmerFrameLayout footerLayout, ProgressBar pagingSpinner, AppCompatTextView addressText,
      ConstraintLayout containerLayout, AppCompatImageView closeButton,
      AppCompatTextView countText, ConstraintLayout contentLayout,
      ConstraintLayout bookingContainer, AppCompatTextView cityText, AppCompatTextView areaText,
      AppCompatTextView phoneText, ImageView iconImage, AppCompatImageView favoriteIcon,
      AppCompatTextView priceText, AppCompatTextView originalPriceText,
      AppCompatTextView totalText, AppCompatTextView discountLabel,
      AppCompatTextView externalLabel, AppCompatTextView labelText, NestedScrollView scrollView,
      AppCompatTextView messageText, AppCompatTextView slotText, AppCompatTextView bookingText,
      AppCompatTextView noticeText, ConstraintLayout detailsLayout, AppCompatTextView amountText,
      AppCompatTextView infoText, ConstraintLayout counterLayout, ConstraintLayout errorContainer,
      AppCompatTextView fareText, AppCompatTextView offerText, Guideline startGuideline,
      Guideline endGuideline, AppCompatTextView itemText, AppCompatTextView detailText,
      AppCompatTextView subtotalText, AppCompatTextView taxText, AppCompatTextView valueText,
      AppCompatTextView itemValueText, AppCompatTextView totalValueText,
      AppCompatTextView vatNoteText, Guideline centerGuideline, AppCompatTextView fareValueText,
      AppCompatTextView comboText, Guideline topGuideline, ConstraintLayout summaryLayout,
      AppCompatTextView consultText, AppCompatTextView bottomText, Guideline bottomGuideline,
      AppCompatTextView bookText, AppCompatTextView availableText,
      AppCompatTextView unavailableText, AppCompatTextView descriptionText,
      AppCompatTextView seeMoreText, AppCompatTextView footerLabel,
      AppCompatTextView checkoutLabel, AppCompatTextView countLabel, AppCompatTextView closeText,
      AppCompatTextView skipText, AppCompatTextView continueText, AppCompatTextView backText,
      AppCompatTextView guideText, AppCompatTextView waitText, AppCompatTextView homeText,
      AppCompatTextView noteHeaderText, AppCompatTextView noteBodyText,
      AppCompatTextView panelHeaderText, AppCompatTextView panelBodyText,
      AppCompatTextView agreeText, AppCompatTextView rideText, AppCompatTextView pickupLabel,
      AppCompatTextView pickupText, AppCompatTextView dropLabel, AppCompatCheckBox agreeCheckbox,
      AppCompatCheckBox termsCheckbox, ConstraintLayout priceLayout, ConstraintLayout bottomLayout,
      AppCompatTextView dropText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.currentProgress = currentProgress;
    this.statusText = statusText;
    this.statusDetailText = statusDetailText;
    this.cancelButton = cancelButton;
    this.footerLayout = footerLayout;
    this.pagingSpinner = pagingSpinner;
    this.addressText = addressText;
    this.containerLayout = containerLayout;
    this.closeButton = closeButton;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.bookingContainer = bookingContainer;
    this.cityText = cityText;
    this.areaText = areaText;
    this.phoneText = phoneText;
    this.iconImage = iconImage;
    this.favoriteIcon = favoriteIcon;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.totalText = totalText;
    this.discountLabel = discountLabel;
    this.externalLabel = externalLabel;
    this.labelText = labelText;
    this.scrollView = scrollView;
    this.messageText = messageText;
    this.slotText = slotText;
    this.bookingText = bookingText;
    this.noticeText = noticeText;
    this.detailsLayout = detailsLayout;
    this.amountText = amountText;
    this.infoText = infoText;
    this.counterLayout = counterLayout;
    this.errorContainer = errorContainer;
    this.fareText = fareText;
    this.offerText = offerText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.itemText = itemText;
    this.detailText = detailText;
    this.subtotalText = subtotalText;
    this.taxText = taxText;
    this.valueText = valueText;
    this.itemValueText = itemValueText;
    this.totalValueText = totalValueText;
    this.vatNoteText = vatNoteText;
    this.centerGuideline = centerGuideline;
    this.fareValueText = fareValueText;
    this.comboText = comboText;
    this.topGuideline = topGuideline;
    this.summaryLayout = summaryLayout;
    this.consultText = consultText;
    this.bottomText = bottomText;
    this.bottomGuideline = bottomGuideline;
    this.bookText = bookText;
    this.availableText = availableText;
    this.unavailableText = unavailableText;
    this.descriptionText = descriptionText;
    this.seeMoreText = seeMoreText;
    this.footerLabel = footerLabel;
    this.checkoutLabel = checkoutLabel;
    this.countLabel = countLabel;
    this.closeText = closeText;
    this.skipText = skipText;
    this.continueText = continueText;
    this.backText = backText;
    this.guideText = guideText;
    this.waitText = waitText;
    this.homeText = homeText;
    this.noteHeaderText = noteHeaderText;
    this.noteBodyText = noteBodyText;
    this.panelHeaderText = panelHeaderText;
    this.panelBodyText = panelBodyText;
    this.agreeText = agreeText;
    this.rideText = rideText;
    this.pickupLabel = pickupLabel;
    this.pickupText = pickupText;
    this.dropLabel = dropLabel;
    this.agreeCheckbox = agreeCheckbox;
    this.termsCheckbox = termsCheckbox;
    this.priceLayout = priceLayout;
    this.bottomLayout = bottomLayout;
    this.dropText = dropText;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil. This matches what the
    // deprecated overload does when the caller passes that same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal returns the binding class produced for this layout. The cast holds only
    // while that class is a subclass of DetailScreenBinding. If attachToRoot is true, root must be
    // non-null.
    return (DetailScreenBinding) ViewDataBinding.inflateInternal(inflater, 2131558741, root,
        attachToRoot, component);
  }

  /**
   * Changing the flag should trigger a rebind, so the layout's expressions pick up the new value.
   * How and when that happens is up to the subclass.
   */
  public abstract void setFlag(boolean flag);
}
