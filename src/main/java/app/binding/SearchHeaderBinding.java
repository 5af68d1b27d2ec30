/*
 * Gives typed access to a search layout with a back button, a text input, empty-state views,
 * header texts, a progress bar, a divider, a floating button, a list and a count text. inflate
 * creates the view tree from R.layout.search_header and passes its root to bind. bind resolves
 * every child id in a fixed order under the root and stops at the first one that is missing. That
 * id is reported in a NullPointerException. Only after all thirteen lookups succeed is the root
 * cast to ConstraintLayout, and then the private constructor stores every reference in a final
 * field. getRoot returns the same root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for a search layout with an input, a list, a progress bar and a floating button.
 */
public final class SearchHeaderBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final RelativeLayout emptyState;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final ProgressBar loadingSpinner;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final ListView itemList;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * The parameters follow the field order. Many of them share the AppCompatTextView type, so
     * swapping two arguments would still compile and silently bind the wrong views.
     */
    private SearchHeaderBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageButton backButton,
        @NonNull AppCompatEditText searchInput,
        @NonNull RelativeLayout emptyState,
        @NonNull ConstraintLayout contentLayout,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText,
        @NonNull ProgressBar loadingSpinner,
        @NonNull View divider,
        @NonNull AppCompatTextView emptyText,
        @NonNull FloatingActionButton addButton,
        @NonNull AppCompatTextView footerText,
        @NonNull ListView itemList,
        @NonNull AppCompatTextView countText
    ) {
        this.root = rootView;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.emptyState = emptyState;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.loadingSpinner = loadingSpinner;
        this.divider = divider;
        this.emptyText = emptyText;
        this.addButton = addButton;
        this.footerText = footerText;
        this.itemList = itemList;
        this.countText = countText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater build layout params for the
        // root from the parent, and still returns the inflated root, not the parent.
        View root = inflater.inflate(R.layout.search_header, parent, false);
        // Attachment is done here by hand. A true flag with a null parent throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchHeaderBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // The lookups run in declaration order, and the first null one breaks out with id still
        // holding that id. For example, if both searchInput and divider are missing, only
        // searchInput is reported, because the search stops there.
        missingId: {
            id = R.id.backButton;
            AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.backButton);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.searchInput;
            AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.searchInput);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.emptyState;
            // A view whose id matches but whose class differs from the expected widget makes its
            // cast throw ClassCastException. Only an absent id reaches the null check.
            RelativeLayout emptyState = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.emptyState);
            if (emptyState == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.loadingSpinner;
            ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loadingSpinner);
            if (loadingSpinner == null) {
                break missingId;
            }

            id = R.id.divider;
            // divider is kept as a plain View with no cast, so any view type with this id is
            // accepted.
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.emptyText;
            AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.emptyText);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.addButton;
            FloatingActionButton addButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.addButton);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.footerText;
            AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.footerText);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.itemList;
            ListView itemList = (ListView) ViewBindings.findChildViewById(rootView, R.id.itemList);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.countText;
            AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.countText);
            if (countText == null) {
                break missingId;
            }

            // Arguments are passed in the constructor's parameter order. Since several are the
            // same text-view type, this order is the only thing that decides which field gets
            // which view.
            return new SearchHeaderBinding((ConstraintLayout) rootView, backButton, searchInput,
                    emptyState, contentLayout, titleText, subtitleText, loadingSpinner, divider,
                    emptyText, addButton, footerText, itemList, countText);
        }
        // The failed id is turned into its full resource name so the exception tells which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
