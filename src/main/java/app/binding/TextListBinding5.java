/*
 * Wraps an inflated ConstraintLayout that holds a title text and a RecyclerView. bind resolves
 * list_title and then list_items. A missing one ends it with a NullPointerException naming that
 * id; otherwise both are stored in final fields beside the root that getRoot returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class TextListBinding5
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView titleText;

    private TextListBinding5(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView titleText, @NonNull RecyclerView itemList) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.itemList = itemList;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextListBinding5 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Checked before list_items, so with both absent the message names list_title.
            id = R.id.list_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.list_items;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ConstraintLayout.
            return new TextListBinding5((ConstraintLayout) rootView, titleText, itemList);
        }
        // id still holds the value from the failed lookup, and getResourceName gives its
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
