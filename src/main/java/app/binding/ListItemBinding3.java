/*
 * Binds the list_item layout by finding eight child views under a ConstraintLayout root. inflate
 * creates the layout and hands its root to bind. bind checks each id in a fixed order and either
 * returns a binding holding every view or throws a NullPointerException with the resource name of
 * the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemBinding3 {
    @NonNull private final ConstraintLayout root;
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final AppCompatImageView avatarImage;
    @NonNull public final ImageView logoImage;
    @NonNull public final RecyclerView itemsList;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    /**
     * A plain View, so a view of any type with id list_divider is accepted.
     */
    @NonNull public final View divider;

    private ListItemBinding3(@NonNull ConstraintLayout root, @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView avatarImage,
            @NonNull ImageView logoImage, @NonNull RecyclerView itemsList,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull View divider) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a ConstraintLayout containing all eight ids. Otherwise a lookup breaks out,
     * or the cast on return throws ClassCastException.
     */
    @NonNull
    public static ListItemBinding3 bind(@NonNull View rootView) {
        int viewId;
        // A failed lookup breaks here and skips the rest. Example: if header_layout and
        // content_layout are found but avatar_image is not, the break leaves viewId ==
        // R.id.avatar_image, logo_image and the later ids are never searched, and the message
        // names avatar_image.
        missingId: {
            viewId = R.id.header_layout;
            // Found by id as a descendant, so it is a different view from the ConstraintLayout
            // root that getRoot returns.
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (headerLayout == null) break missingId;

            viewId = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (contentLayout == null) break missingId;

            viewId = R.id.avatar_image;
            AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (avatarImage == null) break missingId;

            viewId = R.id.logo_image;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (logoImage == null) break missingId;

            viewId = R.id.items_list;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
            if (itemsList == null) break missingId;

            // The ids for the title, subtitle and divider carry a list_ prefix that their field
            // names lack. The lookup goes by the id.
            viewId = R.id.list_title_text;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (titleText == null) break missingId;

            viewId = R.id.list_subtitle_text;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (subtitleText == null) break missingId;

            viewId = R.id.list_divider;
            View divider = ViewBindings.findChildViewById(rootView, viewId);
            if (divider == null) break missingId;

            return new ListItemBinding3(
                (ConstraintLayout) rootView,
                headerLayout,
                contentLayout,
                avatarImage,
                logoImage,
                itemsList,
                titleText,
                subtitleText,
                divider);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * No parent-less overload exists here. Passing a null parent with attachToParent false
     * inflates without a parent.
     */
    @NonNull
    public static ListItemBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's root and not
        // parent, which is what bind expects.
        View root = inflater.inflate(R.layout.list_item, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
