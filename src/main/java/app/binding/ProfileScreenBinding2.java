/*
 * Abstract data-binding holder for the fragment_fast_tag_recharge layout, exposing sixteen views
 * as final fields that a concrete subclass supplies through the constructor. The static inflate
 * methods do not build the holder themselves. They hand the layout id to inflateInternal, which
 * inflates the layout and returns the binding the data-binding library creates for it, and they
 * cast that result to this type. Field values come only from the constructor and never change
 * afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;

public abstract class ProfileScreenBinding2 extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatImageView avatarIcon;
    @NonNull
    public final AppCompatImageView editIcon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView emailText;

    protected ProfileScreenBinding2(final Object bindingComponent, final View root, final int localFieldCount,
            final LottieAnimationView loadingAnimation, final AppCompatImageView backIcon,
            final AppCompatTextView headerText, final AppCompatTextView subtitleText,
            final AppCompatImageView closeIcon, final AppCompatTextView actionText,
            final RecyclerView itemList, final AppCompatImageView avatarIcon,
            final AppCompatImageView editIcon, final AppCompatImageView shareIcon,
            final ImageView coverImage, final AppCompatButton saveButton,
            final ConstraintLayout contentLayout, final ConstraintLayout footerLayout,
            final AppCompatTextView nameText, final AppCompatTextView emailText) {
        super(bindingComponent, root, localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.backIcon = backIcon;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.closeIcon = closeIcon;
        this.actionText = actionText;
        this.itemList = itemList;
        this.avatarIcon = avatarIcon;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.coverImage = coverImage;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.emailText = emailText;
    }

    @NonNull
    public static ProfileScreenBinding2 inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Uses the default component set through DataBindingUtil, which is null if none was ever
        // set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileScreenBinding2 inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent, final Object component) {
        // The cast relies on the binding created for this layout being a subclass of this type;
        // any other binding type would throw ClassCastException. Setting attachToParent to true
        // adds the inflated root to parent.
        return (ProfileScreenBinding2) inflateInternal(inflater, R.layout.fragment_fast_tag_recharge, parent, attachToParent,
                component);
    }
}
