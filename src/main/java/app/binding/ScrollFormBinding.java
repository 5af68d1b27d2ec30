/*
 * Binds a form whose root is a ScrollView and holds twenty-two public view fields: six divider
 * views, a run of text views, two guidelines, a submit button, a terms checkbox, a RelativeLayout
 * and the root itself. bind looks up each child by id under the root in a fixed order. On the
 * first failed lookup it exits to a single throw that reports that id's resource name. The root is
 * reused as scrollContent, so one view is stored in two fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

public final class ScrollFormBinding {
  /**
   * Same object as scrollContent; no getRoot is offered here, so callers reach the root through
   * the public scrollContent field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final AppCompatTextView footerLabel;

  @NonNull
  public final AppCompatTextView footerValue;

  /**
   * Takes twenty-three parameters, the root first. Many neighbours share a type (six Views, many
   * AppCompatTextViews), so a reordered call would compile but wire the wrong widget.
   */
  private ScrollFormBinding(@NonNull ScrollView rootView, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull View fourthDivider,
      @NonNull View fifthDivider, @NonNull View sixthDivider, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView totalText, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView noteText,
      @NonNull Guideline startGuideline, @NonNull AppCompatButton submitButton,
      @NonNull Guideline endGuideline, @NonNull AppCompatCheckBox termsCheckBox,
      @NonNull RelativeLayout contentLayout, @NonNull AppCompatTextView footerText,
      @NonNull ScrollView scrollContent, @NonNull AppCompatTextView footerLabel,
      @NonNull AppCompatTextView footerValue) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.startGuideline = startGuideline;
    this.submitButton = submitButton;
    this.endGuideline = endGuideline;
    this.termsCheckBox = termsCheckBox;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.scrollContent = scrollContent;
    this.footerLabel = footerLabel;
    this.footerValue = footerValue;
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Control leaves this block only by return or by break, and a break lands on the throw below
    // with id still holding the failing lookup. For example, if the six dividers and titleText
    // resolve but subtitleText is null, id was last set to the eighth value and that name is
    // reported.
    missingId: {
      id = 2131362294;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131362295;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131362296;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = 2131362297;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = 2131362298;
      View fifthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
        break missingId;
      }

      id = 2131362299;
      View sixthDivider = ViewBindings.findChildViewById(rootView, id);
      if (sixthDivider == null) {
        break missingId;
      }

      // From here the views are cast to their declared widget types. A view with the right id but
      // a different class throws ClassCastException rather than the missing-view exception.
      id = 2131362548;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362549;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362551;
      AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362552;
      AppCompatTextView totalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = 2131362553;
      AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362554;
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131362555;
      AppCompatTextView noteText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Both guidelines are required; a layout without either one fails the bind here.
      id = 2131364194;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131364509;
      // The button and checkbox are required like the text views; binding sets no listeners or
      // state on them.
      AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131365310;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = 2131365481;
      AppCompatCheckBox termsCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = 2131365482;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131365483;
      AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup and no null check, so it never triggers the
      // missing-view path; the cast throws ClassCastException if the root is not a ScrollView. id
      // is not changed here, so its place between lookups does not affect which id is reported.
      ScrollView scrollContent = (ScrollView) rootView;

      id = 2131365619;
      AppCompatTextView footerLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = 2131365856;
      AppCompatTextView footerValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerValue == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the same ScrollView is passed as both
      // the root and scrollContent.
      return new ScrollFormBinding((ScrollView) rootView, firstDivider, secondDivider, thirdDivider,
          fourthDivider, fifthDivider, sixthDivider, titleText, subtitleText, priceText, totalText,
          labelText, valueText, noteText, startGuideline, submitButton, endGuideline, termsCheckBox,
          contentLayout, footerText, scrollContent, footerLabel, footerValue);
    }
    // Reached only via break; id is always assigned by then, because the first statement in the
    // block sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
