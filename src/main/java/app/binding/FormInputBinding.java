/*
 * Gives typed references to the views of the x_form_input layout: three EditText fields with their
 * TextInputLayouts, three dividers, a progress bar, error and submit texts, and two included
 * sub-layouts wrapped in their own binding classes. inflate builds the view tree and passes its
 * root to bind. bind finds each required child by id in a fixed order. It then either returns a
 * complete instance or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public final class FormInputBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TradeGothicTextView errorText;

  /**
   * A nested binding rather than a View; the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final ItemContainerBinding includedHeader;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final ToolbarBinding2 includedFooter;

  /**
   * Only stores its arguments, so bind must resolve every view first. Several parameters share a
   * type, so a swapped argument would compile unnoticed.
   */
  private FormInputBinding(@NonNull RelativeLayout root, @NonNull EditText nameInput,
      @NonNull TextInputLayout nameLayout, @NonNull EditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull View divider1, @NonNull View divider2,
      @NonNull EditText phoneInput, @NonNull View divider3, @NonNull TextInputLayout phoneLayout,
      @NonNull RelativeLayout container, @NonNull ProgressBar progressBar,
      @NonNull TradeGothicTextView errorText, @NonNull ItemContainerBinding includedHeader,
      @NonNull TextView submitText, @NonNull ToolbarBinding2 includedFooter) {
    this.root = root;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.phoneInput = phoneInput;
    this.divider3 = divider3;
    this.phoneLayout = phoneLayout;
    this.container = container;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.includedHeader = includedHeader;
    this.submitText = submitText;
    this.includedFooter = includedFooter;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root. parent is still passed
    // so the inflater can build layout params for it.
    View root = inflater.inflate(R.layout.x_form_input, parent, false);
    // With attachToParent true, parent must be non-null. The view is added before bind runs, so a
    // bind failure leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInputBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the first missing view. If
    // email_layout is absent, both name views resolve, id is left as R.id.email_layout, and the
    // message names it.
    int id;
    missingId: {
      id = R.id.name_input;
      // Returns null for a missing id, which takes the break. The result is cast to the declared
      // type at assignment, so a view of the wrong class throws ClassCastException instead.
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.form_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.error_text;
      TradeGothicTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.included_header;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Only the include's root is found here; ItemContainerBinding.bind looks up its inner views
      // relative to that root.
      ItemContainerBinding binding_includedHeader = ItemContainerBinding.bind(includedHeader);

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.included_footer;
      View includedFooter = ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      ToolbarBinding2 binding_includedFooter = ToolbarBinding2.bind(includedFooter);

      // Reached only after every lookup succeeds; casting rootView requires the layout's root to
      // be a RelativeLayout.
      return new FormInputBinding((RelativeLayout) rootView, nameInput, nameLayout, emailInput,
          emailLayout, divider1, divider2, phoneInput, divider3, phoneLayout, container,
          progressBar, errorText, binding_includedHeader, submitText, binding_includedFooter);
    }
    // getResourceName turns the numeric id that failed into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
