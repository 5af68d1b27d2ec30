/*
 * Holds typed references to the 56 views of the account_edit data-binding layout, plus a busy
 * value whose setter is left to a subclass. Callers get an instance from inflate, which inflates
 * R.layout.account_edit through ViewDataBinding.inflateInternal and returns the concrete subclass
 * matched to that layout. That subclass passes every view into the protected constructor. The busy
 * state goes in through the abstract setBusy and comes back out through getBusy, which reads the
 * protected dirtyFlag field shared with the subclass. Every view field is final, so an instance
 * stays tied to the one layout it was inflated with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartanex.consumer.R;

/**
 * Abstract because setBusy and the binding work ViewDataBinding needs are supplied by a subclass;
 * the constructor is protected, so outside code reaches instances through inflate.
 */
public abstract class AccountEditBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final ProgressBar saveProgress;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView nameLabel;

    @NonNull
    public final AppCompatTextView emailLabel;

    @NonNull
    public final CardView profileCard;

    @NonNull
    public final ConstraintLayout formLayout;

    /**
     * firstNameInput through zipInput are the seven AppCompatEditText fields, the binding's text
     * inputs; their current contents are read through getText() on these references.
     */
    @NonNull
    public final AppCompatEditText firstNameInput;

    @NonNull
    public final AppCompatEditText lastNameInput;

    @NonNull
    public final AppCompatEditText emailInput;

    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final AppCompatEditText addressInput;

    @NonNull
    public final AppCompatEditText cityInput;

    @NonNull
    public final AppCompatEditText zipInput;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView counterText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final ConstraintLayout badgeLayout;

    @NonNull
    public final AppCompatTextView badgeText;

    @NonNull
    public final AppCompatTextView badgeCount;

    @NonNull
    public final ConstraintLayout tipLayout;

    @NonNull
    public final AppCompatTextView tipText;

    @NonNull
    public final AppCompatTextView tipAction;

    @NonNull
    public final AppCompatTextView tipSubtitle;

    @NonNull
    public final AppCompatImageView tipIcon;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView oldPriceText;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final AppCompatTextView shippingText;

    @NonNull
    public final AppCompatTextView taxText;

    @NonNull
    public final AppCompatTextView promoText;

    @NonNull
    public final AppCompatTextView promoCode;

    @NonNull
    public final AppCompatTextView rewardText;

    @NonNull
    public final AppCompatTextView rewardPoints;

    @NonNull
    public final AppCompatTextView rewardLabel;

    @NonNull
    public final AppCompatTextView rewardHint;

    @NonNull
    public final AppCompatTextView rewardStatus;

    @NonNull
    public final AppCompatTextView rewardDate;

    @NonNull
    public final AppCompatTextView rewardNote;

    /**
     * A Guideline is never drawn itself; moving its guide position shifts every view constrained
     * to it.
     */
    @NonNull
    public final Guideline splitGuideline;

    /**
     * Backing value for getBusy; this class never assigns it, so it stays false until code in a
     * subclass or in this package writes it.
     */
    protected boolean dirtyFlag;

    /**
     * Parameters map one to one, in order, onto the assignments below, and the subclass must pass
     * views in exactly that order. Long runs share a type, for example priceText through
     * rewardNote are all AppCompatTextView, so swapping two of them still compiles but wires each
     * field to the other view.
     */
    protected AccountEditBinding(Object component, View view, int index, ProgressBar loadingBar, AppCompatImageView backIcon, AppCompatTextView titleText, AppCompatImageView closeIcon, AppCompatButton saveButton, ProgressBar saveProgress, ConstraintLayout contentLayout, AppCompatTextView nameLabel, AppCompatTextView emailLabel, CardView profileCard, ConstraintLayout formLayout, AppCompatEditText firstNameInput, AppCompatEditText lastNameInput, AppCompatEditText emailInput, AppCompatEditText phoneInput, AppCompatEditText addressInput, AppCompatEditText cityInput, AppCompatEditText zipInput, AppCompatTextView errorText, ImageView avatarImage, AppCompatTextView headerText, NestedScrollView scrollView, AppCompatTextView footerText, AppCompatImageView editIcon, AppCompatTextView hintText, AppCompatTextView counterText, AppCompatTextView statusText, ConstraintLayout toolbarLayout, AppCompatImageView infoIcon, ConstraintLayout bottomLayout, AppCompatTextView subtitleText, ConstraintLayout actionLayout, ConstraintLayout badgeLayout, AppCompatTextView badgeText, AppCompatTextView badgeCount, ConstraintLayout tipLayout, AppCompatTextView tipText, AppCompatTextView tipAction, AppCompatTextView tipSubtitle, AppCompatImageView tipIcon, AppCompatTextView priceText, AppCompatTextView oldPriceText, AppCompatTextView discountText, AppCompatTextView totalText, AppCompatTextView shippingText, AppCompatTextView taxText, AppCompatTextView promoText, AppCompatTextView promoCode, AppCompatTextView rewardText, AppCompatTextView rewardPoints, AppCompatTextView rewardLabel, AppCompatTextView rewardHint, AppCompatTextView rewardStatus, AppCompatTextView rewardDate, AppCompatTextView rewardNote, Guideline splitGuideline) {
        // Hands the component, root view and index to ViewDataBinding; Java requires this before
        // any field is set.
        super(component, view, index);
        this.loadingBar = loadingBar;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.saveButton = saveButton;
        this.saveProgress = saveProgress;
        this.contentLayout = contentLayout;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.profileCard = profileCard;
        this.formLayout = formLayout;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.errorText = errorText;
        this.avatarImage = avatarImage;
        this.headerText = headerText;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.editIcon = editIcon;
        this.hintText = hintText;
        this.counterText = counterText;
        this.statusText = statusText;
        this.toolbarLayout = toolbarLayout;
        this.infoIcon = infoIcon;
        this.bottomLayout = bottomLayout;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.badgeLayout = badgeLayout;
        this.badgeText = badgeText;
        this.badgeCount = badgeCount;
        this.tipLayout = tipLayout;
        this.tipText = tipText;
        this.tipAction = tipAction;
        this.tipSubtitle = tipSubtitle;
        this.tipIcon = tipIcon;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.shippingText = shippingText;
        this.taxText = taxText;
        this.promoText = promoText;
        this.promoCode = promoCode;
        this.rewardText = rewardText;
        this.rewardPoints = rewardPoints;
        this.rewardLabel = rewardLabel;
        this.rewardHint = rewardHint;
        this.rewardStatus = rewardStatus;
        this.rewardDate = rewardDate;
        this.rewardNote = rewardNote;
        this.splitGuideline = splitGuideline;
    }

    /**
     * Abstract, so whatever setting busy does is decided entirely by the subclass; this class only
     * exposes dirtyFlag through getBusy.
     */
    public abstract void setBusy(boolean busy);

    /**
     * Returns dirtyFlag unchanged: false on a fresh instance unless subclass code has written it.
     */
    public boolean getBusy() {
        return dirtyFlag;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), the app-wide default DataBindingComponent, which
     * is null unless the app has set one. When attachToParent is true the root view is added to
     * parent during inflation; parent also supplies the root's layout parameters.
     */
    @NonNull
    public static AccountEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return inflateInternal(inflater, R.layout.account_edit, parent, attachToParent, component);
    }
}
