/*
 * Abstract data-binding base for a search screen layout, holding 25 final view references. They
 * are a progress bar, an AppCompatEditText, two RecyclerViews, a RelativeLayout, a LinearLayout, a
 * CardView, a ShimmerFrameLayout, an ErrorSnackBarMessageView, image and text views, two
 * ConstraintLayouts and nine plain Views. It neither inflates nor looks up views. A subclass
 * passes every view to the constructor, which forwards the component, root and observed-field
 * count to ViewDataBinding and stores the rest.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Has no factory method of its own; being abstract, it is created only as a subclass instance.
 */
public abstract class SearchScreenBinding2 extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final AppCompatEditText etRoundTripAddress;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final ConstraintLayout mapChooser;
    @NonNull
    public final LinearLayout filterBar;
    @NonNull
    public final AppCompatImageView roundTripCross;
    @NonNull
    public final RecyclerView suggestionList;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final View viewOne;
    @NonNull
    public final View viewTwo;
    @NonNull
    public final View viewThree;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ErrorSnackBarMessageView errorView;
    @NonNull
    public final View viewFour;
    @NonNull
    public final View viewFive;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final View viewSix;
    @NonNull
    public final View viewSeven;

    /**
     * Parameters bind by position: nine are plain View, four AppCompatImageView, two RecyclerView
     * and two ConstraintLayout. Reordering views of the same type still compiles but stores them
     * in the wrong fields, so the order must match the subclass's super call exactly.
     */
    protected SearchScreenBinding2(final Object component, final View view, final int fieldCount,
            final ProgressBar loadingBar, final AppCompatImageView backIcon,
            final RecyclerView resultList, final RelativeLayout searchBar,
            final AppCompatEditText etRoundTripAddress, final View dividerTop,
            final View dividerBottom, final ConstraintLayout contentLayout,
            final AppCompatImageView closeIcon, final AppCompatImageView clearIcon,
            final ConstraintLayout mapChooser, final LinearLayout filterBar,
            final AppCompatImageView roundTripCross, final RecyclerView suggestionList,
            final CardView cardContainer, final View viewOne, final View viewTwo,
            final View viewThree, final ShimmerFrameLayout shimmerLayout,
            final ErrorSnackBarMessageView errorView, final View viewFour, final View viewFive,
            final AppCompatTextView statusText, final View viewSix, final View viewSeven) {
        // ViewDataBinding is set up with the component, root view and fieldCount before any view
        // field is assigned.
        super(component, view, fieldCount);
        this.loadingBar = loadingBar;
        this.backIcon = backIcon;
        this.resultList = resultList;
        this.searchBar = searchBar;
        this.etRoundTripAddress = etRoundTripAddress;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.clearIcon = clearIcon;
        this.mapChooser = mapChooser;
        this.filterBar = filterBar;
        this.roundTripCross = roundTripCross;
        this.suggestionList = suggestionList;
        this.cardContainer = cardContainer;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.shimmerLayout = shimmerLayout;
        this.errorView = errorView;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.statusText = statusText;
        this.viewSix = viewSix;
        this.viewSeven = viewSeven;
    }
}
