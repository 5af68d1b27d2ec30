/*
 * Declares an abstract data-binding class for a layout with many inputs, radio buttons, labels,
 * guidelines and constraint groups, plus two bindable variables: a string and a coins details
 * object. The static inflate methods inflate the layout through the data binding runtime, which
 * creates the concrete binding and returns it cast to this type. A subclass implements the two
 * setters, and all view references are fixed at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.animation.SwipeButton;
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo;

/**
 * Because this class is abstract, it is never built directly. A subclass must provide the setters
 * below along with ViewDataBinding's own abstract methods.
 */
public abstract class CoinsDetailsBinding4 extends androidx.databinding.ViewDataBinding {

    /**
     * Guidelines such as this one are invisible ConstraintLayout positioning helpers rather than
     * content views.
     */
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatEditText firstInput;
    @NonNull
    public final AppCompatEditText secondInput;
    @NonNull
    public final RadioGroup typeGroup;
    /**
     * The animation view is exposed only as a reference; nothing here starts or stops it.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton thirdRadio;
    @NonNull
    public final AppCompatEditText amountInput;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final SwipeButton swipeButton;
    /**
     * The RecyclerView is exposed without any adapter or layout manager set in this class.
     */
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageView infoImage;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final AppCompatImageView arrowImage;
    /**
     * A ConstraintLayout Group applies visibility and elevation to the views it references, so
     * changing groupOne, groupTwo or groupThree affects several views at once.
     */
    @NonNull
    public final Group groupOne;
    @NonNull
    public final Group groupTwo;
    @NonNull
    public final Group groupThree;
    @NonNull
    public final AppCompatImageButton copyButton;
    @NonNull
    public final AppCompatEditText noteInput;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatEditText submitInput;
    @NonNull
    public final AppCompatTextView submitLabel;
    @NonNull
    public final AppCompatTextView balanceLabel;
    @NonNull
    public final ConstraintLayout balanceLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final AppCompatEditText codeInput;
    @NonNull
    public final AppCompatTextView codeLabel;
    @NonNull
    public final AppCompatTextView hintLabel;
    @NonNull
    public final AppCompatTextView footnoteLabel;
    @NonNull
    public final AppCompatImageView helpIcon;
    @NonNull
    public final AppCompatTextView helpLabel;
    @NonNull
    public final AppCompatTextView helpText;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final AppCompatEditText extraInput;
    @NonNull
    public final AppCompatTextView extraLabel;
    @NonNull
    public final AppCompatTextView extraText;
    @NonNull
    public final ImageView logoImage;

    /**
     * Holds the value of the currentText variable for subclasses. It stays null until a subclass
     * assigns it.
     */
    protected String currentText;
    /**
     * Holds the coins details variable in the same way; it is protected, so subclasses can read it
     * when they update views.
     */
    protected DUCoinsDetailsDataPojo coinsDetails;

    /**
     * Receives every view in a single call and stores each one in the field of the same name.
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * Many arguments share types, so passing them in the wrong order would still compile.
     */
    protected CoinsDetailsBinding4(Object bindingComponent, View root, int localFieldCount, Guideline topGuideline, AppCompatTextView titleText, ConstraintLayout headerLayout, AppCompatEditText firstInput, AppCompatEditText secondInput, RadioGroup typeGroup, LottieAnimationView loadingAnimation, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, AppCompatEditText amountInput, AppCompatImageView iconImage, SwipeButton swipeButton, RecyclerView historyList, ImageView closeImage, AppCompatImageButton backButton, AppCompatEditText searchInput, AppCompatImageView infoImage, AppCompatTextView labelOne, AppCompatTextView labelTwo, ConstraintLayout contentLayout, Guideline leftGuideline, Guideline rightGuideline, AppCompatImageView arrowImage, Group groupOne, Group groupTwo, Group groupThree, AppCompatImageButton copyButton, AppCompatEditText noteInput, ConstraintLayout footerLayout, AppCompatEditText submitInput, AppCompatTextView submitLabel, AppCompatTextView balanceLabel, ConstraintLayout balanceLayout, Guideline startGuideline, Guideline endGuideline, AppCompatImageView statusIcon, AppCompatEditText codeInput, AppCompatTextView codeLabel, AppCompatTextView hintLabel, AppCompatTextView footnoteLabel, AppCompatImageView helpIcon, AppCompatTextView helpLabel, AppCompatTextView helpText, Guideline bottomGuideline, AppCompatEditText extraInput, AppCompatTextView extraLabel, AppCompatTextView extraText, ImageView logoImage) {
        super(bindingComponent, root, localFieldCount);
        this.topGuideline = topGuideline;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.typeGroup = typeGroup;
        this.loadingAnimation = loadingAnimation;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.amountInput = amountInput;
        this.iconImage = iconImage;
        this.swipeButton = swipeButton;
        this.historyList = historyList;
        this.closeImage = closeImage;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.infoImage = infoImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.contentLayout = contentLayout;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.arrowImage = arrowImage;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.copyButton = copyButton;
        this.noteInput = noteInput;
        this.footerLayout = footerLayout;
        this.submitInput = submitInput;
        this.submitLabel = submitLabel;
        this.balanceLabel = balanceLabel;
        this.balanceLayout = balanceLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.statusIcon = statusIcon;
        this.codeInput = codeInput;
        this.codeLabel = codeLabel;
        this.hintLabel = hintLabel;
        this.footnoteLabel = footnoteLabel;
        this.helpIcon = helpIcon;
        this.helpLabel = helpLabel;
        this.helpText = helpText;
        this.bottomGuideline = bottomGuideline;
        this.extraInput = extraInput;
        this.extraLabel = extraLabel;
        this.extraText = extraText;
        this.logoImage = logoImage;
    }

    /**
     * Looks up the process-wide default binding component and delegates, so the result is the same
     * as calling inflateWithComponent with that component.
     */
    @NonNull
    public static CoinsDetailsBinding4 inflateFromLayout(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoinsDetailsBinding4 inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (CoinsDetailsBinding4)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558757, parent, attachToParent, bindingComponent);
    }

    /**
     * Only declares the entry point; the subclass decides how the string reaches the views.
     */
    public abstract void setCurrentText(String currentText);

    /**
     * Likewise for the coins details object; the subclass decides which views read it.
     */
    public abstract void setCoinsDetails(DUCoinsDetailsDataPojo coinsDetails);
}
