/*
 * Gives typed access to the views of a screen built on a ConstraintLayout root, including two
 * RecyclerViews, a WrapContentViewPager with a CircleIndicator, a LottieAnimationView and several
 * nested ConstraintLayouts. inflate builds the layout from its resource and hands the result to
 * bind, and bind can also be called directly on a view that is already inflated. bind resolves
 * twenty-three required descendants by ID in ascending ID order, stops at the first one missing
 * and throws an exception naming it. The private constructor stores every resolved view in a final
 * field, so all fields are non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.view.WrapContentViewPager;

import me.relex.circleindicator.CircleIndicator;

import androidx.viewbinding.ViewBindings;

public final class PagerLayoutBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound alongside bannerPager, but this class does not connect the two. Linking the indicator
     * to the pager is left to callers.
     */
    @NonNull
    public final CircleIndicator pageIndicator;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Held as the concrete WrapContentViewPager type, so callers can use its own methods without
     * casting.
     */
    @NonNull
    public final WrapContentViewPager bannerPager;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * itemsRecycler and recyclerView come from different IDs and are two independent lists, each
     * needing its own adapter and layout setup by the caller.
     */
    @NonNull
    public final RecyclerView itemsRecycler;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Declared as a plain ImageView, unlike the other images, so the lookup accepts any ImageView
     * subclass under its ID.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final AppCompatImageView badgeImage;

    /**
     * startGuide and endGuide are Guideline views found under consecutive IDs. They are required
     * like every other child, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final LinearLayout tabsLayout;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView counterText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order follows bind's lookup order, which differs from the order the fields are
     * declared in. Each assignment matches by name, so reordering the parameters needs a matching
     * change to the constructor call in bind.
     */
    private PagerLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView titleText,
            @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView subtitleText,
            @NonNull ConstraintLayout headerContainer,
            @NonNull ImageView iconImage,
            @NonNull AppCompatTextView priceText,
            @NonNull AppCompatButton actionButton,
            @NonNull Guideline startGuide,
            @NonNull Guideline endGuide,
            @NonNull AppCompatTextView labelText,
            @NonNull LinearLayout tabsLayout,
            @NonNull LottieAnimationView animationView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView itemsRecycler,
            @NonNull AppCompatImageView badgeImage,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ConstraintLayout emptyLayout,
            @NonNull AppCompatTextView counterText,
            @NonNull WrapContentViewPager bannerPager,
            @NonNull AppCompatTextView footerText,
            @NonNull AppCompatButton secondaryButton,
            @NonNull CircleIndicator pageIndicator
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.container = container;
        this.subtitleText = subtitleText;
        this.headerContainer = headerContainer;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.actionButton = actionButton;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.labelText = labelText;
        this.tabsLayout = tabsLayout;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.itemsRecycler = itemsRecycler;
        this.badgeImage = badgeImage;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.counterText = counterText;
        this.bannerPager = bannerPager;
        this.footerText = footerText;
        this.secondaryButton = secondaryButton;
        this.pageIndicator = pageIndicator;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent is honored by a separate addView after inflation. parent is passed to the
     * inflater only so the root gets layout parameters from it, and parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than parent,
        // and that root is what bind expects as its argument.
        @NonNull View root = inflater.inflate(2131558792, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A lookup failure in bind surfaces from inflate as the same exception, after the view may
        // already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static PagerLayoutBinding bind(@NonNull View rootView) {

        // Holds the ID of the current lookup so the error path after the block can name it.
        int id;
        missingId: {
            // Example: if the view under this first ID exists but the one under the second does
            // not, the break leaves id at the second value. The message then names that resource,
            // and the views after it are never searched.
            id = 2131362144;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362236;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131362240;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131362241;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362398;
            ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = 2131362405;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362428;
            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = 2131363116;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131363792;
            Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
            if (startGuide == null) {
                break missingId;
            }

            id = 2131363793;
            Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
            if (endGuide == null) {
                break missingId;
            }

            id = 2131363828;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131363866;
            LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabsLayout == null) {
                break missingId;
            }

            id = 2131364238;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = 2131364239;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131364589;
            RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (itemsRecycler == null) {
                break missingId;
            }

            id = 2131364864;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = 2131364866;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131365659;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = 2131365687;
            AppCompatTextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            id = 2131365688;
            // The view under this ID must be a WrapContentViewPager. The type is taken from the
            // variable, so any other class throws ClassCastException at this assignment.
            WrapContentViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }

            id = 2131365876;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = 2131366316;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = 2131366591;
            CircleIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all twenty-three lookups have
            // succeeded.
            return new PagerLayoutBinding((ConstraintLayout) rootView, titleText, recyclerView, container, subtitleText,
                    headerContainer, iconImage, priceText, actionButton, startGuide, endGuide, labelText,
                    tabsLayout, animationView, contentLayout, itemsRecycler, badgeImage, footerLayout,
                    emptyLayout, counterText, bannerPager, footerText, secondaryButton, pageIndicator);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name for the message.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
