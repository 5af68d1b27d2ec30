/*
 * Binds a layout of ten required views under a ConstraintLayout root: three texts, two buttons, an
 * image, an icon, a list and two nested ConstraintLayouts. inflate builds the layout detached,
 * attaches it only when asked, and hands the root to bind, which looks up each view in a fixed
 * order. The first missing id aborts with a NullPointerException, so callers never receive a
 * binding with null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond the views; every field is final, and every field but the root is public,
 * with getRoot exposing the root.
 */
public final class ProfileBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatTextView titleText;

@NonNull
public final ConstraintLayout contentLayout;

/**
 * Declared as a plain ImageView, unlike the AppCompat widgets around it, so any ImageView subclass
 * under this id passes the cast.
 */
@NonNull
public final ImageView avatarImage;

@NonNull
public final AppCompatTextView subtitleText;

@NonNull
public final AppCompatButton followButton;

@NonNull
public final AppCompatTextView countText;

@NonNull
public final RecyclerView postsList;

@NonNull
public final AppCompatImageView menuIcon;

@NonNull
public final ConstraintLayout headerLayout;

@NonNull
public final AppCompatButton shareButton;

/**
 * Private, so bind is the only way in; the positional arguments include two AppCompatButton and
 * three AppCompatTextView values, so a swapped pair would compile but wire the wrong widgets.
 */
private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout contentLayout, @NonNull ImageView avatarImage, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatButton followButton, @NonNull AppCompatTextView countText, @NonNull RecyclerView postsList, @NonNull AppCompatImageView menuIcon, @NonNull ConstraintLayout headerLayout, @NonNull AppCompatButton shareButton) {
    super();
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.followButton = followButton;
    this.countText = countText;
    this.postsList = postsList;
    this.menuIcon = menuIcon;
    this.headerLayout = headerLayout;
    this.shareButton = shareButton;
}

@NonNull
public static ProfileBinding bind(@NonNull View view) {
    // Holds the id being searched, and a failed lookup's break leaves it unchanged, so for a
    // missing image view the message names 2131362405.
    int id = 2131362144;
    // Leaves the block when a required view is missing.
    lookup: {
        AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131362144);
        if(titleText == null) {
            break lookup;
        }
        id = 2131362398;
        // Each lookup searches the whole subtree below the root, so this view may sit at any
        // depth, including inside another looked-up layout.
        ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362398);
        if(contentLayout == null) {
            break lookup;
        }
        id = 2131362405;
        ImageView avatarImage = (ImageView)ViewBindings.findChildViewById(view, 2131362405);
        if(avatarImage == null) {
            break lookup;
        }
        id = 2131362428;
        AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131362428);
        if(subtitleText == null) {
            break lookup;
        }
        id = 2131363116;
        AppCompatButton followButton = (AppCompatButton)ViewBindings.findChildViewById(view, id);
        if(followButton == null) {
            break lookup;
        }
        id = 2131363828;
        AppCompatTextView countText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if(countText == null) {
            break lookup;
        }
        id = 2131363869;
        RecyclerView postsList = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if(postsList == null) {
            break lookup;
        }
        id = 2131364864;
        AppCompatImageView menuIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131364864);
        if(menuIcon == null) {
            break lookup;
        }
        id = 2131364866;
        ConstraintLayout headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
        if(headerLayout == null) {
            break lookup;
        }
        id = 2131366316;
        AppCompatButton shareButton = (AppCompatButton)ViewBindings.findChildViewById(view, id);
        if(shareButton == null) {
            break lookup;
        }
        return new ProfileBinding(((ConstraintLayout)view), titleText, contentLayout, avatarImage, subtitleText, followButton, countText, postsList, menuIcon, headerLayout, shareButton);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
}

@NonNull
public static ProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets it supply layout params while keeping the
    // inflated root as the return value; addView is then called only on request and needs a
    // non-null parent.
    View root = inflater.inflate(2131558774, parent, false);
    if(attachToParent) {
        parent.addView(root);
    }
    return ProfileBinding.bind(root);
}

@NonNull
public ConstraintLayout getRoot() {
    return this.rootView;
}
}
