/*
 * Gives typed access to the item_two_labels layout: an inner layout with a title and a subtitle.
 * inflate builds the view tree, attaches it to the parent only when asked, and calls bind. bind
 * resolves the three ids in order and throws a NullPointerException naming the first absent one.
 * Otherwise it fills the final fields behind getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class TwoLabelBinding2
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    private TwoLabelBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoLabelBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // parent supplies the layout params while attach stays false. If attachToParent is true
        // and parent is null, addView throws a NullPointerException.
        final View root = inflater.inflate(R.layout.item_two_labels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoLabelBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The lookup order decides the reported id: when both the title and the subtitle are
            // missing, two_labels_title is named.
            id = R.id.two_labels_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.two_labels_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.two_labels_subtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException for any other root.
            return new TwoLabelBinding2((ConstraintLayout) rootView, contentLayout, titleText,
                    subtitleText);
        }
        // Only a break reaches here, with id at the failed lookup. For example, a missing subtitle
        // gives a message ending in id/two_labels_subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
