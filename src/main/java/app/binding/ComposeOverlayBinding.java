/*
 * Gives typed access to an overlay layout that holds a ComposeView next to a Lottie animation, two
 * titles, guidelines and two included layouts. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * checks every required child and builds the object through the private constructor. The root
 * itself, a ConstraintLayout, is exposed only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ComposeOverlayBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A child found by its own id, distinct from the root that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Wraps the included layout found under rvFooter; it is built from that existing view, not
     * inflated separately.
     */
    @NonNull
    public final ToolbarLayoutBinding footerBinding;
    @NonNull
    public final Guideline startGuideline;
    /**
     * Wraps the included layout found under llHeader, built from that existing view.
     */
    @NonNull
    public final ItemContainerBinding toolbarBinding;

    private ComposeOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull Guideline startGuideline, @NonNull RelativeLayout headerLayout, @NonNull FrameLayout frameContainer, @NonNull Guideline middleGuideline, @NonNull ItemContainerBinding toolbarBinding, @NonNull ToolbarLayoutBinding footerBinding, @NonNull ComposeView composeView, @NonNull Guideline endGuideline) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startGuideline = startGuideline;
        this.headerLayout = headerLayout;
        this.frameContainer = frameContainer;
        this.middleGuideline = middleGuideline;
        this.toolbarBinding = toolbarBinding;
        this.footerBinding = footerBinding;
        this.composeView = composeView;
        this.endGuideline = endGuideline;
    }

    @NonNull
    public static ComposeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposeOverlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent is passed only so the inflater can build
        // fitting layout params. Attaching is done by hand below, so a caller that asks for
        // attachToParent with a null parent gets a NullPointerException from addView.
        View root = inflater.inflate(R.layout.m_compose_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding comes after attaching, so the returned object wraps the same root whether or not
        // it was added.
        return bind(root);
    }

    @NonNull
    public static ComposeOverlayBinding bind(@NonNull View rootView) {
        // Looks up the twelve required children in a fixed order, setting id before each lookup.
        // The first null ends the chain and falls through to the exception, which names that id.
        // For example, if tvTitle is missing, contentLayout and ivBottomSheetPromotion are found,
        // id is then set to tvTitle, and the error reports tvTitle.
        int id = R.id.contentLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
        if (contentLayout != null) {
            id = R.id.ivBottomSheetPromotion;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.ivBottomSheetPromotion);
            if (animationView != null) {
                id = R.id.tvTitle;
                AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                if (titleText != null) {
                    id = R.id.tvTitle2;
                    AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
                    if (subtitleText != null) {
                        id = R.id.guidelineLeft;
                        Guideline startGuideline = ViewBindings.findChildViewById(rootView, R.id.guidelineLeft);
                        if (startGuideline != null) {
                            id = R.id.headerLayout;
                            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
                            if (headerLayout != null) {
                                id = R.id.frameContainer;
                                FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, R.id.frameContainer);
                                if (frameContainer != null) {
                                    id = R.id.guidelineRight;
                                    Guideline middleGuideline = ViewBindings.findChildViewById(rootView, R.id.guidelineRight);
                                    if (middleGuideline != null) {
                                        id = R.id.llHeader;
                                        View toolbarFound = ViewBindings.findChildViewById(rootView, R.id.llHeader);
                                        if (toolbarFound != null) {
                                            // The included layout is bound as soon as its view is
                                            // found, before the lookups that follow, so any
                                            // failure inside its bind surfaces ahead of them.
                                            ItemContainerBinding toolbarBinding = ItemContainerBinding.bind(toolbarFound);
                                            id = R.id.rvFooter;
                                            View footerFound = ViewBindings.findChildViewById(rootView, R.id.rvFooter);
                                            if (footerFound != null) {
                                                ToolbarLayoutBinding footerBinding = ToolbarLayoutBinding.bind(footerFound);
                                                id = R.id.composeView;
                                                ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
                                                if (composeView != null) {
                                                    id = R.id.guidelineTop;
                                                    Guideline endGuideline = ViewBindings.findChildViewById(rootView, R.id.guidelineTop);
                                                    if (endGuideline != null) {
                                                        // rootView is cast, not checked, so a root that is
                                                        // not a ConstraintLayout throws ClassCastException
                                                        // here even after every child was found.
                                                        return new ComposeOverlayBinding((ConstraintLayout) rootView, contentLayout, animationView, titleText, subtitleText, startGuideline, headerLayout, frameContainer, middleGuideline, toolbarBinding, footerBinding, composeView, endGuideline);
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
        // getResourceName turns the recorded id into its resource name for the message; reaching
        // this line means some lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
