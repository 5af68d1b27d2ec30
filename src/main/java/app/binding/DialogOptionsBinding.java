/*
 * Collects the twenty-one child views of the dialog_options layout into final fields a dialog can
 * use directly. These include five plain separator Views, an overlay, two ConstraintLayout
 * Guidelines, an option check box with its label and container, and a ScrollView. inflate creates
 * the hierarchy and delegates to bind, and bind can also be called on a hierarchy created
 * elsewhere. bind resolves each ID in a fixed order and either returns a fully populated instance
 * or throws on the first ID it cannot find. As a result, a constructed instance never has a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class DialogOptionsBinding {
  /**
   * Private and reachable only through getRoot; it is the same view bind was given.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The five separators and the overlay are typed only as View, so callers need a cast to use any
   * widget-specific methods on them.
   */
  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorMiddle;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final View separatorRight;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView summaryText;

  /**
   * Guidelines are positioning helpers of ConstraintLayout. They are bound like any other child,
   * so they must also be present for bind to succeed.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatCheckBox optionCheckBox;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final AppCompatTextView optionLabel;

  @NonNull
  public final ScrollView optionsScroll;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private DialogOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorTop,
      @NonNull View separatorMiddle, @NonNull View separatorBottom, @NonNull View separatorLeft,
      @NonNull View separatorRight, @NonNull View overlayView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatTextView summaryText, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull AppCompatCheckBox optionCheckBox,
      @NonNull RelativeLayout optionLayout, @NonNull AppCompatTextView optionLabel,
      @NonNull ScrollView optionsScroll, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatTextView actionText) {
    this.rootLayout = rootView;
    this.separatorTop = separatorTop;
    this.separatorMiddle = separatorMiddle;
    this.separatorBottom = separatorBottom;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
    this.overlayView = overlayView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.summaryText = summaryText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.optionCheckBox = optionCheckBox;
    this.optionLayout = optionLayout;
    this.optionLabel = optionLabel;
    this.optionsScroll = optionsScroll;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false makes the inflater return the new root itself, which bind requires. The
    // parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.dialog_options, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one breaks out to the error below.
    int id;
    // id always holds the ID of the lookup in progress, which lets the error report it. If the
    // layout lacks R.id.hint, the ten lookups before it succeed and the eleventh sets id =
    // R.id.hint, gets null and breaks, so the message names hint.
    missingId: {
      id = R.id.separator1;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separatorMiddle = ViewBindings.findChildViewById(rootView, id);
      if (separatorMiddle == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (separatorLeft == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separatorRight = ViewBindings.findChildViewById(rootView, id);
      if (separatorRight == null) {
        break missingId;
      }

      id = R.id.dialog_overlay;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dialog_subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Names and IDs differ from here on. valueText has ID message, labelText has ID name,
      // summaryText has ID dialog_description, footerText has ID dialog_style and actionText has
      // ID dialog_footer.
      id = R.id.message;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.error;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // startGuideline is read from leftTopGuideline and endGuideline from rightBottomGuideline.
      id = R.id.leftTopGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.rightBottomGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The check box, its container and its label are three separate required lookups under the
      // option_selector IDs. Each one must exist on its own.
      id = R.id.option_selector_check;
      AppCompatCheckBox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      id = R.id.option_selector;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.option_selector_label;
      AppCompatTextView optionLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel == null) {
        break missingId;
      }

      id = R.id.modal_scroll_view;
      ScrollView optionsScroll = ViewBindings.findChildViewById(rootView, id);
      if (optionsScroll == null) {
        break missingId;
      }

      id = R.id.dialog_style;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.dialog_footer;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException after all children were found.
      return new DialogOptionsBinding((ConstraintLayout) rootView, separatorTop, separatorMiddle,
          separatorBottom, separatorLeft, separatorRight, overlayView, titleText, subtitleText,
          valueText, labelText, hintText, errorText, summaryText, startGuideline, endGuideline,
          optionCheckBox, optionLayout, optionLabel, optionsScroll, footerText, actionText);
    }
    // Converts the numeric ID held in id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
