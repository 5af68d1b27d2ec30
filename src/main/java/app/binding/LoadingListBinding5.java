/*
 * Gives typed access to the twenty-five views of the loading_list_custom layout. inflate builds
 * the layout from that resource and hands its root to bind. bind finds each required view by id in
 * a fixed order and constructs an instance only when all are present; otherwise it throws, naming
 * the first id not found. The instance keeps the RelativeLayout root for getRoot, and each public
 * field is final, set once in the constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.view.SnappingRecyclerView;
import androidx.viewbinding.ViewBindings;

public final class LoadingListBinding5 {

    /**
     * Root view given to bind. bind casts it to RelativeLayout, so a layout whose root is another
     * type fails with ClassCastException before any instance is built.
     */
    @NonNull
    private final RelativeLayout mRootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Declared as a plain TextView, unlike most text fields here, so any TextView subclass under
     * R.id.messageText satisfies bind's assignment.
     */
    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView footnoteText;

    @NonNull
    public final AppCompatTextView badgeText;

    @NonNull
    public final AppCompatTextView headerSubtitle;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Typed as the app's SnappingRecyclerView, so the view under R.id.recyclerView must be that
     * class or a subclass; itemList further down accepts any RecyclerView.
     */
    @NonNull
    public final SnappingRecyclerView recyclerView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView footerTitle;

    /**
     * Bound from R.id.guideline_start. That id uses an underscore where the field name is camel
     * case, so search for the id in that form.
     */
    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView headerTitle;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Typed only as View, so whatever view carries R.id.divider is accepted without a type check.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView footerSubtitle;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Bound from R.id.guideline_end, which bind checks right after guideline_start.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ConstraintLayout progressLayout;

    /**
     * Parameters follow the order in which bind looks the views up, not the order in which the
     * fields are declared. Adding a view means keeping bind's call and this list in step; several
     * parameters share a type, so a swap would still compile and silently put a view in the wrong
     * field.
     */
    private LoadingListBinding5(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView titleText, @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineEnd, @NonNull AppCompatImageView imageView,
            @NonNull LottieAnimationView animationView,
            @NonNull ConstraintLayout contentLayout, @NonNull SnappingRecyclerView recyclerView,
            @NonNull RelativeLayout headerLayout, @NonNull AppCompatTextView headerTitle,
            @NonNull AppCompatTextView headerSubtitle, @NonNull AppCompatTextView footerTitle,
            @NonNull AppCompatTextView footerSubtitle, @NonNull ConstraintLayout footerLayout,
            @NonNull View divider, @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView badgeText, @NonNull ConstraintLayout bottomLayout,
            @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout progressLayout,
            @NonNull ProgressBar progressBar, @NonNull AppCompatButton actionButton,
            @NonNull RecyclerView itemList, @NonNull AppCompatTextView emptyText,
            @NonNull TextView messageText, @NonNull AppCompatTextView footnoteText) {
        this.mRootView = rootView;
        this.titleText = titleText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.imageView = imageView;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.iconView = iconView;
        this.badgeText = badgeText;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.messageText = messageText;
        this.footnoteText = footnoteText;
    }

    /**
     * Inflates R.layout.loading_list_custom with root as the parent but never lets the inflater
     * attach it, then attaches the view itself when asked. root may be null only when attachToRoot
     * is false, because root.addView on a null root throws NullPointerException.
     */
    @NonNull
    public static LoadingListBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root while attachToRoot is false still lets the inflater build layout params for
        // this parent from the layout's attributes.
        View rootView = inflater.inflate(R.layout.loading_list_custom, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        // Binding happens after attaching, so if a required view is missing the exception is
        // thrown with the new view already added to root.
        return bind(rootView);
    }

    /**
     * Runs twenty-five lookups in the constructor's parameter order. Each result is assigned to a
     * typed local, so a view with the right id but an incompatible class throws ClassCastException
     * at that step instead of breaking out.
     */
    @NonNull
    public static LoadingListBinding5 bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // titleText is checked first. When several views are missing, the reported one is
            // whichever comes earliest in this sequence; for example, with progressBar and
            // itemList both absent, the message names progressBar.
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Assignment to SnappingRecyclerView requires that subclass, so a plain RecyclerView
            // under this id fails here with ClassCastException.
            id = R.id.recyclerView;
            SnappingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.headerSubtitle;
            AppCompatTextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (headerSubtitle == null) {
                break missingId;
            }

            id = R.id.footerTitle;
            AppCompatTextView footerTitle = ViewBindings.findChildViewById(rootView, id);
            if (footerTitle == null) {
                break missingId;
            }

            id = R.id.footerSubtitle;
            AppCompatTextView footerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (footerSubtitle == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // As a plain View local, this lookup can fail only by returning null, never by a type
            // mismatch.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.badgeText;
            AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.itemList;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.emptyText;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // footnoteText is the last lookup; getting past it means every required view was
            // found.
            id = R.id.footnoteText;
            AppCompatTextView footnoteText = ViewBindings.findChildViewById(rootView, id);
            if (footnoteText == null) {
                break missingId;
            }

            // Reached only when all twenty-five locals are non-null. Casting rootView to
            // RelativeLayout is the final check and throws ClassCastException for any other root
            // type.
            return new LoadingListBinding5((RelativeLayout) rootView, titleText, guidelineStart,
                    guidelineEnd, imageView, animationView, contentLayout, recyclerView,
                    headerLayout, headerTitle, headerSubtitle, footerTitle, footerSubtitle,
                    footerLayout, divider, iconView, badgeText, bottomLayout, scrollView,
                    progressLayout, progressBar, actionButton, itemList, emptyText, messageText,
                    footnoteText);
        }
        // Reached only by a break. id still holds the id of the lookup that failed, which
        // getResourceName turns into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the RelativeLayout that bind received, which is the same object inflate created when
     * the binding came from inflate.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return mRootView;
    }

}
