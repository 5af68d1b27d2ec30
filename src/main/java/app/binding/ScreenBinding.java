/*
 * Declares an abstract data-binding holder for one large screen, keeping final references to the
 * views a subclass passes in. The subclass calls the protected constructor, which forwards the
 * binding component, root and local field count to ViewDataBinding. Every other argument is stored
 * in a like-named public field. Nothing here looks views up or checks for null, so the NonNull
 * annotations hold only if the caller supplies real views. Callers then read the fields directly
 * to set text, visibility, adapters or Compose content.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView;

/**
 * Abstract because ViewDataBinding leaves the binding work itself to subclasses; this level adds
 * only view fields and the constructor that fills them.
 */
public abstract class ScreenBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout estimatedUsageLayout;

  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final AppCompatImageView backLabel;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Arguments are matched to fields by position only. Many share a type such as AppCompatImageView
   * or AppCompatTextView, so swapping two of them compiles and silently attaches a field to the
   * wrong view. Keep the parameter list and the assignments below in the same order when adding or
   * removing a view.
   */
  protected ScreenBinding(Object bindingComponent, View root, int localFieldCount,
      LottieAnimationView animationView, ConstraintLayout estimatedUsageLayout,
      ConstraintLayout backButton, AppCompatImageView backLabel, ConstraintLayout headerLayout,
      ConstraintLayout clOutstationTripRibbon, ConstraintLayout bannerLayout, ConstraintLayout tripLayout,
      ConstraintLayout pickupLocationLayout, ConstraintLayout detailsLayout, ComposeView composeHost,
      AppCompatTextView titleText, AppCompatImageView menuIcon, ConstraintLayout couponLayout,
      AppCompatImageView closeIcon, ConstraintLayout bottomLayout, AppCompatTextView subtitleText,
      RelativeLayout paymentModeLayout, View demandTypeLayout, AppCompatImageView dropLocationLayout,
      AppCompatImageView iconTwo, AppCompatImageView iconThree, View duSecureLayout,
      AppCompatImageView duSecureLoader, AppCompatTextView firstLabel, AppCompatTextView duSecureSubTitle,
      AppCompatTextView duSecureTitle, TextView nameInput, TextView emailInput,
      TextView phoneInput, ConstraintLayout editTripCard, AppCompatImageView insuranceInfoIcon,
      AppCompatImageView shareIcon, AppCompatImageView editIcon, AppCompatImageView deleteIcon,
      AppCompatImageView heartIcon, NestedScrollView scrollView, CardView summaryCard,
      AppCompatTextView summaryText, ConstraintLayout promoLayout, AppCompatTextView promoText,
      AppCompatButton applyButton, ShimmerFrameLayout shimmerLayout, AppCompatTextView durationText,
      AppCompatImageView mapIcon, ConstraintLayout routeLayout, AppCompatTextView routeText,
      CardView routeCard, AppCompatImageView routeIcon, AppCompatTextView routeLabel,
      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
      AppCompatImageView statusIcon, AppCompatTextView statusText, View serviceTypeLayout,
      ErrorSnackBarMessageView errorMessage, SwitchCompat switchDuSecure, AppCompatTextView feeText,
      AppCompatTextView discountText, AppCompatTextView totalText, AppCompatTextView taxText,
      AppCompatTextView serviceText, AppCompatTextView balanceText, ComposeView composeFooter,
      AppCompatImageView callIcon, AppCompatImageView chatIcon, TextView firstHint,
      TextView secondHint, View footerDivider) {
    // Java requires the super call first. ViewDataBinding keeps bindingComponent, root and
    // localFieldCount for its own work, and this class does not read them again.
    super(bindingComponent, root, localFieldCount);
    // Each final field must be assigned exactly once before the constructor returns, so a new
    // field needs both a parameter and an assignment here or the class will not compile.
    this.animationView = animationView;
    this.estimatedUsageLayout = estimatedUsageLayout;
    this.backButton = backButton;
    this.backLabel = backLabel;
    this.headerLayout = headerLayout;
    // Most fields are declared after the constructor. Java lets the constructor assign them
    // wherever they appear in the class body.
    this.clOutstationTripRibbon = clOutstationTripRibbon;
    this.bannerLayout = bannerLayout;
    this.tripLayout = tripLayout;
    this.pickupLocationLayout = pickupLocationLayout;
    this.detailsLayout = detailsLayout;
    this.composeHost = composeHost;
    this.titleText = titleText;
    this.menuIcon = menuIcon;
    this.couponLayout = couponLayout;
    this.closeIcon = closeIcon;
    this.bottomLayout = bottomLayout;
    this.subtitleText = subtitleText;
    this.paymentModeLayout = paymentModeLayout;
    this.demandTypeLayout = demandTypeLayout;
    this.dropLocationLayout = dropLocationLayout;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.duSecureLayout = duSecureLayout;
    this.duSecureLoader = duSecureLoader;
    this.firstLabel = firstLabel;
    this.duSecureSubTitle = duSecureSubTitle;
    this.duSecureTitle = duSecureTitle;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.editTripCard = editTripCard;
    this.insuranceInfoIcon = insuranceInfoIcon;
    this.shareIcon = shareIcon;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.heartIcon = heartIcon;
    this.scrollView = scrollView;
    this.summaryCard = summaryCard;
    this.summaryText = summaryText;
    this.promoLayout = promoLayout;
    this.promoText = promoText;
    this.applyButton = applyButton;
    this.shimmerLayout = shimmerLayout;
    this.durationText = durationText;
    this.mapIcon = mapIcon;
    this.routeLayout = routeLayout;
    this.routeText = routeText;
    this.routeCard = routeCard;
    this.routeIcon = routeIcon;
    this.routeLabel = routeLabel;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.serviceTypeLayout = serviceTypeLayout;
    this.errorMessage = errorMessage;
    this.switchDuSecure = switchDuSecure;
    this.feeText = feeText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.taxText = taxText;
    this.serviceText = serviceText;
    this.balanceText = balanceText;
    this.composeFooter = composeFooter;
    this.callIcon = callIcon;
    this.chatIcon = chatIcon;
    this.firstHint = firstHint;
    this.secondHint = secondHint;
    this.footerDivider = footerDivider;
  }

  @NonNull
  public final ConstraintLayout clOutstationTripRibbon;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout tripLayout;

  @NonNull
  public final ConstraintLayout pickupLocationLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * ComposeView lets Jetpack Compose content live inside this view hierarchy. It shows nothing
   * until a caller gives it content through setContent.
   */
  @NonNull
  public final ComposeView composeHost;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RelativeLayout paymentModeLayout;

  /**
   * Typed as a plain View, like duSecureLayout, serviceTypeLayout and footerDivider. Only View
   * methods such as setVisibility are available on these without a cast.
   */
  @NonNull
  public final View demandTypeLayout;

  @NonNull
  public final AppCompatImageView dropLocationLayout;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final View duSecureLayout;

  @NonNull
  public final AppCompatImageView duSecureLoader;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView duSecureSubTitle;

  @NonNull
  public final AppCompatTextView duSecureTitle;

  /**
   * nameInput, emailInput and phoneInput are held as TextView, so callers get TextView methods
   * only. An EditText subclass would still fit these fields, since EditText extends TextView.
   */
  @NonNull
  public final TextView nameInput;

  @NonNull
  public final TextView emailInput;

  @NonNull
  public final TextView phoneInput;

  @NonNull
  public final ConstraintLayout editTripCard;

  @NonNull
  public final AppCompatImageView insuranceInfoIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView heartIcon;

  /**
   * NestedScrollView scrolls a single direct child and takes part in nested scrolling with
   * scrollable children inside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final AppCompatTextView promoText;

  @NonNull
  public final AppCompatButton applyButton;

  /**
   * ShimmerFrameLayout draws a moving highlight over its children while shimmering. Starting and
   * stopping it is left to callers, since the constructor only stores the reference.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView mapIcon;

  @NonNull
  public final ConstraintLayout routeLayout;

  @NonNull
  public final AppCompatTextView routeText;

  @NonNull
  public final CardView routeCard;

  @NonNull
  public final AppCompatImageView routeIcon;

  @NonNull
  public final AppCompatTextView routeLabel;

  /**
   * Each of firstList, secondList and thirdList needs a layout manager and an adapter from a
   * caller before it shows any items.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final View serviceTypeLayout;

  @NonNull
  public final ErrorSnackBarMessageView errorMessage;

  /**
   * SwitchCompat keeps a checked state that callers read or listen to. This class sets no state
   * and attaches no listener.
   */
  @NonNull
  public final SwitchCompat switchDuSecure;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView taxText;

  @NonNull
  public final AppCompatTextView serviceText;

  @NonNull
  public final AppCompatTextView balanceText;

  /**
   * A second ComposeView, separate from composeHost. Each needs its own setContent call before it
   * shows anything.
   */
  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatImageView chatIcon;

  @NonNull
  public final TextView firstHint;

  @NonNull
  public final TextView secondHint;

  @NonNull
  public final View footerDivider;
}
