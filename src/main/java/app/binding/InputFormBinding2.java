/*
 * Binds the input_form layout by finding its child views under a ConstraintLayout root and
 * wrapping two nested sections in their own binding objects. inflate and inflateWithParent inflate
 * the layout and pass its root to bind. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first one absent. For each nested section, bind first finds the
 * container view, then calls ItemContainerBinding.bind or ToolbarBinding4.bind on it and stores
 * the returned object instead of the raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class InputFormBinding2 {
    @NonNull private final ConstraintLayout root;
    @NonNull public final AppCompatButton primaryButton;
    @NonNull public final AppCompatButton secondaryButton;
    @NonNull public final ImageButton menuButton;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final EditText nameEdit;
    @NonNull public final EditText emailEdit;
    @NonNull public final Guideline guideline;
    @NonNull public final ProgressBar progressBar;
    /**
     * Holds the result of ItemContainerBinding.bind on the view with id form_header_layout, not
     * that view itself.
     */
    @NonNull public final ItemContainerBinding headerLayout;
    @NonNull public final TextView statusText;
    /**
     * Holds the result of ToolbarBinding4.bind on the view with id footer_layout, not that view
     * itself.
     */
    @NonNull public final ToolbarBinding4 footerLayout;

    private InputFormBinding2(@NonNull ConstraintLayout root, @NonNull AppCompatButton primaryButton,
            @NonNull AppCompatButton secondaryButton, @NonNull ImageButton menuButton,
            @NonNull AppCompatTextView titleText, @NonNull EditText nameEdit,
            @NonNull EditText emailEdit, @NonNull Guideline guideline,
            @NonNull ProgressBar progressBar, @NonNull ItemContainerBinding headerLayout,
            @NonNull TextView statusText, @NonNull ToolbarBinding4 footerLayout) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be the root of an inflated input_form layout and a ConstraintLayout. Otherwise
     * a lookup breaks out, or the final cast throws ClassCastException.
     */
    @NonNull
    public static InputFormBinding2 bind(@NonNull View rootView) {
        int viewId;
        // Any null lookup breaks to the throw below with viewId still set to the missing id.
        // Example: a layout lacking email_edit gets past name_edit, breaks with viewId ==
        // R.id.email_edit, and the message names that resource. guideline and everything after it
        // are never searched.
        missingId: {
            viewId = R.id.primary_button;
            AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, viewId);
            if (primaryButton == null) break missingId;

            viewId = R.id.secondary_button;
            AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, viewId);
            if (secondaryButton == null) break missingId;

            viewId = R.id.menu_button;
            ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
            if (menuButton == null) break missingId;

            // The ids for the title, header and status carry a form_ prefix that their field names
            // lack. The lookup goes by the id, not the field name.
            viewId = R.id.form_title_text;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (titleText == null) break missingId;

            viewId = R.id.name_edit;
            EditText nameEdit = (EditText) ViewBindings.findChildViewById(rootView, viewId);
            if (nameEdit == null) break missingId;

            viewId = R.id.email_edit;
            EditText emailEdit = (EditText) ViewBindings.findChildViewById(rootView, viewId);
            if (emailEdit == null) break missingId;

            viewId = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
            if (guideline == null) break missingId;

            viewId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
            if (progressBar == null) break missingId;

            viewId = R.id.form_header_layout;
            View headerLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (headerLayout == null) break missingId;
            // The nested bind runs only after its container was found. Nothing here catches what
            // it throws, so any exception from it leaves this method unchanged.
            ItemContainerBinding binding_headerLayout = ItemContainerBinding.bind(headerLayout);

            viewId = R.id.form_status_text;
            // Cast to TextView, so any TextView subclass with this id passes.
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (statusText == null) break missingId;

            viewId = R.id.footer_layout;
            View footerLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (footerLayout == null) break missingId;
            ToolbarBinding4 binding_footerLayout = ToolbarBinding4.bind(footerLayout);

            return new InputFormBinding2(
                (ConstraintLayout) rootView,
                primaryButton,
                secondaryButton,
                menuButton,
                titleText,
                nameEdit,
                emailEdit,
                guideline,
                progressBar,
                binding_headerLayout,
                statusText,
                binding_footerLayout);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static InputFormBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching. This way inflate returns the
        // layout's own root and not parent, and that root is what bind needs. A non-null parent
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.input_form, parent, false);
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
