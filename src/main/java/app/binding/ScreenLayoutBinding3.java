/*
 * Declares typed references to the twenty views of a data-binding screen layout: header and footer
 * sections, a title, counters, several image views, two lists, a toggle switch, a scroll view, two
 * Lottie animations and an empty-state text. The constructor passes the binding component, root
 * and local field count to ViewDataBinding and then stores each view. The views arrive already
 * resolved as constructor arguments; no lookup happens in this class. Every field is final, so its
 * view is fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/** Data binding for a screen with two lists, a switch and two animations. */
public abstract class ScreenLayoutBinding3 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * loadingAnimation and emptyAnimation are both LottieAnimationView, so only the constructor
     * argument order decides which animation each field holds.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * backButton, menuButton, closeButton, shareButton and favoriteButton are all
     * AppCompatImageView, so a swapped argument among them would go unnoticed by the compiler.
     */
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView menuButton;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * itemList and secondaryList are both RecyclerView. Each needs its own adapter and layout
     * manager before it shows items, and neither is set up here.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LottieAnimationView emptyAnimation;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final AppCompatImageView favoriteButton;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final RecyclerView secondaryList;

    /**
     * The only scroll container among the fields. Its content is laid out by the layout resource,
     * not by this class.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The parameter order must match the order the binding implementation passes the views in.
     * Several parameters share a type, so a mismatch compiles and only shows at run time as the
     * wrong view in a field.
     */
    protected ScreenLayoutBinding3(
        Object bindingComponent,
        View root,
        int localFieldCount,
        RelativeLayout headerLayout,
        LottieAnimationView loadingAnimation,
        AppCompatTextView titleText,
        AppCompatImageView backButton,
        AppCompatImageView menuButton,
        AppCompatTextView countText,
        RecyclerView itemList,
        SwitchCompat toggleSwitch,
        AppCompatImageView closeButton,
        TextView emptyText,
        LottieAnimationView emptyAnimation,
        ImageView avatar,
        AppCompatImageView shareButton,
        AppCompatImageView favoriteButton,
        RelativeLayout footerLayout,
        AppCompatTextView footerText,
        RecyclerView secondaryList,
        NestedScrollView scrollView,
        AppCompatTextView actionText,
        ConstraintLayout contentLayout
    ) {
        // ViewDataBinding must be initialised first. The twenty assignments after it follow the
        // parameter order one to one and are the only place the final fields are set.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.countText = countText;
        this.itemList = itemList;
        this.toggleSwitch = toggleSwitch;
        this.closeButton = closeButton;
        this.emptyText = emptyText;
        this.emptyAnimation = emptyAnimation;
        this.avatar = avatar;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.secondaryList = secondaryList;
        this.scrollView = scrollView;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
    }
}
