/*
 * Binds a list screen made of a RecyclerView with a header and a footer text. bind looks up the
 * ids R.id.list, R.id.headerText and R.id.listFooterText in that order and stores them as
 * recyclerView, headerText and footerText. The field names do not match the ids for the list and
 * the footer. The first missing id stops the lookup and is reported by its resource name. The root
 * is cast to ConstraintLayout only on success.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for a RecyclerView with a header and a footer text.
 */
public final class RecyclerListBinding2 {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatTextView footerText;

    private RecyclerListBinding2(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull AppCompatTextView headerText,
        @NonNull AppCompatTextView footerText
    ) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    @NonNull
    public static RecyclerListBinding2 bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Leaving this block by break means a child was not found. id then names that child. For
        // example, if R.id.list is missing, the message names the list id even if the texts exist.
        missingId: {
            id = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.headerText;
            AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.headerText);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.listFooterText;
            AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.listFooterText);
            if (footerText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is the last step, so a wrong root type only shows up
            // after all three lookups succeed.
            return new RecyclerListBinding2((ConstraintLayout) rootView, recyclerView, headerText,
                    footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
