/*
 * Wraps the form_layout views in typed fields. inflate builds the layout and passes its root to
 * bind, which resolves nineteen child views by id, one after another, and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find. The root itself
 * is never looked up; it is cast and kept as rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartanex.consumer.R;

public final class FormLayoutBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is never the same view as
   * containerLayout, which bind finds among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextInputEditText secondInputEditText;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final TextInputEditText thirdInputEditText;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  /**
   * The guidelines are looked up and kept like any other child, so a layout without
   * start_guideline or end_guideline also fails in bind.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final TextInputEditText fourthInputEditText;

  @NonNull
  public final TextInputLayout fourthInputLayout;

  /**
   * Stores the views bind has found; being private, instances are only made through bind.
   */
  private FormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextInputEditText inputEditText,
      @NonNull TextInputLayout inputLayout, @NonNull AppCompatImageView secondImageView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull TextInputEditText secondInputEditText, @NonNull TextInputLayout secondInputLayout,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView valueText,
      @NonNull TextInputEditText thirdInputEditText, @NonNull TextInputLayout thirdInputLayout,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull AppCompatButton submitButton, @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatTextView footerText, @NonNull TextInputEditText fourthInputEditText,
      @NonNull TextInputLayout fourthInputLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.secondImageView = secondImageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondInputEditText = secondInputEditText;
    this.secondInputLayout = secondInputLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.thirdInputEditText = thirdInputEditText;
    this.thirdInputLayout = thirdInputLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.submitButton = submitButton;
    this.containerLayout = containerLayout;
    this.footerText = footerText;
    this.fourthInputEditText = fourthInputEditText;
    this.fourthInputLayout = fourthInputLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is told not to attach so that it returns the layout's root rather than parent, which
   * is what bind needs; attaching is then done by hand with addView, and a true attachToParent
   * with a null parent fails on that call.
   */
  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a ConstraintLayout holding all nineteen
   * ids.
   */
  @NonNull
  public static FormLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below.
    missingId: {
      id = R.id.img_icon;
      // A view with this id but another class makes the assignment throw ClassCastException rather
      // than breaking out.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The three later input pairs follow the same pattern with the suffixes _sec, _third and
      // _fourth.
      id = R.id.input_edit_text;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // secondImageView comes from img_icon_sec; img_icon, looked up first, feeds imageView.
      id = R.id.img_icon_sec;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.input_edit_text_sec;
      TextInputEditText secondInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondInputEditText == null) {
        break missingId;
      }

      id = R.id.input_layout_sec;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      // labelText and valueText come from v_label and v_value.
      id = R.id.v_label;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.v_value;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.input_edit_text_third;
      TextInputEditText thirdInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputEditText == null) {
        break missingId;
      }

      id = R.id.input_layout_third;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.container_layout;
      // Must be a descendant of the root, since findChildViewById does not match the root itself.
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.input_edit_text_fourth;
      TextInputEditText fourthInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputEditText == null) {
        break missingId;
      }

      id = R.id.input_layout_fourth;
      TextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class throws ClassCastException after all
      // nineteen lookups have succeeded.
      return new FormLayoutBinding((ConstraintLayout) rootView, imageView, inputEditText,
          inputLayout, secondImageView, titleText, subtitleText, secondInputEditText,
          secondInputLayout, labelText, valueText, thirdInputEditText, thirdInputLayout,
          startGuideline, endGuideline, submitButton, containerLayout, footerText,
          fourthInputEditText, fourthInputLayout);
    }
    // Example: with every view present except tv_footer, id is R.id.tv_footer here and the message
    // ends with id/tv_footer; input_edit_text_fourth and input_layout_fourth are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes; the caller gets only the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
