/*
 * Collects the form layout's twenty-two required child views (text inputs, labels, a spinner, a
 * progress bar and layout helpers) into one object whose final fields are set once. inflate builds
 * the form layout and passes its root to bind. bind checks each id in a fixed order and stops at
 * the first one it cannot find, throwing with that id's resource name; otherwise it builds the
 * binding in a single constructor call. Callers place the top ConstraintLayout on screen through
 * getRoot and then read the public fields directly instead of searching the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.DUCustomEditTextView;

import androidx.viewbinding.ViewBindings;

public final class FormBinding {
    /**
     * Kept private and exposed only through getRoot; unlike the public fields, it is the view
     * passed to bind itself, not a child found by id.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * A child ConstraintLayout found by R.id.form_layout, separate from the root that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout formLayout;

    /**
     * The six inputs share the custom DUCustomEditTextView type; the typed lookup in bind casts
     * the found view, so a view of another class under one of these ids fails in bind with
     * ClassCastException rather than being treated as missing.
     */
    @NonNull
    public final DUCustomEditTextView nameInput;

    @NonNull
    public final DUCustomEditTextView emailInput;

    @NonNull
    public final DUCustomEditTextView phoneInput;

    @NonNull
    public final DUCustomEditTextView addressInput;

    @NonNull
    public final DUCustomEditTextView cityInput;

    @NonNull
    public final DUCustomEditTextView zipInput;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so changing
     * fieldGroup's visibility shows or hides all of them together; it is still a View, which is
     * why bind can require it by id.
     */
    @NonNull
    public final Group fieldGroup;

    /**
     * Guidelines are invisible views that serve only as anchors for constraints; they are required
     * here like any other child, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final Spinner countrySpinner;

    /**
     * label1 to label6 are plain TextViews known only by position; the layout, not this class,
     * decides which input each one sits beside.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final Guideline bottomGuideline;

    /**
     * Private; the argument order must match the single call in bind. Neighbouring parameters
     * share types (six DUCustomEditTextView, six TextView, two Guideline, two AppCompatTextView),
     * so swapping two of them would still compile but would attach the wrong view to a field.
     */
    private FormBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatButton submitButton, @NonNull ConstraintLayout formLayout, @NonNull DUCustomEditTextView nameInput, @NonNull DUCustomEditTextView emailInput, @NonNull DUCustomEditTextView phoneInput, @NonNull DUCustomEditTextView addressInput, @NonNull DUCustomEditTextView cityInput, @NonNull DUCustomEditTextView zipInput, @NonNull Group fieldGroup, @NonNull Guideline topGuideline, @NonNull ImageView logoImage, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView errorText, @NonNull Spinner countrySpinner, @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6, @NonNull Guideline bottomGuideline) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.fieldGroup = fieldGroup;
        this.topGuideline = topGuideline;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.countrySpinner = countrySpinner;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.bottomGuideline = bottomGuideline;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, already cast to ConstraintLayout there.
        return rootLayout;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                      boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching, if requested, happens below
        // through addView, which needs a non-null parent.
        View view = inflater.inflate(R.layout.form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every failed check one exit to the throw, and id is reassigned
        // just before each lookup. Example: if every view is present except country_spinner, the
        // fourteen lookups before it succeed, id is R.id.country_spinner when that lookup returns
        // null, and the message reports that name; later views such as label_1 are never checked.
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
            if (titleText != null) {
                id = R.id.submit_button;
                AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
                if (submitButton != null) {
                    id = R.id.form_layout;
                    ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, R.id.form_layout);
                    if (formLayout != null) {
                        id = R.id.name_input;
                        DUCustomEditTextView nameInput = ViewBindings.findChildViewById(rootView, R.id.name_input);
                        if (nameInput != null) {
                            id = R.id.email_input;
                            DUCustomEditTextView emailInput = ViewBindings.findChildViewById(rootView, R.id.email_input);
                            if (emailInput != null) {
                                id = R.id.phone_input;
                                DUCustomEditTextView phoneInput = ViewBindings.findChildViewById(rootView, R.id.phone_input);
                                if (phoneInput != null) {
                                    id = R.id.address_input;
                                    DUCustomEditTextView addressInput = ViewBindings.findChildViewById(rootView, R.id.address_input);
                                    if (addressInput != null) {
                                        id = R.id.city_input;
                                        DUCustomEditTextView cityInput = ViewBindings.findChildViewById(rootView, R.id.city_input);
                                        if (cityInput != null) {
                                            id = R.id.zip_input;
                                            DUCustomEditTextView zipInput = ViewBindings.findChildViewById(rootView, R.id.zip_input);
                                            if (zipInput != null) {
                                                id = R.id.field_group;
                                                Group fieldGroup = ViewBindings.findChildViewById(rootView, R.id.field_group);
                                                if (fieldGroup != null) {
                                                    id = R.id.top_guideline;
                                                    Guideline topGuideline = ViewBindings.findChildViewById(rootView, R.id.top_guideline);
                                                    if (topGuideline != null) {
                                                        id = R.id.logo_image;
                                                        ImageView logoImage = ViewBindings.findChildViewById(rootView, R.id.logo_image);
                                                        if (logoImage != null) {
                                                            id = R.id.progress_bar;
                                                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                                            if (progressBar != null) {
                                                                id = R.id.error_text;
                                                                AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, R.id.error_text);
                                                                if (errorText != null) {
                                                                    id = R.id.country_spinner;
                                                                    Spinner countrySpinner = ViewBindings.findChildViewById(rootView, R.id.country_spinner);
                                                                    if (countrySpinner != null) {
                                                                        id = R.id.label_1;
                                                                        TextView label1 = ViewBindings.findChildViewById(rootView, R.id.label_1);
                                                                        if (label1 != null) {
                                                                            id = R.id.label_2;
                                                                            TextView label2 = ViewBindings.findChildViewById(rootView, R.id.label_2);
                                                                            if (label2 != null) {
                                                                                id = R.id.label_3;
                                                                                TextView label3 = ViewBindings.findChildViewById(rootView, R.id.label_3);
                                                                                if (label3 != null) {
                                                                                    id = R.id.label_4;
                                                                                    TextView label4 = ViewBindings.findChildViewById(rootView, R.id.label_4);
                                                                                    if (label4 != null) {
                                                                                        id = R.id.label_5;
                                                                                        TextView label5 = ViewBindings.findChildViewById(rootView, R.id.label_5);
                                                                                        if (label5 != null) {
                                                                                            id = R.id.label_6;
                                                                                            TextView label6 = ViewBindings.findChildViewById(rootView, R.id.label_6);
                                                                                            if (label6 != null) {
                                                                                                id = R.id.bottom_guideline;
                                                                                                Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, R.id.bottom_guideline);
                                                                                                if (bottomGuideline != null) {
                                                                                                    // Reached only after all twenty-two lookups succeed,
                                                                                                    // so no binding holds a null field; the cast also
                                                                                                    // requires rootView itself to be a ConstraintLayout.
                                                                                                    return new FormBinding((ConstraintLayout) rootView, titleText, submitButton, formLayout, nameInput, emailInput, phoneInput, addressInput, cityInput, zipInput, fieldGroup, topGuideline, logoImage, progressBar, errorText, countrySpinner, label1, label2, label3, label4, label5, label6, bottomGuideline);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; id holds the one that failed
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
