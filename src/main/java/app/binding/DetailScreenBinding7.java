/*
 * Holds typed references to fifty child views of a layout whose root is a RelativeLayout, and
 * builds them in one step. inflate inflates the layout resource and hands the root to bind. bind
 * looks up each child by ID in a fixed order, stops at the first one that is absent, and calls the
 * private constructor only when all fifty are present. The constructor just stores the references.
 * A missing view ends in a NullPointerException that names its resource, so every field of a
 * returned instance is non-null. The class keeps no other state and does no work beyond this
 * lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.view.SnappingRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding7 {

    /**
     * Private root of the tree. Callers reach it through getRoot. bind fills it by casting the
     * view it was given, not by a lookup.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * First view that bind looks up. If it is absent, the chain ends at once and the exception
     * names this view's ID.
     */
    @NonNull
    public final AppCompatTextView serviceNameText;

    @NonNull
    public final AppCompatTextView merchantNameText;

    /**
     * A Guideline is not drawn; it only gives other ConstraintLayout children a line to constrain
     * against. bind still requires it to be present, so removing it from the layout breaks binding
     * even though nothing on screen would change.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final AppCompatImageView promoCodeErrorIcon;

    /**
     * A LottieAnimationView plays a Lottie animation. bind only checks that the view exists, not
     * that any animation is set on it.
     */
    @NonNull
    public final LottieAnimationView orderLoaderAnimation;

    /**
     * Typed as plain View, so bind takes whatever view class the layout has under this ID, with no
     * cast that could fail.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView orderLoaderTitle;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Cast to SnappingRecyclerView, so the layout must declare that class or a subclass of it
     * under this ID. A plain RecyclerView there would fail the cast with ClassCastException.
     */
    @NonNull
    public final SnappingRecyclerView snappingList;

    /**
     * A RelativeLayout like the root, but a separate descendant. A lookup never returns the root
     * itself, so this ID must sit below it.
     */
    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final AppCompatTextView originalPriceText;

    @NonNull
    public final AppCompatTextView etaText;

    @NonNull
    public final AppCompatTextView feeText;

    @NonNull
    public final AppCompatTextView discountedPriceText;

    @NonNull
    public final ConstraintLayout summaryLayout;

    /**
     * The second field typed as plain View, along with dividerView. Like that field, it accepts
     * any view class.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final AppCompatImageView promoCodeTick;

    @NonNull
    public final AppCompatTextView orderErrorTitle;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatImageView orderErrorIcon;

    @NonNull
    public final ConstraintLayout mapLayout;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView distanceText;

    /**
     * A NestedScrollView holds a single direct child. Views nested inside it are still found by
     * bind, because each search covers a child's whole subtree.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatButton promoCodeApplyBtn;

    /**
     * A ConstraintLayout Group applies visibility changes to every view it references, so changing
     * this one's visibility shows or hides its members together. It is looked up like any other
     * view.
     */
    @NonNull
    public final Group optionsGroup;

    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * One of two ProgressBars, along with promoCodeLoader. bind does not touch their visibility,
     * so they start in whatever state the layout declares.
     */
    @NonNull
    public final ProgressBar payButtonProgress;

    /**
     * The second LottieAnimationView, after orderLoaderAnimation. Both share a type, so swapping
     * their constructor arguments would still compile and silently bind each to the other's view.
     */
    @NonNull
    public final LottieAnimationView slotsLoader;

    @NonNull
    public final ConstraintLayout orderLoaderLayout;

    @NonNull
    public final AppCompatTextView promoMessageText;

    /**
     * The only editable text field in this binding. AppCompatEditText is an EditText subclass, so
     * the usual text-change listeners apply.
     */
    @NonNull
    public final AppCompatEditText promoCodeEditText;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView orderLoaderMessage;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * The third of four Guidelines bound here. They share one type, so only their position in the
     * constructor call keeps them apart.
     */
    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final ProgressBar promoCodeLoader;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final AppCompatImageView promoMessageIcon;

    /**
     * The first of two RecyclerViews, along with addOnsRecycler. bind sets neither an adapter nor
     * a layout manager, and a RecyclerView shows no items until both are set.
     */
    @NonNull
    public final RecyclerView slotGrid;

    @NonNull
    public final RecyclerView addOnsRecycler;

    @NonNull
    public final AppCompatTextView addOnsTitle;

    /**
     * Declared as plain TextView, while eighteen other text fields are AppCompatTextView. Any
     * TextView subclass under this ID passes the cast.
     */
    @NonNull
    public final TextView payButtonText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatButton proceedBtn;

    @NonNull
    public final AppCompatTextView orderErrorMessage;

    @NonNull
    public final AppCompatTextView footnoteText;

    /**
     * Private, so instances come only from bind, which has already proved every argument non-null.
     * Parameters follow the lookup order. Many share a type (eighteen AppCompatTextViews, six
     * ConstraintLayouts, five AppCompatImageViews, four Guidelines), so a swapped argument in the
     * call from bind compiles and silently binds the wrong view.
     */
    private DetailScreenBinding7(@NonNull RelativeLayout rootLayout,
            @NonNull AppCompatTextView serviceNameText,
            @NonNull AppCompatTextView merchantNameText,
            @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline,
            @NonNull AppCompatImageView promoCodeErrorIcon,
            @NonNull LottieAnimationView orderLoaderAnimation,
            @NonNull View dividerView,
            @NonNull AppCompatTextView orderLoaderTitle,
            @NonNull ConstraintLayout headerLayout,
            @NonNull SnappingRecyclerView snappingList,
            @NonNull RelativeLayout footerLayout,
            @NonNull AppCompatTextView originalPriceText,
            @NonNull AppCompatTextView etaText,
            @NonNull AppCompatTextView feeText,
            @NonNull AppCompatTextView discountedPriceText,
            @NonNull ConstraintLayout summaryLayout,
            @NonNull View separatorView,
            @NonNull AppCompatImageView promoCodeTick,
            @NonNull AppCompatTextView orderErrorTitle,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView addressText,
            @NonNull AppCompatImageView orderErrorIcon,
            @NonNull ConstraintLayout mapLayout,
            @NonNull AppCompatTextView timeText,
            @NonNull AppCompatTextView distanceText,
            @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatButton promoCodeApplyBtn,
            @NonNull Group optionsGroup,
            @NonNull AppCompatButton secondaryButton,
            @NonNull ProgressBar payButtonProgress,
            @NonNull LottieAnimationView slotsLoader,
            @NonNull ConstraintLayout orderLoaderLayout,
            @NonNull AppCompatTextView promoMessageText,
            @NonNull AppCompatEditText promoCodeEditText,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatTextView orderLoaderMessage,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull Guideline topGuideline,
            @NonNull ProgressBar promoCodeLoader,
            @NonNull Guideline bottomGuideline,
            @NonNull AppCompatImageView promoMessageIcon,
            @NonNull RecyclerView slotGrid,
            @NonNull RecyclerView addOnsRecycler,
            @NonNull AppCompatTextView addOnsTitle,
            @NonNull TextView payButtonText,
            @NonNull AppCompatTextView countText,
            @NonNull AppCompatButton proceedBtn,
            @NonNull AppCompatTextView orderErrorMessage,
            @NonNull AppCompatTextView footnoteText) {
        this.rootLayout = rootLayout;
        this.serviceNameText = serviceNameText;
        this.merchantNameText = merchantNameText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.promoCodeErrorIcon = promoCodeErrorIcon;
        this.orderLoaderAnimation = orderLoaderAnimation;
        this.dividerView = dividerView;
        this.orderLoaderTitle = orderLoaderTitle;
        this.headerLayout = headerLayout;
        this.snappingList = snappingList;
        this.footerLayout = footerLayout;
        this.originalPriceText = originalPriceText;
        this.etaText = etaText;
        this.feeText = feeText;
        this.discountedPriceText = discountedPriceText;
        this.summaryLayout = summaryLayout;
        this.separatorView = separatorView;
        this.promoCodeTick = promoCodeTick;
        this.orderErrorTitle = orderErrorTitle;
        this.nameText = nameText;
        this.addressText = addressText;
        this.orderErrorIcon = orderErrorIcon;
        this.mapLayout = mapLayout;
        this.timeText = timeText;
        this.distanceText = distanceText;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.promoCodeApplyBtn = promoCodeApplyBtn;
        this.optionsGroup = optionsGroup;
        this.secondaryButton = secondaryButton;
        this.payButtonProgress = payButtonProgress;
        this.slotsLoader = slotsLoader;
        this.orderLoaderLayout = orderLoaderLayout;
        this.promoMessageText = promoMessageText;
        this.promoCodeEditText = promoCodeEditText;
        this.closeButton = closeButton;
        this.orderLoaderMessage = orderLoaderMessage;
        this.bottomLayout = bottomLayout;
        this.topGuideline = topGuideline;
        this.promoCodeLoader = promoCodeLoader;
        this.bottomGuideline = bottomGuideline;
        this.promoMessageIcon = promoMessageIcon;
        this.slotGrid = slotGrid;
        this.addOnsRecycler = addOnsRecycler;
        this.addOnsTitle = addOnsTitle;
        this.payButtonText = payButtonText;
        this.countText = countText;
        this.proceedBtn = proceedBtn;
        this.orderErrorMessage = orderErrorMessage;
        this.footnoteText = footnoteText;
    }

    /**
     * Returns the view that bind received and cast. When inflate was asked to attach, this is the
     * same object that was added to parent.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DetailScreenBinding7 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. With true, LayoutInflater would
        // return parent instead of the inflated view, and bind would search and cast the wrong
        // root. parent still supplies the layout parameters for the inflated root.
        View root = inflater.inflate(2131558755, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. addView is called on parent directly, so
            // parent must be non-null in that case.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Checks every required child in one nested chain. Each step sets viewId, then
     * findChildViewById searches below the root; a null result skips every deeper block and falls
     * through to the throw. Example: if feeText's view, the fourteenth lookup, is absent, thirteen
     * views have been found, the remaining thirty-six lookups never run, and the message names
     * feeText's ID.
     */
    @NonNull
    public static DetailScreenBinding7 bind(@NonNull View view) {
        // viewId tracks the lookup in progress so a missing view can be reported by name.
        int viewId = 2131361937;
        // The cast applies only to a non-null result. A view of the wrong class under this ID
        // throws ClassCastException here, not the missing-view error.
        AppCompatTextView serviceNameText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
        if (serviceNameText != null) {
            // Each step overwrites viewId before its lookup, so at the throw viewId holds the
            // first ID not found, never a later one.
            viewId = 2131361972;
            // findChildViewById checks the root's children in index order and returns the first
            // match in each child's subtree. If two descendants share this ID, the one under the
            // earliest child wins.
            AppCompatTextView merchantNameText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
            if (merchantNameText != null) {
                viewId = 2131361975;
                Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
                if (startGuideline != null) {
                    viewId = 2131361983;
                    Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
                    if (endGuideline != null) {
                        viewId = 2131361984;
                        // Each success nests one level deeper, so this fifth lookup runs inside
                        // four earlier checks, and a lookup added anywhere must keep that nesting.
                        AppCompatImageView promoCodeErrorIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                        if (promoCodeErrorIcon != null) {
                            viewId = 2131362027;
                            LottieAnimationView orderLoaderAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
                            if (orderLoaderAnimation != null) {
                                viewId = 2131362045;
                                // No cast is needed because the field is typed View. This lookup
                                // can fail only by the ID being absent.
                                View dividerView = ViewBindings.findChildViewById(view, viewId);
                                if (dividerView != null) {
                                    viewId = 2131362054;
                                    AppCompatTextView orderLoaderTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                    if (orderLoaderTitle != null) {
                                        viewId = 2131362164;
                                        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                        if (headerLayout != null) {
                                            viewId = 2131362351;
                                            // This lookup depends on the layout declaring
                                            // SnappingRecyclerView itself. Changing the tag in the
                                            // layout to a plain RecyclerView fails here with
                                            // ClassCastException.
                                            SnappingRecyclerView snappingList = (SnappingRecyclerView) ViewBindings.findChildViewById(view, viewId);
                                            if (snappingList != null) {
                                                viewId = 2131362356;
                                                RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                if (footerLayout != null) {
                                                    viewId = 2131362442;
                                                    AppCompatTextView originalPriceText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                    if (originalPriceText != null) {
                                                        viewId = 2131362444;
                                                        // The IDs are checked in ascending numeric order,
                                                        // not by where the views sit on screen. A new lookup
                                                        // can be placed anywhere, as long as the constructor
                                                        // call and parameter list follow the same order.
                                                        AppCompatTextView etaText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                        if (etaText != null) {
                                                            viewId = 2131362446;
                                                            AppCompatTextView feeText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                            if (feeText != null) {
                                                                viewId = 2131362447;
                                                                AppCompatTextView discountedPriceText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                if (discountedPriceText != null) {
                                                                    viewId = 2131362449;
                                                                    ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                                                    if (summaryLayout != null) {
                                                                        viewId = 2131362528;
                                                                        // Like dividerView, this result is used uncast, so
                                                                        // any view class under the ID satisfies the check.
                                                                        View separatorView = ViewBindings.findChildViewById(view, viewId);
                                                                        if (separatorView != null) {
                                                                            viewId = 2131362644;
                                                                            AppCompatImageView promoCodeTick = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                                                            if (promoCodeTick != null) {
                                                                                viewId = 2131362827;
                                                                                // orderErrorTitle, orderErrorIcon and
                                                                                // orderErrorMessage are bound far apart in the
                                                                                // chain, because the order follows ID values rather
                                                                                // than how the views are grouped.
                                                                                AppCompatTextView orderErrorTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                if (orderErrorTitle != null) {
                                                                                    viewId = 2131363335;
                                                                                    AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                    if (nameText != null) {
                                                                                        viewId = 2131363336;
                                                                                        AppCompatTextView addressText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                        if (addressText != null) {
                                                                                            viewId = 2131363337;
                                                                                            AppCompatImageView orderErrorIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                                                                            if (orderErrorIcon != null) {
                                                                                                viewId = 2131363821;
                                                                                                // findViewById ignores visibility, so views that
                                                                                                // start GONE, such as loaders or error panels, are
                                                                                                // still found. bind fails only when a view is not in
                                                                                                // the tree at all.
                                                                                                ConstraintLayout mapLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                if (mapLayout != null) {
                                                                                                    viewId = 2131363859;
                                                                                                    AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                    if (timeText != null) {
                                                                                                        viewId = 2131363860;
                                                                                                        AppCompatTextView distanceText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                        if (distanceText != null) {
                                                                                                            viewId = 2131364033;
                                                                                                            // Views inside this NestedScrollView are checked by
                                                                                                            // later lookups in the same way, because each search
                                                                                                            // covers every level below the root's children.
                                                                                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, viewId);
                                                                                                            if (scrollView != null) {
                                                                                                                viewId = 2131364237;
                                                                                                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                if (contentLayout != null) {
                                                                                                                    viewId = 2131364745;
                                                                                                                    AppCompatButton promoCodeApplyBtn = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                                                                                                                    if (promoCodeApplyBtn != null) {
                                                                                                                        viewId = 2131364746;
                                                                                                                        // A Group is itself a View subclass, so it is found
                                                                                                                        // by ID like any other view.
                                                                                                                        Group optionsGroup = (Group) ViewBindings.findChildViewById(view, viewId);
                                                                                                                        if (optionsGroup != null) {
                                                                                                                            viewId = 2131364747;
                                                                                                                            AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                                                                                                                            if (secondaryButton != null) {
                                                                                                                                viewId = 2131364748;
                                                                                                                                ProgressBar payButtonProgress = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                if (payButtonProgress != null) {
                                                                                                                                    viewId = 2131364765;
                                                                                                                                    // The result is held only in a local until the
                                                                                                                                    // constructor runs. If a later lookup fails, this
                                                                                                                                    // reference is simply dropped and nothing is
                                                                                                                                    // returned.
                                                                                                                                    LottieAnimationView slotsLoader = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                    if (slotsLoader != null) {
                                                                                                                                        viewId = 2131364773;
                                                                                                                                        ConstraintLayout orderLoaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                        if (orderLoaderLayout != null) {
                                                                                                                                            viewId = 2131365087;
                                                                                                                                            AppCompatTextView promoMessageText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                            if (promoMessageText != null) {
                                                                                                                                                viewId = 2131365097;
                                                                                                                                                // The cast needs an AppCompatEditText or a subclass
                                                                                                                                                // of it; an EditText that is not an
                                                                                                                                                // AppCompatEditText fails here.
                                                                                                                                                AppCompatEditText promoCodeEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                if (promoCodeEditText != null) {
                                                                                                                                                    viewId = 2131365098;
                                                                                                                                                    // The view under this ID must be an
                                                                                                                                                    // AppCompatImageView or a subclass of it.
                                                                                                                                                    AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                    if (closeButton != null) {
                                                                                                                                                        viewId = 2131365102;
                                                                                                                                                        AppCompatTextView orderLoaderMessage = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                        if (orderLoaderMessage != null) {
                                                                                                                                                            viewId = 2131365104;
                                                                                                                                                            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                            if (bottomLayout != null) {
                                                                                                                                                                viewId = 2131365105;
                                                                                                                                                                Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                if (topGuideline != null) {
                                                                                                                                                                    viewId = 2131365109;
                                                                                                                                                                    ProgressBar promoCodeLoader = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                    if (promoCodeLoader != null) {
                                                                                                                                                                        viewId = 2131365110;
                                                                                                                                                                        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                        if (bottomGuideline != null) {
                                                                                                                                                                            viewId = 2131365112;
                                                                                                                                                                            AppCompatImageView promoMessageIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                            if (promoMessageIcon != null) {
                                                                                                                                                                                viewId = 2131365438;
                                                                                                                                                                                // slotGrid and addOnsRecycler are separate lookups
                                                                                                                                                                                // with the same type, so each ID has to resolve on
                                                                                                                                                                                // its own; one RecyclerView cannot satisfy both.
                                                                                                                                                                                RecyclerView slotGrid = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                if (slotGrid != null) {
                                                                                                                                                                                    viewId = 2131365475;
                                                                                                                                                                                    RecyclerView addOnsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                    if (addOnsRecycler != null) {
                                                                                                                                                                                        viewId = 2131365656;
                                                                                                                                                                                        AppCompatTextView addOnsTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                        if (addOnsTitle != null) {
                                                                                                                                                                                            viewId = 2131365673;
                                                                                                                                                                                            // The broader TextView cast makes this the least
                                                                                                                                                                                            // strict type check among the text fields.
                                                                                                                                                                                            TextView payButtonText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                            if (payButtonText != null) {
                                                                                                                                                                                                viewId = 2131366153;
                                                                                                                                                                                                AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                if (countText != null) {
                                                                                                                                                                                                    viewId = 2131366316;
                                                                                                                                                                                                    AppCompatButton proceedBtn = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                    if (proceedBtn != null) {
                                                                                                                                                                                                        viewId = 2131366481;
                                                                                                                                                                                                        AppCompatTextView orderErrorMessage = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                        if (orderErrorMessage != null) {
                                                                                                                                                                                                            viewId = 2131366482;
                                                                                                                                                                                                            // The last lookup. It is reached only after
                                                                                                                                                                                                            // forty-nine earlier successes, and its success is
                                                                                                                                                                                                            // the only path to a returned binding.
                                                                                                                                                                                                            AppCompatTextView footnoteText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                            if (footnoteText != null) {
                                                                                                                                                                                                                // The root is cast to RelativeLayout only here,
                                                                                                                                                                                                                // after all fifty lookups. A root of another type,
                                                                                                                                                                                                                // with every child present, throws
                                                                                                                                                                                                                // ClassCastException at this point rather than the
                                                                                                                                                                                                                // missing-view error.
                                                                                                                                                                                                                return new DetailScreenBinding7((RelativeLayout) view, serviceNameText,
                                                                                                                                                                                                                        merchantNameText, startGuideline, endGuideline, promoCodeErrorIcon,
                                                                                                                                                                                                                        orderLoaderAnimation, dividerView, orderLoaderTitle, headerLayout,
                                                                                                                                                                                                                        snappingList, footerLayout, originalPriceText, etaText,
                                                                                                                                                                                                                        feeText, discountedPriceText, summaryLayout, separatorView,
                                                                                                                                                                                                                        promoCodeTick, orderErrorTitle, nameText, addressText,
                                                                                                                                                                                                                        orderErrorIcon, mapLayout, timeText, distanceText,
                                                                                                                                                                                                                        scrollView, contentLayout, promoCodeApplyBtn, optionsGroup,
                                                                                                                                                                                                                        secondaryButton, payButtonProgress, slotsLoader, orderLoaderLayout,
                                                                                                                                                                                                                        promoMessageText, promoCodeEditText, closeButton, orderLoaderMessage,
                                                                                                                                                                                                                        bottomLayout, topGuideline, promoCodeLoader, bottomGuideline,
                                                                                                                                                                                                                        promoMessageIcon, slotGrid, addOnsRecycler, addOnsTitle,
                                                                                                                                                                                                                        payButtonText, countText, proceedBtn, orderErrorMessage,
                                                                                                                                                                                                                        footnoteText);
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
        // Reached after any null lookup. If view is not a ViewGroup, every lookup returns null, so
        // this reports the first ID. getResourceName gives a "package:type/entry" name and throws
        // Resources.NotFoundException if viewId is not a resource.
        String missingId = view.getResources().getResourceName(viewId);
        // The absence is reported as a NullPointerException. No partial binding is returned, so
        // callers never hold an instance with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
