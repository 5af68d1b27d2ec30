/*
 * Abstract data-binding base that holds thirteen final view references for one home layout: text
 * views, a RecyclerView, a LottieAnimationView, image views and two ConstraintLayouts. It looks
 * nothing up itself. A subclass constructor passes the views in, and the component, root view and
 * observed-field count go on to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Has no inflate or bind method, and being abstract it can only be created as a subclass instance.
 */
public abstract class HomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ImageView imageBanner;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final AppCompatImageView iconFour;
    @NonNull
    public final ConstraintLayout layoutOne;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final ConstraintLayout layoutTwo;

    /**
     * Arguments are matched by position. Several neighbours share a type (four
     * AppCompatImageViews, three AppCompatTextViews, two ConstraintLayouts), so swapping two of
     * them still compiles but stores the wrong views.
     */
    protected HomeLayoutBinding(final Object component, final View view, final int fieldCount,
            final AppCompatTextView titleText, final RecyclerView itemList,
            final LottieAnimationView loadingAnimation, final AppCompatTextView actionText,
            final AppCompatImageView iconOne, final AppCompatImageView iconTwo,
            final TextView badgeText, final ImageView imageBanner,
            final AppCompatImageView iconThree, final AppCompatImageView iconFour,
            final ConstraintLayout layoutOne, final AppCompatTextView footerText,
            final ConstraintLayout layoutTwo) {
        super(component, view, fieldCount);
        this.titleText = titleText;
        this.itemList = itemList;
        this.loadingAnimation = loadingAnimation;
        this.actionText = actionText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.badgeText = badgeText;
        this.imageBanner = imageBanner;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.layoutOne = layoutOne;
        this.footerText = footerText;
        this.layoutTwo = layoutTwo;
    }
}
