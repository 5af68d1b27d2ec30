/*
 * Declares the abstract data-binding base for R.layout.settings_form, holding final references to
 * the layout's cards, texts, pickers, progress bars, guideline and button. Each view reference
 * arrives through the protected constructor, which passes the binding component, root and local
 * field count to ViewDataBinding and then stores the views. Both inflate overloads go through
 * ViewDataBinding.inflateInternal. The overload without a component fills in the default component
 * from DataBindingUtil. setDirty is abstract, so a concrete subclass supplies its behavior, and
 * mDirty is left for that subclass to use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.shawnlin.numberpicker.NumberPicker;
import com.gartanex.consumer.R;

/**
 * Data binding for a form layout with cards, text fields, number pickers and a button.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final MaterialCardView primaryCard;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final MaterialCardView secondaryCard;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final MaterialCardView tertiaryCard;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final NumberPicker secondPicker;

    @NonNull
    public final Guideline splitGuide;

    @NonNull
    public final AppCompatEditText nameInput;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView counterText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView helperText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final AppCompatTextView tertiaryText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ProgressBar spinner;

    @NonNull
    public final NumberPicker periodPicker;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final NumberPicker minutePicker;

    /**
     * This class never reads or writes this flag; it is protected so a subclass can keep its own
     * state in it.
     */
    protected boolean mDirty;

    /**
     * The parameter order differs from the order in which the fields are declared. Callers must
     * follow this order. It includes two ProgressBars, four NumberPickers and many
     * AppCompatTextViews, so a mix-up within one type would still compile.
     */
    protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar,
            AppCompatImageView statusIcon,
            AppCompatTextView titleText,
            MaterialCardView primaryCard,
            MaterialCardView secondaryCard,
            AppCompatTextView secondaryText,
            MaterialCardView tertiaryCard,
            AppCompatTextView tertiaryText,
            AppCompatButton submitButton,
            ConstraintLayout headerLayout,
            AppCompatEditText nameInput,
            ImageView avatarImage,
            ConstraintLayout bodyLayout,
            AppCompatTextView hintText,
            NumberPicker hourPicker,
            NestedScrollView scrollView,
            NumberPicker minutePicker,
            NumberPicker secondPicker,
            NumberPicker periodPicker,
            AppCompatTextView errorText,
            AppCompatTextView helperText,
            ProgressBar spinner,
            ConstraintLayout footerLayout,
            AppCompatImageView closeIcon,
            AppCompatTextView labelText,
            AppCompatTextView valueText,
            AppCompatTextView captionText,
            AppCompatTextView counterText,
            Guideline splitGuide) {
        // The base class keeps the binding component and root. It also uses _localFieldCount to
        // size the slots it uses to track observed fields, so this call must come before anything
        // that depends on them.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.secondaryText = secondaryText;
        this.tertiaryCard = tertiaryCard;
        this.tertiaryText = tertiaryText;
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.nameInput = nameInput;
        this.avatarImage = avatarImage;
        this.bodyLayout = bodyLayout;
        this.hintText = hintText;
        this.hourPicker = hourPicker;
        this.scrollView = scrollView;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
        this.periodPicker = periodPicker;
        this.errorText = errorText;
        this.helperText = helperText;
        this.spinner = spinner;
        this.footerLayout = footerLayout;
        this.closeIcon = closeIcon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.counterText = counterText;
        this.splitGuide = splitGuide;
    }

    /**
     * There is no body here. What a dirty flag triggers is decided entirely by the concrete
     * subclass.
     */
    public abstract void setDirty(boolean dirty);

    /**
     * This overload takes an explicit binding component instead of the default, and it is the one
     * the other overload delegates to.
     */
    @Deprecated
    @NonNull
    public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal is generic, and its result type is taken from this method's return type.
        // If the component maps the layout to a binding of another class, the mismatch surfaces as
        // a ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_form, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set for the whole
        // app, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
