/*
 * Holds public final references to forty-four views of one data-binding layout, plus a mutable
 * title string and an abstract setTitle that concrete subclasses must supply. An instance is
 * created through inflate, which adds the default DataBindingComponent and calls
 * inflateWithComponent. That method has ViewDataBinding inflate a fixed layout resource and casts
 * the result to this type. The protected constructor is the only place the view fields are
 * assigned, each from one positional argument.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FormScreenBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final AppCompatTextView captionLabel;
    @NonNull
    public final AppCompatTextView errorLabel;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatEditText noteInput;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final AppCompatTextView fourthLabel;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatEditText promoInput;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatTextView valueTwo;
    @NonNull
    public final AppCompatTextView promoValue;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView promoLabel;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final AppCompatImageView menuIcon;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final ConstraintLayout searchBar;
    @NonNull
    public final AppCompatTextView totalValue;
    @NonNull
    public final ConstraintLayout promoLayout;
    @NonNull
    public final AppCompatImageView helpIcon;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatTextView totalLabel;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final AppCompatTextView valueOne;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    /**
     * Unlike the views, this field is neither final nor assigned anywhere in this class, so it
     * stays null until code outside this class sets it.
     */
    protected String title;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatTextView hintLabel;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * obj is the component passed to inflateInternal, and z decides whether the inflated root is
     * attached to viewGroup. The cast only succeeds if the binding created for this layout extends
     * this class.
     */
    @Deprecated
    @NonNull
    public static FormScreenBinding3 inflateWithComponent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FormScreenBinding3) ViewDataBinding.inflateInternal(layoutInflater, 2131558751, viewGroup, z, obj);
    }

    /**
     * Abstract, so every concrete subclass must implement it. This class never calls it and never
     * reads title.
     */
    public abstract void setTitle(String str);

    /**
     * Arguments are positional and many share a type, so swapping two of the same type compiles
     * and silently binds a view to the wrong field. The mapping follows the constructor body, not
     * the field declarations. The first AppCompatTextView becomes headerText, the next four become
     * firstLabel through fourthLabel in order, and the last three become hintLabel, errorLabel and
     * captionLabel.
     */
    protected FormScreenBinding3(Object obj, View view, int i, AppCompatTextView appCompatTextView, RelativeLayout relativeLayout, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, ConstraintLayout constraintLayout3, Guideline guideline3, Guideline guideline4, AppCompatImageView appCompatImageView5, RecyclerView recyclerView2, ConstraintLayout constraintLayout4, AppCompatImageView appCompatImageView6, AppCompatEditText appCompatEditText2, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, ConstraintLayout constraintLayout5, Guideline guideline5, Guideline guideline6, AppCompatImageView appCompatImageView7, AppCompatEditText appCompatEditText3, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView8, ConstraintLayout constraintLayout6, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, TextView textView, TextView textView2, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14) {
        // obj, view and i go unchanged to ViewDataBinding before any view field is set.
        super(obj, view, i);
        this.headerText = appCompatTextView;
        this.rootLayout = relativeLayout;
        // The six guidelines arrive in pairs: start and end first, then top and bottom in the
        // middle, then left and right. Each pair is consecutive in the parameter list.
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.logoImage = appCompatImageView;
        this.loadingAnimation = lottieAnimationView;
        this.resultList = recyclerView;
        this.searchBar = constraintLayout;
        this.firstLabel = appCompatTextView2;
        this.secondLabel = appCompatTextView3;
        this.thirdLabel = appCompatTextView4;
        this.fourthLabel = appCompatTextView5;
        this.detailsLayout = constraintLayout2;
        this.iconOne = appCompatImageView2;
        this.iconTwo = appCompatImageView3;
        // Of the three AppCompatEditText arguments, the first becomes searchInput, the second
        // promoInput and the third noteInput.
        this.searchInput = appCompatEditText;
        this.clearIcon = appCompatImageView4;
        this.valueOne = appCompatTextView6;
        this.valueTwo = appCompatTextView7;
        this.summaryLayout = constraintLayout3;
        this.topGuideline = guideline3;
        this.bottomGuideline = guideline4;
        this.thumbnail = appCompatImageView5;
        this.itemList = recyclerView2;
        this.footerLayout = constraintLayout4;
        this.menuIcon = appCompatImageView6;
        this.promoInput = appCompatEditText2;
        this.promoLabel = appCompatTextView8;
        this.promoValue = appCompatTextView9;
        this.promoLayout = constraintLayout5;
        this.leftGuideline = guideline5;
        this.rightGuideline = guideline6;
        this.statusIcon = appCompatImageView7;
        this.noteInput = appCompatEditText3;
        this.submitButton = appCompatButton;
        this.helpIcon = appCompatImageView8;
        this.bottomLayout = constraintLayout6;
        this.totalLabel = appCompatTextView10;
        this.totalValue = appCompatTextView11;
        // The only two plain TextView parameters become nameText and then codeText, in that order.
        this.nameText = textView;
        this.codeText = textView2;
        this.hintLabel = appCompatTextView12;
        this.errorLabel = appCompatTextView13;
        this.captionLabel = appCompatTextView14;
    }

    /**
     * Supplies DataBindingUtil's default component and otherwise behaves exactly like
     * inflateWithComponent, including the cast to this type.
     */
    @NonNull
    public static FormScreenBinding3 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
