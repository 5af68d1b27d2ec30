/*
 * Abstract data-binding base for a detail screen, holding a final, typed reference to each view
 * the layout exposes, from text views and nested ConstraintLayouts to guidelines, checkboxes,
 * progress bars and a shimmer container. The static inflate methods call
 * ViewDataBinding.inflateInternal, which builds the layout's concrete subclass. That subclass
 * passes every view through the protected constructor and shares the protected isLoading flag with
 * this class. Callers reach views through the public fields and change the loading state through
 * setLoading.
 */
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
 * Base for a data-bound detail screen. A subclass implements setLoading and does the view binding.
 */
public abstract class DetailScreenBinding3 extends ViewDataBinding {
  /**
   * Backing value for setLoading. The subclass stores it here before the layout's bindings read it.
   */
  protected boolean isLoading;

  public final @NonNull AppCompatTextView captionText;

  public final @NonNull ProgressBar currentProgress;

  public final @NonNull AppCompatTextView statusText;

  public final @NonNull AppCompatTextView ratingText;

  public final @NonNull AppCompatButton retryButton;

  /**
   * ShimmerFrameLayout draws a moving highlight over its children while its shimmer is started,
   * which makes it usable as a loading placeholder.
   */
  public final @NonNull ShimmerFrameLayout shimmerLayout;

  public final @NonNull ProgressBar pagingSpinner;

  public final @NonNull AppCompatTextView noteText;

  /**
   * One of nine ConstraintLayout fields, along with vehicleLayout, policyLayout, ownerLayout,
   * addressLayout, benefitsLayout, summaryLayout, priceLayout and bottomLayout; setting visibility
   * on one of them affects every view drawn inside it.
   */
  public final @NonNull ConstraintLayout paymentLayout;

  public final @NonNull AppCompatImageView infoIcon;

  public final @NonNull AppCompatTextView engineNoText;

  public final @NonNull ConstraintLayout vehicleLayout;

  public final @NonNull ConstraintLayout policyLayout;

  public final @NonNull AppCompatTextView cityText;

  public final @NonNull AppCompatTextView headerLabelText;

  public final @NonNull AppCompatTextView phoneText;

  public final @NonNull ImageView iconImage;

  public final @NonNull AppCompatImageView favoriteIcon;

  public final @NonNull AppCompatTextView priceText;

  public final @NonNull AppCompatTextView bottomValueText;

  public final @NonNull AppCompatTextView claimedLabelText;

  public final @NonNull AppCompatTextView noteValueText;

  public final @NonNull AppCompatTextView bottomTitleText;

  public final @NonNull AppCompatTextView driverRatingText;

  /**
   * NestedScrollView can act as a nested-scrolling parent or child, so it can sit inside another
   * scrolling container and share scroll deltas with it.
   */
  public final @NonNull NestedScrollView scrollView;

  public final @NonNull AppCompatTextView couponValueText;

  public final @NonNull AppCompatTextView extraLabelText;

  public final @NonNull AppCompatTextView driverText;

  public final @NonNull AppCompatTextView walletText;

  public final @NonNull ConstraintLayout ownerLayout;

  public final @NonNull AppCompatTextView extraValueText;

  public final @NonNull AppCompatTextView timeText;

  public final @NonNull ConstraintLayout addressLayout;

  public final @NonNull ConstraintLayout benefitsLayout;

  public final @NonNull AppCompatTextView serviceValueText;

  public final @NonNull AppCompatTextView serviceText;

  /**
   * Guidelines are ConstraintLayout helpers that are never drawn and only serve as anchor lines.
   * Their fields matter only when moving them at run time, for example through setGuidelinePercent
   * or setGuidelineBegin.
   */
  public final @NonNull Guideline startGuideline;

  public final @NonNull Guideline endGuideline;

  public final @NonNull AppCompatTextView privacyLinkText;

  public final @NonNull AppCompatTextView promoText;

  public final @NonNull AppCompatTextView statusValueText;

  public final @NonNull AppCompatTextView pinCodeText;

  public final @NonNull AppCompatTextView reminderValueText;

  public final @NonNull AppCompatTextView subtitleText;

  public final @NonNull AppCompatTextView paymentText;

  public final @NonNull AppCompatTextView addOnsLabelText;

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

  /**
   * acceptCheckBox and notifyCheckBox are the two checkable views. Both are AppCompatCheckBox, so
   * only their positions in the constructor tell them apart.
   */
  public final @NonNull AppCompatCheckBox acceptCheckBox;

  public final @NonNull AppCompatCheckBox notifyCheckBox;

  public final @NonNull ConstraintLayout priceLayout;

  public final @NonNull ConstraintLayout bottomLayout;

  public final @NonNull AppCompatTextView dropText;

