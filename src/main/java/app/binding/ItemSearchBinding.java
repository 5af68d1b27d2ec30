/*
 * Inflates or binds a search layout rooted in a ConstraintLayout, exposing a close button, a
 * RecyclerView, a title and a custom edit text. inflate builds the view tree, optionally adds it
 * to the parent, and then hands it to bind. bind checks each id in order and throws with the first
 * missing one's resource name.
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

import com.gartanex.consumer.view.DUCustomEditTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final DUCustomEditTextView searchView;

    private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton closeButton,
            @NonNull RecyclerView itemList, @NonNull AppCompatTextView titleText, @NonNull DUCustomEditTextView searchView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.itemList = itemList;
        this.titleText = titleText;
        this.searchView = searchView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attachToRoot set to false and then added by hand, so the
     * returned binding's root is the inflated layout rather than the parent. bind runs after the
     * add, so a missing child still throws after the view has joined the parent.
     */
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558820, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on an already inflated view; only the root's type and the four child ids matter.
     */
    @NonNull
    public static ItemSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = 2131362093;
            AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, 2131362093);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131364295;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, 2131364295);
            if (itemList == null) {
                break missingId;
            }

            id = 2131364397;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, 2131364397);
            if (titleText == null) {
                break missingId;
            }

            id = 2131365540;
            DUCustomEditTextView searchView = ViewBindings.findChildViewById(rootView, 2131365540);
            if (searchView == null) {
                break missingId;
            }

            return new ItemSearchBinding((ConstraintLayout) rootView, closeButton, itemList, titleText,
                    searchView);
        }
        // Reached only by a break. For example, if the close button, list and title are found but
        // the edit text is not, the message names the fourth id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
