/*
 * Binds a form layout to typed public fields so callers can use each of its 29 required children
 * without their own lookups. inflate builds the view tree from a layout resource, adds it to the
 * parent when asked, and then hands the root to bind. bind can also be called alone on a root that
 * is already inflated. It resolves every child by ID in a fixed order and calls the private
 * constructor only when all of them are found, so a live binding has no null fields. The first
 * child that cannot be found stops binding with a NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

/**
 * View binding that holds the required child views of a form layout.
 */
public final class FormScreenBinding2 {
    /** Root view of the bound layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so this ID accepts any view class; every other field needs the
     * runtime view to be an instance of its declared type or a subclass.
     */
    @NonNull
    public final View overlay;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Both progressBar and loadingBar are looked up as ProgressBar, so each of those IDs must map
     * to a ProgressBar or a subclass.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView image;
    /**
     * inputField and amountInput are typed as AppCompatEditText, so the views inflated under these
     * IDs must be instances of that class, not just any EditText.
     */
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final AppCompatTextView subtitle;
    /**
     * contentLayout and footerLayout are ConstraintLayout children found by their own IDs,
     * separate from the private root, which is also a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The four Guideline fields are only held as references; this class never reads or changes
     * their positions.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatTextView caption;
    @NonNull
    public final AppCompatEditText amountInput;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Only bind calls this private constructor, after every lookup has succeeded, so it stores the
     * arguments without checks. The order of arguments in the call inside bind must match this
     * parameter list, because several parameters share a type and a swap would still compile.
     */
    private FormScreenBinding2(@NonNull ConstraintLayout rootView, @NonNull View overlay,
            @NonNull AppCompatTextView title, @NonNull ProgressBar progressBar,
            @NonNull AppCompatImageView image, @NonNull AppCompatEditText inputField,
            @NonNull AppCompatImageView clearIcon, @NonNull AppCompatTextView label,
            @NonNull AppCompatTextView subtitle, @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
            @NonNull AppCompatImageView icon, @NonNull AppCompatButton actionButton,
            @NonNull AppCompatTextView caption, @NonNull AppCompatEditText amountInput,
            @NonNull AppCompatImageView badgeIcon, @NonNull AppCompatTextView priceText,
            @NonNull AppCompatTextView detailText, @NonNull ConstraintLayout footerLayout,
            @NonNull Guideline topGuideline, @NonNull ProgressBar loadingBar,
            @NonNull Guideline bottomGuideline, @NonNull AppCompatImageView thumbnail,
            @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView dateText,
            @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView errorText,
            @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView footerText) {
        // The root is kept in a private field and exposed only through getRootView, unlike the
        // children, which are public fields.
        this.rootView = rootView;
        this.overlay = overlay;
        this.title = title;
        this.progressBar = progressBar;
        this.image = image;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.label = label;
        this.subtitle = subtitle;
        this.contentLayout = contentLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.icon = icon;
        this.actionButton = actionButton;
        this.caption = caption;
        this.amountInput = amountInput;
        this.badgeIcon = badgeIcon;
        this.priceText = priceText;
        this.detailText = detailText;
        this.footerLayout = footerLayout;
        this.topGuideline = topGuideline;
        this.loadingBar = loadingBar;
        this.bottomGuideline = bottomGuideline;
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    /**
     * Returns the exact view that was passed to bind, already cast to ConstraintLayout when the
     * binding was built.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /** Inflates the layout, creates its binding, and optionally attaches the root to a parent. */
    @NonNull
    public static FormScreenBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attachToRoot false even when attaching. A non-null parent then
        // only supplies layout parameters, and the call returns the new root rather than the
        // parent.
        View root = inflater.inflate(2131558797, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly; when it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the root held by the returned binding is the same view
        // that now sits in the parent.
        return bind(root);
    }

    /** Looks up every required child view and fails with the name of the first missing ID. */
    @NonNull
    public static FormScreenBinding2 bind(@NonNull View rootView) {
        // id always holds the ID of the lookup that runs next. A lookup that returns null
        // therefore leaves it naming the missing view, and the single throw at the end reports it.
        int id = 2131362045;
        // Lookups run in ascending resource ID order. When several views are missing, only the
        // first one in this order is reported.
        View overlay = ViewBindings.findChildViewById(rootView, 2131362045);
        if (overlay != null) {
            id = 2131362054;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, 2131362054);
            if (title != null) {
                id = 2131362569;
                // Example: if overlay and title are found but this lookup returns null, id still
                // holds the value set on the line above. Every remaining nested check is skipped,
                // and the exception message names the progress bar's resource.
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131362569);
                if (progressBar != null) {
                    id = 2131362644;
                    AppCompatImageView image = ViewBindings.findChildViewById(rootView, 2131362644);
                    if (image != null) {
                        id = 2131363138;
                        // The generic lookup result is cast to the declared local type when it is
                        // assigned. A view of another class under this ID throws
                        // ClassCastException here instead of the NullPointerException at the end.
                        AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, 2131363138);
                        if (inputField != null) {
                            id = 2131363139;
                            AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, 2131363139);
                            if (clearIcon != null) {
                                id = 2131363141;
                                AppCompatTextView label = ViewBindings.findChildViewById(rootView, 2131363141);
                                if (label != null) {
                                    id = 2131363144;
                                    AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, 2131363144);
                                    if (subtitle != null) {
                                        id = 2131363145;
                                        // A nested ConstraintLayout is found by ID like any leaf
                                        // view. Its own children are looked up from the root too,
                                        // not from inside this layout.
                                        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131363145);
                                        if (contentLayout != null) {
                                            id = 2131363146;
                                            Guideline startGuideline = ViewBindings.findChildViewById(rootView, 2131363146);
                                            if (startGuideline != null) {
                                                id = 2131363147;
                                                Guideline endGuideline = ViewBindings.findChildViewById(rootView, 2131363147);
                                                if (endGuideline != null) {
                                                    id = 2131363148;
                                                    AppCompatImageView icon = ViewBindings.findChildViewById(rootView, 2131363148);
                                                    if (icon != null) {
                                                        id = 2131364769;
                                                        // The only AppCompatButton in the layout; a plain
                                                        // Button or other view under this ID fails when the
                                                        // lookup result is cast.
                                                        AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, 2131364769);
                                                        if (actionButton != null) {
                                                            id = 2131365087;
                                                            AppCompatTextView caption = ViewBindings.findChildViewById(rootView, 2131365087);
                                                            if (caption != null) {
                                                                id = 2131365097;
                                                                AppCompatEditText amountInput = ViewBindings.findChildViewById(rootView, 2131365097);
                                                                if (amountInput != null) {
                                                                    id = 2131365098;
                                                                    AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, 2131365098);
                                                                    if (badgeIcon != null) {
                                                                        id = 2131365100;
                                                                        AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, 2131365100);
                                                                        if (priceText != null) {
                                                                            id = 2131365102;
                                                                            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, 2131365102);
                                                                            if (detailText != null) {
                                                                                id = 2131365104;
                                                                                // Second ConstraintLayout child; it must be present
                                                                                // and of this type or binding fails here before the
                                                                                // later footer text views are checked.
                                                                                ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, 2131365104);
                                                                                if (footerLayout != null) {
                                                                                    id = 2131365105;
                                                                                    Guideline topGuideline = ViewBindings.findChildViewById(rootView, 2131365105);
                                                                                    if (topGuideline != null) {
                                                                                        id = 2131365109;
                                                                                        ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, 2131365109);
                                                                                        if (loadingBar != null) {
                                                                                            id = 2131365110;
                                                                                            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, 2131365110);
                                                                                            if (bottomGuideline != null) {
                                                                                                id = 2131365112;
                                                                                                // thumbnail is the last of the image views checked.
                                                                                                // A missing thumbnail stops binding before any of
                                                                                                // the six text views that follow are looked up.
                                                                                                AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, 2131365112);
                                                                                                if (thumbnail != null) {
                                                                                                    id = 2131365647;
                                                                                                    AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, 2131365647);
                                                                                                    if (nameText != null) {
                                                                                                        id = 2131365653;
                                                                                                        AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, 2131365653);
                                                                                                        if (dateText != null) {
                                                                                                            id = 2131365656;
                                                                                                            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, 2131365656);
                                                                                                            if (statusText != null) {
                                                                                                                id = 2131365664;
                                                                                                                AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, 2131365664);
                                                                                                                if (errorText != null) {
                                                                                                                    id = 2131365665;
                                                                                                                    AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, 2131365665);
                                                                                                                    if (hintText != null) {
                                                                                                                        id = 2131365668;
                                                                                                                        // The final lookup; only when it also returns a view
                                                                                                                        // does control reach the constructor call instead of
                                                                                                                        // falling through every enclosing check.
                                                                                                                        AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, 2131365668);
                                                                                                                        if (footerText != null) {
                                                                                                                            // Reached only when all 29 lookups succeeded. The
                                                                                                                            // root is cast to ConstraintLayout here, after the
                                                                                                                            // children, so a root of another type throws
                                                                                                                            // ClassCastException only once every child was
                                                                                                                            // found.
                                                                                                                            return new FormScreenBinding2((ConstraintLayout) rootView, overlay, title, progressBar, image, inputField, clearIcon, label, subtitle, contentLayout, startGuideline, endGuideline, icon, actionButton, caption, amountInput, badgeIcon, priceText, detailText, footerLayout, topGuideline, loadingBar, bottomGuideline, thumbnail, nameText, dateText, statusText, errorText, hintText, footerText);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached from any depth of nesting when a lookup returns null. getResourceName turns the
        // numeric id into its full resource name for the message, and throws
        // Resources.NotFoundException instead if the id is not among the app's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
