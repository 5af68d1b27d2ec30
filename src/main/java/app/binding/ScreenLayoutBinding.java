/*
 * Declares twelve typed view references for a data-binding layout and nothing else: it has no
 * inflate helpers, no variables and no binding logic, all of which are left to a concrete
 * subclass. The protected constructor is the only place the fields are set, each from one
 * positional argument, after obj, view and i are handed to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScreenLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final AppCompatImageView micButton;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatEditText searchInput;

    /**
     * Several parameters share a type. Three ConstraintLayouts become contentLayout, toolbarLayout
     * and footerLayout in that order, and three consecutive AppCompatImageViews become backButton,
     * clearButton and micButton. The two text views become titleText and then subtitleText. A
     * swapped argument compiles and binds the wrong view.
     */
    protected ScreenLayoutBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, CardView cardView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout3, RecyclerView recyclerView) {
        super(obj, view, i);
        this.loadingAnimation = lottieAnimationView;
        this.contentLayout = constraintLayout;
        this.searchInput = appCompatEditText;
        this.toolbarLayout = constraintLayout2;
        this.backButton = appCompatImageView;
        this.clearButton = appCompatImageView2;
        this.micButton = appCompatImageView3;
        this.cardView = cardView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.footerLayout = constraintLayout3;
        this.itemList = recyclerView;
    }
}
