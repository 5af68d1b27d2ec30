/*
 * Declares the typed view holder for a form layout inflated by the data binding library. The
 * static inflate methods build it, and a concrete subclass supplies the two abstract setters.
 * Every view field is final and is set once by the protected constructor, which first forwards the
 * component, root and local field count to ViewDataBinding. label and hint are plain protected
 * strings; this class reads label through getLabel but never writes either one, so their values
 * depend entirely on subclasses.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract, so an instance can only come from a subclass; the inflate methods obtain one through
 * inflateInternal and a cast.
 */
public abstract class FormBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * itemsRecycler and placesRecycler are separate RecyclerView instances; each needs its own
   * adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView centerText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ConstraintLayout pickupLayout;

  @NonNull
  public final AppCompatImageView pickupIcon;

  @NonNull
  public final AppCompatImageView dropIcon;

  /**
   * pickupInput, stopInput, extraInput and notesInput are the editable text fields; this class
   * neither reads nor sets their contents.
   */
  @NonNull
  public final AppCompatEditText pickupInput;

  @NonNull
  public final AppCompatImageView clearPickupIcon;

  @NonNull
  public final AppCompatTextView pickupHint;

  @NonNull
  public final AppCompatTextView pickupSubtext;

  @NonNull
  public final ConstraintLayout dropLayout;

  @NonNull
  public final Guideline dropTopGuide;

  @NonNull
  public final Guideline dropBottomGuide;

  @NonNull
  public final AppCompatImageView dropIconAlt;

  @NonNull
  public final RecyclerView placesRecycler;

  @NonNull
  public final ConstraintLayout stopLayout;

  @NonNull
  public final AppCompatImageView stopIcon;

  @NonNull
  public final LottieAnimationView stopAnimation;

  @NonNull
  public final AppCompatEditText stopInput;

  @NonNull
  public final AppCompatImageView clearStopIcon;

  @NonNull
  public final AppCompatTextView stopHint;

  @NonNull
  public final ConstraintLayout extraLayout;

  @NonNull
  public final Guideline extraTopGuide;

  @NonNull
  public final Guideline extraBottomGuide;

  @NonNull
  public final AppCompatImageView extraIcon;

  @NonNull
  public final AppCompatEditText extraInput;

  @NonNull
  public final AppCompatTextView extraHint;

  @NonNull
  public final AppCompatTextView extraSubtext;

  @NonNull
  public final ConstraintLayout notesLayout;

  @NonNull
  public final Guideline notesTopGuide;

  @NonNull
  public final Guideline notesBottomGuide;

  @NonNull
  public final AppCompatImageView notesIcon;

  @NonNull
  public final AppCompatEditText notesInput;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatImageView submitIcon;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView footerTitle;

  @NonNull
  public final AppCompatTextView footerSubtitle;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final ConstraintLayout termsLayout;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final AppCompatTextView contactText;

  /**
   * Arguments match fields by name only. Two arguments of the same type, such as leftText and
   * rightText, can be swapped by a caller without a compile error, and nothing here checks view
   * IDs, so callers must follow the declared parameter order exactly.
   */
  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RelativeLayout headerContainer, Guideline topGuide,
      Guideline bottomGuide, AppCompatImageView closeIcon, LottieAnimationView loadingAnimation,
      RecyclerView itemsRecycler, ConstraintLayout searchLayout, AppCompatTextView leftText,
      AppCompatTextView rightText, AppCompatTextView centerText, AppCompatTextView footerText,
      ConstraintLayout pickupLayout, AppCompatImageView pickupIcon, AppCompatImageView dropIcon,
      AppCompatEditText pickupInput, AppCompatImageView clearPickupIcon,
      AppCompatTextView pickupHint, AppCompatTextView pickupSubtext, ConstraintLayout dropLayout,
      Guideline dropTopGuide, Guideline dropBottomGuide, AppCompatImageView dropIconAlt,
      RecyclerView placesRecycler, ConstraintLayout stopLayout, AppCompatImageView stopIcon,
      LottieAnimationView stopAnimation, AppCompatEditText stopInput,
      AppCompatImageView clearStopIcon, AppCompatTextView stopHint, ConstraintLayout extraLayout,
      Guideline extraTopGuide, Guideline extraBottomGuide, AppCompatImageView extraIcon,
      AppCompatEditText extraInput, AppCompatTextView extraHint,
      AppCompatTextView extraSubtext, ConstraintLayout notesLayout, Guideline notesTopGuide,
      Guideline notesBottomGuide, AppCompatImageView notesIcon, AppCompatEditText notesInput,
      AppCompatButton submitButton, AppCompatImageView submitIcon, ConstraintLayout footerLayout,
      AppCompatTextView footerTitle, AppCompatTextView footerSubtitle, TextView termsText,
      ConstraintLayout termsLayout, TextView privacyText, AppCompatTextView helpText,
      AppCompatTextView contactText) {
    // Java requires this call first, so every field below is still null while the ViewDataBinding
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerContainer = headerContainer;
    this.topGuide = topGuide;
    this.bottomGuide = bottomGuide;
    this.closeIcon = closeIcon;
    this.loadingAnimation = loadingAnimation;
    this.itemsRecycler = itemsRecycler;
    this.searchLayout = searchLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.centerText = centerText;
    this.footerText = footerText;
    this.pickupLayout = pickupLayout;
    this.pickupIcon = pickupIcon;
    this.dropIcon = dropIcon;
    this.pickupInput = pickupInput;
    this.clearPickupIcon = clearPickupIcon;
    this.pickupHint = pickupHint;
    this.pickupSubtext = pickupSubtext;
    this.dropLayout = dropLayout;
    this.dropTopGuide = dropTopGuide;
    this.dropBottomGuide = dropBottomGuide;
    this.dropIconAlt = dropIconAlt;
    this.placesRecycler = placesRecycler;
    this.stopLayout = stopLayout;
    this.stopIcon = stopIcon;
    this.stopAnimation = stopAnimation;
    this.stopInput = stopInput;
    this.clearStopIcon = clearStopIcon;
    this.stopHint = stopHint;
    this.extraLayout = extraLayout;
    this.extraTopGuide = extraTopGuide;
    this.extraBottomGuide = extraBottomGuide;
    this.extraIcon = extraIcon;
    this.extraInput = extraInput;
    this.extraHint = extraHint;
    this.extraSubtext = extraSubtext;
    this.notesLayout = notesLayout;
    this.notesTopGuide = notesTopGuide;
    this.notesBottomGuide = notesBottomGuide;
    this.notesIcon = notesIcon;
    this.notesInput = notesInput;
    this.submitButton = submitButton;
    this.submitIcon = submitIcon;
    this.footerLayout = footerLayout;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
    this.termsText = termsText;
    this.termsLayout = termsLayout;
    this.privacyText = privacyText;
    this.helpText = helpText;
    this.contactText = contactText;
  }

  /**
   * Takes a caller-chosen binding component. root may be null, and attachToRoot follows
   * LayoutInflater: when true, the inflated view is added to root.
   */
  @Deprecated
  @NonNull
  public static FormBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding created for this layout is a FormBinding2; otherwise
    // ClassCastException is thrown here.
    return (FormBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558745, root, attachToRoot, component);
  }

  /**
   * Delegates with the default binding component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The same rules for a null root and for attachToRoot apply as in inflateWithComponent.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by a subclass; nothing in this class calls it or stores its argument.
   */
  public abstract void setLabel(String label);

  /**
   * Like setLabel, this is left to a subclass; the hint value is reachable only through the
   * protected field.
   */
  public abstract void setHint(String hint);

  /**
   * Returns whatever the label field holds, which is null until something assigns it, because this
   * class never does.
   */
  public String getLabel() {
    return label;
  }

  /**
   * Protected and unassigned in this class; getLabel reads it directly.
   */
  protected String label;

  /**
   * Available to subclasses; nothing in this class reads or writes it.
   */
  protected String hint;
}
