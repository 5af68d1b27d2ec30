/*
 * Gives typed access to a search screen's views. inflate builds R.layout.search_page and passes
 * its root to bind, which looks up five views by id and wraps them with the ConstraintLayout root
 * only when every one is present. A missing view stops bind with a NullPointerException naming its
 * id, so callers never get an instance with null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.DUCustomEditTextView;
import androidx.viewbinding.ViewBindings;

public final class SearchBinding3 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView emptyText;

    /**
     * Typed as the app's DUCustomEditTextView, so the view under R.id.searchInput must be that
     * class or a subclass.
     */
    @NonNull
    public final DUCustomEditTextView searchInput;

    private SearchBinding3(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton backButton, @NonNull AppCompatTextView titleText,
            @NonNull RecyclerView list, @NonNull AppCompatTextView emptyText,
            @NonNull DUCustomEditTextView searchInput) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.list = list;
        this.emptyText = emptyText;
        this.searchInput = searchInput;
    }

    /**
     * root may be null only when attachToRoot is false; when it is true, root.addView on a null
     * root throws NullPointerException.
     */
    @NonNull
    public static SearchBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passing root with false lets the inflater give the new view layout params suited to root
        // without adding it; the explicit addView below does the attaching.
        View rootView = inflater.inflate(R.layout.search_page, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown with the
        // layout already added to root.
        return bind(rootView);
    }

    @NonNull
    public static SearchBinding3 bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.backButton;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // titleText and emptyText come from R.id.searchTitle and R.id.searchEmptyText, ids
            // that differ from the field names.
            id = R.id.searchTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.searchEmptyText;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.searchInput;
            DUCustomEditTextView searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. Casting rootView throws
            // ClassCastException if the root isn't a ConstraintLayout.
            return new SearchBinding3((ConstraintLayout) rootView, backButton, titleText, list,
                    emptyText, searchInput);
        }
        // id still holds the lookup that failed; with both searchTitle and searchInput missing,
        // searchTitle is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
