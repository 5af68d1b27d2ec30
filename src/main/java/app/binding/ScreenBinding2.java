/*
 * Abstract data-binding base that holds 33 views of one screen layout, among them edit texts,
 * image views, two RecyclerViews, two CardViews, a ShimmerFrameLayout and an
 * ErrorSnackBarMessageView. It has no methods of its own. The protected constructor, called by a
 * concrete subclass, assigns every field exactly once, and the fields are final from then on.
 * Field declaration order has no link to constructor parameter order, so only the assignments in
 * the constructor show which argument becomes which field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView;

public abstract class ScreenBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Typed as a plain View, like the other divider, section and spacer fields, so any widget type
     * can fill it.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardView filterCard;

    @NonNull
    public final LinearLayout filterLayout;

    /**
     * The three AppCompatEditText fields arrive as consecutive constructor arguments, in the order
     * fromEditText, toEditText, searchEditText.
     */
    @NonNull
    public final AppCompatEditText fromEditText;

    @NonNull
    public final AppCompatEditText searchEditText;

    @NonNull
    public final CardView mapCard;

    @NonNull
    public final AppCompatEditText toEditText;

    @NonNull
    public final AppCompatImageView menuIcon;

    @NonNull
    public final AppCompatImageView sortIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View footerView;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View sectionOne;

    @NonNull
    public final View spacerView;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View spacerBottom;

    @NonNull
    public final View sectionTwo;

    @NonNull
    public final View sectionThree;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatImageView clearIcon;

    /**
     * resultsList takes the first RecyclerView argument, and recentList takes the second.
     */
    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final AppCompatImageView micIcon;

    @NonNull
    public final AppCompatImageView mapIcon;

    @NonNull
    public final RecyclerView recentList;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final ErrorSnackBarMessageView errorMessageView;

    /**
     * Argument order is load-bearing: many arguments share a type (eleven Views, eight
     * AppCompatImageViews, three AppCompatEditTexts, and two each of RecyclerView,
     * ConstraintLayout, CardView and AppCompatTextView). Swapping two of the same type still
     * compiles but binds the wrong views.
     */
    protected ScreenBinding2(Object obj, View view, int i, AppCompatImageView appCompatImageView, RecyclerView recyclerView, RelativeLayout relativeLayout, View view2, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, View view3, View view4, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, ConstraintLayout constraintLayout2, LinearLayout linearLayout, CardView cardView, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, CardView cardView2, RecyclerView recyclerView2, View view5, View view6, View view7, ShimmerFrameLayout shimmerFrameLayout, ErrorSnackBarMessageView errorSnackBarMessageView, View view8, View view9, AppCompatTextView appCompatTextView, View view10, View view11, AppCompatTextView appCompatTextView2) {
        // obj, view and i pass unchanged to ViewDataBinding.
        super(obj, view, i);
        this.backButton = appCompatImageView;
        this.resultsList = recyclerView;
        this.toolbarLayout = relativeLayout;
        this.dividerView = view2;
        this.clearIcon = appCompatImageView2;
        this.searchIcon = appCompatImageView3;
        this.micIcon = appCompatImageView4;
        this.fromEditText = appCompatEditText;
        this.toEditText = appCompatEditText2;
        this.searchEditText = appCompatEditText3;
        this.topDivider = view3;
        this.bottomDivider = view4;
        // The first ConstraintLayout argument becomes contentLayout; the second, assigned a few
        // lines below, becomes bottomLayout.
        this.contentLayout = constraintLayout;
        this.closeIcon = appCompatImageView5;
        this.menuIcon = appCompatImageView6;
        this.bottomLayout = constraintLayout2;
        this.filterLayout = linearLayout;
        // The first CardView becomes filterCard; the second becomes mapCard.
        this.filterCard = cardView;
        this.sortIcon = appCompatImageView7;
        this.mapIcon = appCompatImageView8;
        this.mapCard = cardView2;
        this.recentList = recyclerView2;
        this.sectionOne = view5;
        this.sectionTwo = view6;
        this.sectionThree = view7;
        this.shimmerLayout = shimmerFrameLayout;
        this.errorMessageView = errorSnackBarMessageView;
        this.overlayView = view8;
        this.footerView = view9;
        // The first AppCompatTextView becomes titleText, and the last constructor argument becomes
        // footerText.
        this.titleText = appCompatTextView;
        this.spacerView = view10;
        this.spacerBottom = view11;
        this.footerText = appCompatTextView2;
    }
}
