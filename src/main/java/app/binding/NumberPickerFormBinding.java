/*
 * Declares the abstract data-binding class for the number_picker_form layout: five NumberPicker
 * controls plus the header, cards, labels, value texts and buttons around them. The protected
 * constructor stores each view argument in a public final field and renames several on the way.
 * The two inflate methods get an instance through ViewDataBinding.inflateInternal, which inflates
 * the layout and returns its binding, cast back to this type. Unlike the view-binding classes
 * here, these fields carry no @NonNull.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;
import com.shawnlin.numberpicker.NumberPicker;

public abstract class NumberPickerFormBinding extends ViewDataBinding {
  /**
   * The five pickers are the com.shawnlin numberpicker widget, not android.widget.NumberPicker.
   */
  public final NumberPicker hourPicker;

  public final NumberPicker minutePicker;

  public final NumberPicker secondsPicker;

  public final NumberPicker periodPicker;

  public final NumberPicker zonePicker;

  public final AppCompatTextView hourLabel;

  public final AppCompatTextView firstPickerLabel;

  /**
   * Receives the constructor's secondPickerLabel argument, not a parameter of its own name.
   */
  public final AppCompatTextView policyTypeYesText;

  /**
   * Receives the thirdPickerLabel argument, paired by position with policyTypeNoBtn, which
   * receives thirdPickerCard.
   */
  public final AppCompatTextView policyTypeNoText;

  public final AppCompatTextView firstCardTitle;

  public final AppCompatTextView thirdCardTitle;

  public final AppCompatTextView thirdCardValue;

  public final AppCompatTextView headerTitle;

  public final AppCompatTextView headerSubtitle;

  public final AppCompatTextView footerText;

  /**
   * Receives summaryTitle, while claimedPolicyYesBtn receives summaryCard.
   */
  public final AppCompatTextView claimedPolicyYesText;

  /**
   * Receives detailTitle, while claimedPolicyNoBtn receives detailCard.
   */
  public final AppCompatTextView claimedPolicyNoText;

  public final AppCompatTextView valueOne;

  public final AppCompatTextView valueTwo;

  public final AppCompatTextView valueThree;

  public final AppCompatTextView valueFour;

  public final AppCompatTextView valueFive;

  public final AppCompatTextView valueSix;

  public final AppCompatTextView valueSeven;

  public final AppCompatTextView valueEight;

  public final AppCompatTextView valueNine;

  public final AppCompatTextView valueTen;

  public final AppCompatImageView headerIcon;

  public final AppCompatButton confirmButton;

  /**
   * Holds the footerIcon argument, typed as a plain ImageView rather than a button widget.
   */
  public final ImageView backButton;

  public final ProgressBar loadingBar;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout firstCard;

  public final ConstraintLayout secondCard;

  public final ConstraintLayout thirdCard;

  public final ConstraintLayout pickerPanel;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout bottomBar;

  public final NestedScrollView bodyScroll;

  public final MaterialCardView claimedPolicyYesBtn;

  public final MaterialCardView claimedPolicyNoBtn;

  public final MaterialCardView firstPickerCard;

  public final MaterialCardView policyTypeYesBtn;

  public final MaterialCardView policyTypeNoBtn;

  public final Guideline midGuideline;

  /**
   * Parameter order differs from field order, and several parameters have names other than their
   * fields, so callers must match this signature by position. Two same-typed arguments swapped,
   * such as valueOne and valueTwo, still compile.
   */
  protected NumberPickerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingBar, ConstraintLayout headerLayout, AppCompatTextView headerTitle,
      AppCompatTextView headerSubtitle, AppCompatImageView headerIcon, ConstraintLayout firstCard,
      ConstraintLayout secondCard, AppCompatTextView firstCardTitle, ConstraintLayout thirdCard,
      AppCompatTextView thirdCardTitle, AppCompatTextView thirdCardValue,
      ConstraintLayout pickerPanel, NumberPicker hourPicker, AppCompatTextView hourLabel,
      MaterialCardView firstPickerCard, AppCompatTextView firstPickerLabel,
      MaterialCardView secondPickerCard, AppCompatTextView secondPickerLabel,
      MaterialCardView thirdPickerCard, AppCompatTextView thirdPickerLabel,
      AppCompatTextView footerText, ImageView footerIcon, NumberPicker minutePicker,
      NestedScrollView bodyScroll, NumberPicker secondsPicker, NumberPicker periodPicker,
      NumberPicker zonePicker, MaterialCardView summaryCard, AppCompatTextView summaryTitle,
      MaterialCardView detailCard, AppCompatTextView detailTitle, ConstraintLayout footerLayout,
      AppCompatTextView valueOne, AppCompatTextView valueTwo, AppCompatTextView valueThree,
      AppCompatTextView valueFour, AppCompatTextView valueFive, AppCompatTextView valueSix,
      AppCompatTextView valueSeven, AppCompatTextView valueEight, AppCompatTextView valueNine,
      AppCompatTextView valueTen, Guideline midGuideline, AppCompatButton confirmButton,
      ConstraintLayout bottomBar) {
    // Hands the binding component, root view and local field count to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.secondsPicker = secondsPicker;
    this.periodPicker = periodPicker;
    this.zonePicker = zonePicker;
    this.hourLabel = hourLabel;
    this.firstPickerLabel = firstPickerLabel;
    // From here the constructor renames: the second and third picker labels become policy-type
    // texts, the summary and detail titles become claimed-policy texts, and footerIcon becomes
    // backButton.
    this.policyTypeYesText = secondPickerLabel;
    this.policyTypeNoText = thirdPickerLabel;
    this.firstCardTitle = firstCardTitle;
    this.thirdCardTitle = thirdCardTitle;
    this.thirdCardValue = thirdCardValue;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.footerText = footerText;
    this.claimedPolicyYesText = summaryTitle;
    this.claimedPolicyNoText = detailTitle;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.valueTen = valueTen;
    this.headerIcon = headerIcon;
    this.confirmButton = confirmButton;
    this.backButton = footerIcon;
    this.loadingBar = loadingBar;
    this.headerLayout = headerLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.pickerPanel = pickerPanel;
    this.footerLayout = footerLayout;
    this.bottomBar = bottomBar;
    this.bodyScroll = bodyScroll;
    this.claimedPolicyYesBtn = summaryCard;
    this.claimedPolicyNoBtn = detailCard;
    this.firstPickerCard = firstPickerCard;
    this.policyTypeYesBtn = secondPickerCard;
    this.policyTypeNoBtn = thirdPickerCard;
    this.midGuideline = midGuideline;
  }

  public static @NonNull NumberPickerFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull NumberPickerFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot is passed through to inflateInternal rather than handled with addView, as the
    // view-binding classes here do. The cast assumes the binding for this layout is a
    // NumberPickerFormBinding.
    return (NumberPickerFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.number_picker_form, root, attachToRoot, bindingComponent);
  }
}
