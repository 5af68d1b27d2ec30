/*
 * Abstract data-binding class for a large content screen. It exposes buttons, text views, images,
 * Lottie animations, a shimmer container, progress bars, cards and three RecyclerViews as public
 * final fields. The protected constructor passes the binding component, root and local field count
 * to ViewDataBinding, then stores each view argument in the field of the same name with no lookup
 * or null check. Instances come from inflate, which delegates inflation to
 * ViewDataBinding.inflateInternal with either DataBindingUtil's default component or one supplied
 * through the deprecated overload.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ScreenContentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * Typed as a plain View, as are overlay, separator and bottomDivider, so only View methods are
     * available on these without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final MaterialCardView infoCard;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final View overlay;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final ConstraintLayout couponLayout;

    @NonNull
    public final AppCompatTextView couponText;

    @NonNull
    public final AppCompatTextView expiryText;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatImageView chevronImage;

    @NonNull
    public final ConstraintLayout actionsLayout;

    /**
     * loadingAnimation, successAnimation and retryAnimation are separate LottieAnimationView
     * fields filled from separate arguments, so each must be driven on its own.
     */
    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final ConstraintLayout iconLayout;

    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final AppCompatImageView endIcon;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView likeIcon;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView menuIcon;

    @NonNull
    public final AppCompatTextView ratingText;

    @NonNull
    public final ConstraintLayout ratingLayout;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final ConstraintLayout retryLayout;

    @NonNull
    public final LottieAnimationView retryAnimation;

    @NonNull
    public final AppCompatTextView retryText;

    /**
     * loadingBar and refreshBar are two distinct ProgressBar fields, and loadingContainer is a
     * separate RelativeLayout field.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RelativeLayout loadingContainer;

    @NonNull
    public final ProgressBar refreshBar;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final AppCompatTextView emptyTitle;

    @NonNull
    public final AppCompatTextView emptyMessage;

    @NonNull
    public final AppCompatTextView emptyAction;

    @NonNull
    public final MaterialCardView promoCard;

    @NonNull
    public final AppCompatImageView promoImage;

    @NonNull
    public final ConstraintLayout promoLayout;

    @NonNull
    public final AppCompatTextView promoTitle;

    @NonNull
    public final AppCompatTextView promoSubtitle;

    @NonNull
    public final MaterialCardView summaryCard;

    @NonNull
    public final AppCompatTextView summaryTitle;

    @NonNull
    public final AppCompatTextView summaryValue;

    /**
     * primaryList, secondaryList and tertiaryList are separate RecyclerView arguments, so each
     * list is configured on its own.
     */
    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final RecyclerView tertiaryList;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView helperText;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final View bottomDivider;

    /**
     * Arguments follow the field declaration order exactly. Many share a type, such as
     * AppCompatTextView, ConstraintLayout or AppCompatImageView, so swapping two of them in a call
     * still compiles but wires the wrong view to a field. Any change to this list must keep the
     * parameters, the assignments and every caller aligned.
     */
    protected ScreenContentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatButton actionButton,
            ConstraintLayout headerLayout,
            LottieAnimationView loadingAnimation,
            View divider,
            MaterialCardView infoCard,
            AppCompatImageView iconImage,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            ConstraintLayout contentLayout,
            AppCompatTextView footerText,
            View overlay,
            ShimmerFrameLayout shimmerLayout,
            ConstraintLayout bottomLayout,
            AppCompatTextView priceText,
            ConstraintLayout couponLayout,
            AppCompatTextView couponText,
            AppCompatTextView expiryText,
            View separator,
            AppCompatImageView chevronImage,
            ConstraintLayout actionsLayout,
            LottieAnimationView successAnimation,
            ConstraintLayout iconLayout,
            AppCompatImageView startIcon,
            AppCompatImageView endIcon,
            AppCompatImageView shareIcon,
            AppCompatImageView likeIcon,
            AppCompatImageView closeIcon,
            AppCompatImageView menuIcon,
            AppCompatTextView ratingText,
            ConstraintLayout ratingLayout,
            ConstraintLayout statusLayout,
            AppCompatTextView statusText,
            ConstraintLayout retryLayout,
            LottieAnimationView retryAnimation,
            AppCompatTextView retryText,
            ProgressBar loadingBar,
            RelativeLayout loadingContainer,
            ProgressBar refreshBar,
            ConstraintLayout emptyLayout,
            AppCompatTextView emptyTitle,
            AppCompatTextView emptyMessage,
            AppCompatTextView emptyAction,
            MaterialCardView promoCard,
            AppCompatImageView promoImage,
            ConstraintLayout promoLayout,
            AppCompatTextView promoTitle,
            AppCompatTextView promoSubtitle,
            MaterialCardView summaryCard,
            AppCompatTextView summaryTitle,
            AppCompatTextView summaryValue,
            RecyclerView primaryList,
            RecyclerView secondaryList,
            RecyclerView tertiaryList,
            AppCompatTextView hintText,
            AppCompatTextView helperText,
            AppCompatTextView errorText,
            View bottomDivider) {
        // Java requires this call first. ViewDataBinding receives the component, root and
        // localFieldCount unchanged, before any view field is set.
        super(bindingComponent, root, localFieldCount);
        // Plain assignments that store each argument in the field of the same name. Because
        // nothing here looks up or checks a view, a null argument becomes a null field despite the
        // annotation.
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.loadingAnimation = loadingAnimation;
        this.divider = divider;
        this.infoCard = infoCard;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.overlay = overlay;
        this.shimmerLayout = shimmerLayout;
        this.bottomLayout = bottomLayout;
        this.priceText = priceText;
        this.couponLayout = couponLayout;
        this.couponText = couponText;
        this.expiryText = expiryText;
        this.separator = separator;
        this.chevronImage = chevronImage;
        this.actionsLayout = actionsLayout;
        this.successAnimation = successAnimation;
        this.iconLayout = iconLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.closeIcon = closeIcon;
        this.menuIcon = menuIcon;
        this.ratingText = ratingText;
        this.ratingLayout = ratingLayout;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.retryLayout = retryLayout;
        this.retryAnimation = retryAnimation;
        this.retryText = retryText;
        this.loadingBar = loadingBar;
        this.loadingContainer = loadingContainer;
        this.refreshBar = refreshBar;
        this.emptyLayout = emptyLayout;
        this.emptyTitle = emptyTitle;
        this.emptyMessage = emptyMessage;
        this.emptyAction = emptyAction;
        this.promoCard = promoCard;
        this.promoImage = promoImage;
        this.promoLayout = promoLayout;
        this.promoTitle = promoTitle;
        this.promoSubtitle = promoSubtitle;
        this.summaryCard = summaryCard;
        this.summaryTitle = summaryTitle;
        this.summaryValue = summaryValue;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.tertiaryList = tertiaryList;
        this.hintText = hintText;
        this.helperText = helperText;
        this.errorText = errorText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Supplies DataBindingUtil's default component so callers need not pass one. This gives the
     * same binding as the four-argument form called with that default.
     */
    @NonNull
    public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenContentBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object bindingComponent) {
        // Passes the layout resource id, parent and attach flag straight through. The generic
        // result of inflateInternal is typed to ScreenContentBinding by this method's return type.
        return ViewDataBinding.inflateInternal(inflater, 2131558720, parent, attachToParent, bindingComponent);
    }
}