  /**
   * The parameter list follows the field list in the same order, and each argument lands in the
   * field of the same name. Long runs of AppCompatTextView, ConstraintLayout and Guideline
   * parameters mean a caller that swaps two neighbours still compiles. When adding or moving a
   * view, change this list, the field list and the subclass call together.
   */
  protected DetailScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView captionText, ProgressBar currentProgress, AppCompatTextView statusText,
      AppCompatTextView ratingText, AppCompatButton retryButton,
      ShimmerFrameLayout shimmerLayout, ProgressBar pagingSpinner, AppCompatTextView noteText,
      ConstraintLayout paymentLayout, AppCompatImageView infoIcon,
      AppCompatTextView engineNoText, ConstraintLayout vehicleLayout,
      ConstraintLayout policyLayout, AppCompatTextView cityText, AppCompatTextView headerLabelText,
      AppCompatTextView phoneText, ImageView iconImage, AppCompatImageView favoriteIcon,
      AppCompatTextView priceText, AppCompatTextView bottomValueText,
      AppCompatTextView claimedLabelText, AppCompatTextView noteValueText,
      AppCompatTextView bottomTitleText, AppCompatTextView driverRatingText, NestedScrollView scrollView,
      AppCompatTextView couponValueText, AppCompatTextView extraLabelText, AppCompatTextView driverText,
      AppCompatTextView walletText, ConstraintLayout ownerLayout, AppCompatTextView extraValueText,
      AppCompatTextView timeText, ConstraintLayout addressLayout, ConstraintLayout benefitsLayout,
      AppCompatTextView serviceValueText, AppCompatTextView serviceText, Guideline startGuideline,
      Guideline endGuideline, AppCompatTextView privacyLinkText, AppCompatTextView promoText,
      AppCompatTextView statusValueText, AppCompatTextView pinCodeText, AppCompatTextView reminderValueText,
      AppCompatTextView subtitleText, AppCompatTextView paymentText,
      AppCompatTextView addOnsLabelText, Guideline centerGuideline, AppCompatTextView fareValueText,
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
      AppCompatTextView pickupText, AppCompatTextView dropLabel, AppCompatCheckBox acceptCheckBox,
      AppCompatCheckBox notifyCheckBox, ConstraintLayout priceLayout, ConstraintLayout bottomLayout,
      AppCompatTextView dropText) {
    // super must run first. ViewDataBinding keeps the component and root and uses _localFieldCount
    // to size its table of observed local fields, so the count must cover every observable field
    // the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Since each field is final, the compiler rejects a constructor that leaves one unset, so
    // dropping an assignment here fails the build instead of leaving a null field.
    this.captionText = captionText;
    this.currentProgress = currentProgress;
    this.statusText = statusText;
    this.ratingText = ratingText;
    this.retryButton = retryButton;
    this.shimmerLayout = shimmerLayout;
    this.pagingSpinner = pagingSpinner;
    this.noteText = noteText;
    this.paymentLayout = paymentLayout;
    this.infoIcon = infoIcon;
    this.engineNoText = engineNoText;
    this.vehicleLayout = vehicleLayout;
    this.policyLayout = policyLayout;
    this.cityText = cityText;
    this.headerLabelText = headerLabelText;
    this.phoneText = phoneText;
    this.iconImage = iconImage;
    this.favoriteIcon = favoriteIcon;
    this.priceText = priceText;
    this.bottomValueText = bottomValueText;
    this.claimedLabelText = claimedLabelText;
    this.noteValueText = noteValueText;
    this.bottomTitleText = bottomTitleText;
    this.driverRatingText = driverRatingText;
    this.scrollView = scrollView;
    this.couponValueText = couponValueText;
    this.extraLabelText = extraLabelText;
    this.driverText = driverText;
    this.walletText = walletText;
    this.ownerLayout = ownerLayout;
    this.extraValueText = extraValueText;
    this.timeText = timeText;
    this.addressLayout = addressLayout;
    this.benefitsLayout = benefitsLayout;
    this.serviceValueText = serviceValueText;
    this.serviceText = serviceText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.privacyLinkText = privacyLinkText;
    this.promoText = promoText;
    this.statusValueText = statusValueText;
    this.pinCodeText = pinCodeText;
    this.reminderValueText = reminderValueText;
    this.subtitleText = subtitleText;
    this.paymentText = paymentText;
    this.addOnsLabelText = addOnsLabelText;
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
    this.acceptCheckBox = acceptCheckBox;
    this.notifyCheckBox = notifyCheckBox;
    this.priceLayout = priceLayout;
    this.bottomLayout = bottomLayout;
    this.dropText = dropText;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), which is null unless a default binding component
   * was installed with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static DetailScreenBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and is marked deprecated, so new callers use the
   * three-argument form.
   */
  @Deprecated
  @NonNull
  public static DetailScreenBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal returns the binding class produced for this layout. The cast holds only
    // while that class is a subclass of DetailScreenBinding3. If attachToRoot is true, root must be
    // non-null.
    return (DetailScreenBinding3) ViewDataBinding.inflateInternal(inflater, 2131558741, root,
        attachToRoot, component);
  }

  /**
   * Takes the new loading flag. This class neither reads nor writes isLoading itself, so any
   * effect on the views comes from the subclass's implementation.
   */
  public abstract void setLoading(boolean loading);
}
