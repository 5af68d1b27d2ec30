/*
 * Binds a view tree with two text views, an image view and four RecyclerViews under a root
 * ConstraintLayout. Only bind builds an instance. It looks up the seven children by ID in a fixed
 * order, nests each next lookup inside the previous one's null check, and stores the views in
 * public final fields, with the root behind getRoot. The first missing view ends the chain with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerSectionsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final RecyclerView listThree;

    @NonNull
    public final RecyclerView listFour;

    /**
     * Four parameters share the RecyclerView type, so their order must match the call in bind, or
     * lists are silently stored under the wrong fields.
     */
    private RecyclerSectionsBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatTextView headerText,
            @NonNull final AppCompatTextView subtitleText,
            @NonNull final RecyclerView listOne,
            @NonNull final AppCompatImageView imageView,
            @NonNull final RecyclerView listTwo,
            @NonNull final RecyclerView listThree,
            @NonNull final RecyclerView listFour) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.listOne = listOne;
        this.imageView = imageView;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerSectionsBinding bind(@NonNull final View rootView) {
        // missingId is overwritten just before each lookup. For example, if both text views and
        // listOne are found but imageView is not, it holds imageView's ID at the throw, and
        // listTwo through listFour are never searched.
        int missingId;
        missingId = 2131362853;
        final AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362853);
        if (headerText != null) {
            missingId = 2131362857;
            final AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362857);
            if (subtitleText != null) {
                missingId = 2131363346;
                final RecyclerView listOne = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363346);
                if (listOne != null) {
                    missingId = 2131363773;
                    final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363773);
                    if (imageView != null) {
                        missingId = 2131363972;
                        final RecyclerView listTwo = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363972);
                        if (listTwo != null) {
                            missingId = 2131364901;
                            final RecyclerView listThree = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131364901);
                            if (listThree != null) {
                                missingId = 2131366143;
                                final RecyclerView listFour = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131366143);
                                if (listFour != null) {
                                    // The cast throws ClassCastException when rootView is not a
                                    // ConstraintLayout.
                                    return new RecyclerSectionsBinding((ConstraintLayout) rootView,
                                            headerText, subtitleText, listOne, imageView, listTwo, listThree, listFour);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName builds a readable name for the message and throws
        // Resources.NotFoundException for an ID the resources do not know.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
