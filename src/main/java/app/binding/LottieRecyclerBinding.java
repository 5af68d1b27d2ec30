/*
 * Holds typed references to thirteen required views of lottie_recycler_layout, among them an
 * animation view, navigation controls, a RecyclerView, three text labels and a button. Either
 * inflate overload builds the layout unattached and passes its root to bind. bind looks the views
 * up in a fixed order, assigning id before each lookup, and returns a holder only when all of them
 * are present. The first missing view stops the chain, and bind throws a NullPointerException
 * carrying that id's resource name. Fields are final, so a holder keeps the views found at bind
 * time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class LottieRecyclerBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatImageButton imageButton;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * The container found under the id nav_header.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * The list found under the id rvOtp.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is the only view that bind looks up by a numeric id literal instead of an R.id
     * constant.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final AppCompatButton actionButton;

    /**
     * The arguments follow the lookup order in bind, with the root first.
     */
    private LottieRecyclerBinding(@NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView animationView, @NonNull AppCompatImageButton imageButton, @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layout, @NonNull AppCompatImageView headerImage, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel, @NonNull AppCompatTextView thirdLabel, @NonNull AppCompatButton actionButton) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.layout = layout;
        this.headerImage = headerImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.actionButton = actionButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LottieRecyclerBinding bind(@NonNull View view) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Thirteen nested null checks share one exit: a failure in any of them falls to the break
        // below, and the throw reports whichever id was assigned last.
        missingId: {
            id = R.id.lottie_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_view);
            if (animationView != null) {
                id = R.id.nav_back;
                AppCompatImageButton imageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.nav_back);
                if (imageButton != null) {
                    id = R.id.nav_drawer;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.nav_drawer);
                    if (imageView != null) {
                        id = R.id.nav_header;
                        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nav_header);
                        if (layout != null) {
                            id = R.id.parent_image;
                            AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.parent_image);
                            if (headerImage != null) {
                                id = R.id.parent_text;
                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.parent_text);
                                if (titleText != null) {
                                    id = R.id.parent_text_secondary;
                                    AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.parent_text_secondary);
                                    if (subtitleText != null) {
                                        id = R.id.rvOtp;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvOtp);
                                        if (recyclerView != null) {
                                            // Like the other ids, this one is stored in id before
                                            // the lookup so that getResourceName can name it in
                                            // the error.
                                            id = 2131365064;
                                            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131365064);
                                            if (contentLayout != null) {
                                                id = R.id.textview_3_04;
                                                AppCompatTextView firstLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textview_3_04);
                                                if (firstLabel != null) {
                                                    id = R.id.textview_3_05;
                                                    AppCompatTextView secondLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textview_3_05);
                                                    if (secondLabel != null) {
                                                        id = R.id.textview_3_06;
                                                        AppCompatTextView thirdLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textview_3_06);
                                                        if (thirdLabel != null) {
                                                            id = R.id.verify_btn_new;
                                                            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.verify_btn_new);
                                                            if (actionButton != null) {
                                                                // The root is cast only after all thirteen children
                                                                // are found, so a root of the wrong type surfaces
                                                                // here as ClassCastException rather than as a
                                                                // missing-view error.
                                                                return new LottieRecyclerBinding((ConstraintLayout) view, animationView, imageButton, imageView, layout, headerImage, titleText, subtitleText, recyclerView, contentLayout, firstLabel, secondLabel, thirdLabel, actionButton);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if parent_text is found but parent_text_secondary is not, id still holds
        // parent_text_secondary and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LottieRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params from XML have nothing to be generated
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieRecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root, which bind
        // needs; any attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.lottie_recycler_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView cannot be called.
            parent.addView(root);
        }
        return bind(root);
    }
}
