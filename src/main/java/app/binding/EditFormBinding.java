/*
 * Holds direct references to the views of one form layout so callers reach them without searching
 * the view tree again. inflate builds the layout from a resource and hands its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the two included sections in their
 * own bindings, and passes everything to the private constructor. The first lookup that returns
 * null stops the search and becomes a NullPointerException naming that view's resource, so a
 * binding either holds every view or is not created at all. getRoot returns the root kept
 * privately.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class EditFormBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; a root of another type fails that cast with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressInput;

  /**
   * A nested binding built from the included child view rather than the view itself, so that
   * section's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding cardSection;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextView countText;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references rather than
   * drawing anything itself.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText emailInput;

  /**
   * Guidelines are layout anchors only, but they are still required ids, so a layout without them
   * makes bind throw.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EditText nameInput;

  /**
   * Also a nested binding, built by ItemContainerBinding.bind from the child view found for this
   * id.
   */
  @NonNull
  public final ItemContainerBinding paymentSection;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final EditText zipInput;

  /**
   * Parameter order follows the lookup order in bind, not the field order, so a new view must be
   * added to the parameter list and to the call in bind at matching positions.
   */
  private EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText nameInput,
      @NonNull EditText emailInput, @NonNull EditText phoneInput, @NonNull EditText addressInput,
      @NonNull EditText zipInput, @NonNull ToolbarBinding cardSection, @NonNull Group detailsGroup,
      @NonNull Guideline startGuide, @NonNull ProgressBar loader, @NonNull AppCompatButton submitButton,
      @NonNull ItemContainerBinding paymentSection, @NonNull View divider,
      @NonNull TextView errorText, @NonNull Spinner countrySpinner, @NonNull TextView hintText,
      @NonNull TextView titleText, @NonNull TextView helperText, @NonNull TextView footerText,
      @NonNull TextView statusText, @NonNull TextView countText, @NonNull Guideline endGuide) {
    // No null checks here, because bind has already rejected any missing view before calling.
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.cardSection = cardSection;
    this.countrySpinner = countrySpinner;
    this.countText = countText;
    this.detailsGroup = detailsGroup;
    this.divider = divider;
    this.emailInput = emailInput;
    this.endGuide = endGuide;
    this.errorText = errorText;
    this.footerText = footerText;
    this.helperText = helperText;
    this.hintText = hintText;
    this.loader = loader;
    this.nameInput = nameInput;
    this.paymentSection = paymentSection;
    this.phoneInput = phoneInput;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.startGuide = startGuide;
    this.statusText = statusText;
    this.zipInput = zipInput;
  }

  /**
   * The binding is created only after all twenty-one lookups succeed, each through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Each step assigns id before its lookup, which keeps the error message correct for
      // whichever view turns out to be missing.
      id = 2131363215;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131363216;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131363217;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131363218;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = 2131363225;
      EditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = 2131363744;
      // Fetched as a plain View because only the included section's own binding needs its concrete
      // type.
      View cardSection = ViewBindings.findChildViewById(rootView, id);
      if (cardSection == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the remaining lookups in this
      // method.
      ToolbarBinding cardSectionBinding = ToolbarBinding.bind(cardSection);

      id = 2131363777;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = 2131363792;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = 2131365042;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = 2131365490;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131365638;
      View paymentSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentSection == null) {
        break missingId;
      }
      ItemContainerBinding paymentSectionBinding = ItemContainerBinding.bind(paymentSection);

      id = 2131365795;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131366092;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = 2131366276;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = 2131366473;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131366474;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131366475;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = 2131366476;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131366480;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131366492;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131366547;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the nested bindings are passed instead of the
      // raw included views.
      return new EditFormBinding((ConstraintLayout) rootView, nameInput, emailInput, phoneInput,
          addressInput, zipInput, cardSectionBinding, detailsGroup, startGuide, loader, submitButton,
          paymentSectionBinding, divider, errorText, countrySpinner, hintText, titleText, helperText,
          footerText, statusText, countText, endGuide);
    }
    // Example: if the first lookup fails, id still holds that first value, and the message carries
    // its full resource name from getResourceName rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for any missing view, so callers see one exception type
    // whichever view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root, which bind needs; passing
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(2131558495, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind.
    return rootView;
  }
}
