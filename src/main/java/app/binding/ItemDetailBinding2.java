/*
 * Holds nine required views of the item_detail layout, rooted in a ConstraintLayout. The two
 * inflate methods inflate that layout and hand the root to bind. bind resolves every child by id
 * in a fixed order and returns the holder, or throws naming the first id not found. Callers may
 * also call bind directly on a view that already holds this layout.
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

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class ItemDetailBinding2 {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final AppCompatImageView favoriteIcon;
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final AppCompatTextView priceText;

    private ItemDetailBinding2(@NonNull final ConstraintLayout rootLayout, @NonNull final AppCompatTextView title,
            @NonNull final AppCompatImageView headerIcon, @NonNull final AppCompatTextView date,
            @NonNull final AppCompatImageView primaryButton, @NonNull final RecyclerView list,
            @NonNull final ImageView imageView, @NonNull final AppCompatImageView likeIcon,
            @NonNull final AppCompatImageView actionButton, @NonNull final AppCompatTextView hostedBy) {
        this.rootLayout = rootLayout;
        this.titleText = title;
        this.leftIcon = headerIcon;
        this.dateText = date;
        this.shareIcon = primaryButton;
        this.itemList = list;
        this.thumbnail = imageView;
        this.favoriteIcon = likeIcon;
        this.moreIcon = actionButton;
        this.priceText = hostedBy;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDetailBinding2 inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout params for the root, so the
        // root's layout_ attributes such as width, height and margins are ignored until the view
        // is placed somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailBinding2 inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed only so the root's layout params are built from it. Attaching is
        // always false here and is done by hand below, so the returned root is the inflated layout
        // rather than the parent.
        final View root = inflater.inflate(R.layout.item_detail, parent, false);
        if(attachToParent) {
            // Setting attachToParent to true requires a non-null parent; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailBinding2 bind(@NonNull final View view) {
        int id;
        AppCompatTextView title;
        AppCompatImageView headerIcon;
        AppCompatTextView date;
        AppCompatImageView primaryButton;
        RecyclerView list;
        ImageView imageView;
        AppCompatImageView likeIcon;
        AppCompatImageView actionButton;
        AppCompatTextView hostedBy;
        // Lookup order and targets: textView7 to titleText, left_action_button2 to leftIcon,
        // textView9 to dateText, right_action_button2 to shareIcon, recycler2 to itemList,
        // three_dots to thumbnail, moreImgBtn to favoriteIcon, moreiImageBtn to moreIcon, and
        // textView22 to priceText.
        id = R.id.textView7;
        title = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if(title != null) {
            id = R.id.left_action_button2;
            headerIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if(headerIcon != null) {
                id = R.id.textView9;
                date = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                if(date != null) {
                    id = R.id.right_action_button2;
                    primaryButton = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                    if(primaryButton != null) {
                        id = R.id.recycler2;
                        list = (RecyclerView)ViewBindings.findChildViewById(view, id);
                        if(list != null) {
                            id = R.id.three_dots;
                            // three_dots is cast to ImageView, while the neighbouring icons are
                            // cast to AppCompatImageView. A view of a different class at any of
                            // these ids throws ClassCastException here instead of the missing-view
                            // error.
                            imageView = (ImageView)ViewBindings.findChildViewById(view, id);
                            if(imageView != null) {
                                id = R.id.moreImgBtn;
                                likeIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                if(likeIcon != null) {
                                    id = R.id.moreiImageBtn;
                                    actionButton = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                    if(actionButton != null) {
                                        id = R.id.textView22;
                                        hostedBy = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                        if(hostedBy != null) {
                                            // Reached only when all nine lookups succeed. The
                                            // bound view itself must be a ConstraintLayout for the
                                            // root cast to pass.
                                            return new ItemDetailBinding2((ConstraintLayout)view, title, headerIcon, date, primaryButton, list,
                                                    imageView, likeIcon, actionButton, hostedBy);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each failed check falls through to here with id still set to the id just searched. For
        // example, a layout without recycler2 throws with that id's full resource name.
        String err = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(err));
    }
}
