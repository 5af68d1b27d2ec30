/*
 * Inflates or binds a list-style home layout and holds its twelve child views next to its
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which finds each child
 * by id in a fixed order and builds the immutable holder. getRoot then returns that root for
 * placing in a parent. A missing child stops bind at once with a NullPointerException that names
 * the id's resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class HomeListBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final AppCompatImageView chevronImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final ConstraintLayout emptyLayout;

    private HomeListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView arrowImage,
            @NonNull RecyclerView recyclerView, @NonNull ImageView logoImage,
            @NonNull AppCompatImageView chevronImage, @NonNull AppCompatImageView closeImage,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView priceText,
            @NonNull ConstraintLayout emptyLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
        this.recyclerView = recyclerView;
        this.logoImage = logoImage;
        this.chevronImage = chevronImage;
        this.closeImage = closeImage;
        this.loadingAnimation = loadingAnimation;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.emptyLayout = emptyLayout;
    }

    /**
     * Returns the object bind cast to ConstraintLayout, which is also the view inflate may have
     * added to parent.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the layout's own root
        // rather than parent. parent is still passed so the root gets layout params that suit it.
        // Attaching here would hand parent to bind, and the root cast there would then fail.
        View root = inflater.inflate(R.layout.home_list, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException. With false, parent may be null and the root is left detached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeListBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // Each id is written before its lookup. For example, if the R.id.list lookup returns null,
        // id still holds R.id.list and the message shows its resource name. A root that is not a
        // ViewGroup has no children to search, so it fails on the first id.
        missingId: {
            // Field names do not always follow the ids. titleText is found under rentalText, and
            // arrowImage, chevronImage and closeImage come from imageView, helpImage and
            // viewPriceImage, so search by id when tracing a field to the layout.
            id = R.id.rentalText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.rentalImage;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.timeText;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.logoImage;
            // Cast to plain ImageView, unlike the AppCompat image fields, so the layout may use
            // any ImageView subtype under logoImage.
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.helpImage;
            AppCompatImageView chevronImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (chevronImage == null) {
                break missingId;
            }

            id = R.id.viewPriceImage;
            AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.priceText;
            AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // The root is cast only after all twelve lookups succeed, so a missing child is
            // reported before a wrong root type would be.
            return new HomeListBinding((ConstraintLayout) rootView, titleText, iconImage,
                    subtitleText, arrowImage, recyclerView, logoImage, chevronImage, closeImage,
                    loadingAnimation, contentLayout, priceText, emptyLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
