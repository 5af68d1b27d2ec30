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

/**
 * View binding for a detail layout with fifty required child views. Every field is set once in the
 * constructor and is never null afterwards.
 */
public final class DetailScreenBinding7 {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Guidelines only position siblings in a ConstraintLayout. They draw nothing but still have to
     * be present.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final SnappingRecyclerView snappingList;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView etaText;

    @NonNull
    public final AppCompatTextView feeText;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final View separatorView;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final ConstraintLayout mapLayout;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView distanceText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatButton primaryButton;

    /**
     * A Group sets the visibility of the views it references. Hiding it hides those views too,
     * even though they sit elsewhere in the layout.
     */
    @NonNull
    public final Group optionsGroup;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LottieAnimationView emptyAnimation;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatEditText noteInput;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final ProgressBar secondaryProgress;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final AppCompatImageView thumbnailImage;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final AppCompatTextView footnoteText;

    /**
     * The parameter order must match the argument order in bind. Many parameters share a type, so
     * a swap still compiles but binds the wrong view.
     */
    private DetailScreenBinding7(@NonNull RelativeLayout rootLayout,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline,
            @NonNull AppCompatImageView iconImage,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull View dividerView,
            @NonNull AppCompatTextView captionText,
            @NonNull ConstraintLayout headerLayout,
            @NonNull SnappingRecyclerView snappingList,
            @NonNull RelativeLayout footerLayout,
            @NonNull AppCompatTextView priceText,
            @NonNull AppCompatTextView etaText,
            @NonNull AppCompatTextView feeText,
            @NonNull AppCompatTextView totalText,
            @NonNull ConstraintLayout summaryLayout,
            @NonNull View separatorView,
            @NonNull AppCompatImageView statusIcon,
            @NonNull AppCompatTextView statusText,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView addressText,
            @NonNull AppCompatImageView arrowIcon,
            @NonNull ConstraintLayout mapLayout,
            @NonNull AppCompatTextView timeText,
            @NonNull AppCompatTextView distanceText,
            @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatButton primaryButton,
            @NonNull Group optionsGroup,
            @NonNull AppCompatButton secondaryButton,
            @NonNull ProgressBar progressBar,
            @NonNull LottieAnimationView emptyAnimation,
            @NonNull ConstraintLayout bannerLayout,
            @NonNull AppCompatTextView messageText,
            @NonNull AppCompatEditText noteInput,
            @NonNull AppCompatImageView closeIcon,
            @NonNull AppCompatTextView hintText,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull Guideline topGuideline,
            @NonNull ProgressBar secondaryProgress,
            @NonNull Guideline bottomGuideline,
            @NonNull AppCompatImageView thumbnailImage,
            @NonNull RecyclerView primaryList,
            @NonNull RecyclerView secondaryList,
            @NonNull AppCompatTextView labelText,
            @NonNull TextView valueText,
            @NonNull AppCompatTextView countText,
            @NonNull AppCompatButton submitButton,
            @NonNull AppCompatTextView errorText,
            @NonNull AppCompatTextView footnoteText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconImage = iconImage;
        this.loadingAnimation = loadingAnimation;
        this.dividerView = dividerView;
        this.captionText = captionText;
        this.headerLayout = headerLayout;
        this.snappingList = snappingList;
        this.footerLayout = footerLayout;
        this.priceText = priceText;
        this.etaText = etaText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.summaryLayout = summaryLayout;
        this.separatorView = separatorView;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.arrowIcon = arrowIcon;
        this.mapLayout = mapLayout;
        this.timeText = timeText;
        this.distanceText = distanceText;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.optionsGroup = optionsGroup;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.emptyAnimation = emptyAnimation;
        this.bannerLayout = bannerLayout;
        this.messageText = messageText;
        this.noteInput = noteInput;
        this.closeIcon = closeIcon;
        this.hintText = hintText;
        this.bottomLayout = bottomLayout;
        this.topGuideline = topGuideline;
        this.secondaryProgress = secondaryProgress;
        this.bottomGuideline = bottomGuideline;
        this.thumbnailImage = thumbnailImage;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.labelText = labelText;
        this.valueText = valueText;
        this.countText = countText;
        this.submitButton = submitButton;
        this.errorText = errorText;
        this.footnoteText = footnoteText;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static DetailScreenBinding7 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned root is the inflated view. It is attached by hand
        // below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(2131558755, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailScreenBinding7 bind(@NonNull View view) {
        // viewId tracks the lookup in progress so a missing view can be reported by name.
        int viewId = 2131361937;
        // Each lookup is nested in the one before it, so a missing view stops the chain. Later
        // views are then never searched for.
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
        if (titleText != null) {
            viewId = 2131361972;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
            if (subtitleText != null) {
                viewId = 2131361975;
                Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
                if (startGuideline != null) {
                    viewId = 2131361983;
                    Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
                    if (endGuideline != null) {
                        viewId = 2131361984;
                        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                        if (iconImage != null) {
                            viewId = 2131362027;
                            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
                            if (loadingAnimation != null) {
                                viewId = 2131362045;
                                // Declared as plain View, so any view type with this ID is
                                // accepted without a cast.
                                View dividerView = ViewBindings.findChildViewById(view, viewId);
                                if (dividerView != null) {
                                    viewId = 2131362054;
                                    AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                    if (captionText != null) {
                                        viewId = 2131362164;
                                        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                        if (headerLayout != null) {
                                            viewId = 2131362351;
                                            // The cast needs the layout to use
                                            // SnappingRecyclerView here; a plain RecyclerView
                                            // would throw ClassCastException.
                                            SnappingRecyclerView snappingList = (SnappingRecyclerView) ViewBindings.findChildViewById(view, viewId);
                                            if (snappingList != null) {
                                                viewId = 2131362356;
                                                RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                if (footerLayout != null) {
                                                    viewId = 2131362442;
                                                    AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                    if (priceText != null) {
                                                        viewId = 2131362444;
                                                        AppCompatTextView etaText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                        if (etaText != null) {
                                                            viewId = 2131362446;
                                                            AppCompatTextView feeText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                            if (feeText != null) {
                                                                viewId = 2131362447;
                                                                AppCompatTextView totalText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                if (totalText != null) {
                                                                    viewId = 2131362449;
                                                                    ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                                                    if (summaryLayout != null) {
                                                                        viewId = 2131362528;
                                                                        View separatorView = ViewBindings.findChildViewById(view, viewId);
                                                                        if (separatorView != null) {
                                                                            viewId = 2131362644;
                                                                            AppCompatImageView statusIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                                                            if (statusIcon != null) {
                                                                                viewId = 2131362827;
                                                                                AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                if (statusText != null) {
                                                                                    viewId = 2131363335;
                                                                                    AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                    if (nameText != null) {
                                                                                        viewId = 2131363336;
                                                                                        AppCompatTextView addressText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                        if (addressText != null) {
                                                                                            viewId = 2131363337;
                                                                                            AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                                                                            if (arrowIcon != null) {
                                                                                                viewId = 2131363821;
                                                                                                ConstraintLayout mapLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                if (mapLayout != null) {
                                                                                                    viewId = 2131363859;
                                                                                                    AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                    if (timeText != null) {
                                                                                                        viewId = 2131363860;
                                                                                                        AppCompatTextView distanceText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                        if (distanceText != null) {
                                                                                                            viewId = 2131364033;
                                                                                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, viewId);
                                                                                                            if (scrollView != null) {
                                                                                                                viewId = 2131364237;
                                                                                                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                if (contentLayout != null) {
                                                                                                                    viewId = 2131364745;
                                                                                                                    AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                                                                                                                    if (primaryButton != null) {
                                                                                                                        viewId = 2131364746;
                                                                                                                        // The Group is looked up like any other view, so it
                                                                                                                        // too must carry this ID or binding fails.
                                                                                                                        Group optionsGroup = (Group) ViewBindings.findChildViewById(view, viewId);
                                                                                                                        if (optionsGroup != null) {
                                                                                                                            viewId = 2131364747;
                                                                                                                            AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                                                                                                                            if (secondaryButton != null) {
                                                                                                                                viewId = 2131364748;
                                                                                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                if (progressBar != null) {
                                                                                                                                    viewId = 2131364765;
                                                                                                                                    LottieAnimationView emptyAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                    if (emptyAnimation != null) {
                                                                                                                                        viewId = 2131364773;
                                                                                                                                        ConstraintLayout bannerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                        if (bannerLayout != null) {
                                                                                                                                            viewId = 2131365087;
                                                                                                                                            AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                            if (messageText != null) {
                                                                                                                                                viewId = 2131365097;
                                                                                                                                                AppCompatEditText noteInput = (AppCompatEditText) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                if (noteInput != null) {
                                                                                                                                                    viewId = 2131365098;
                                                                                                                                                    AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                    if (closeIcon != null) {
                                                                                                                                                        viewId = 2131365102;
                                                                                                                                                        AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                        if (hintText != null) {
                                                                                                                                                            viewId = 2131365104;
                                                                                                                                                            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                            if (bottomLayout != null) {
                                                                                                                                                                viewId = 2131365105;
                                                                                                                                                                Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                if (topGuideline != null) {
                                                                                                                                                                    viewId = 2131365109;
                                                                                                                                                                    ProgressBar secondaryProgress = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                    if (secondaryProgress != null) {
                                                                                                                                                                        viewId = 2131365110;
                                                                                                                                                                        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                        if (bottomGuideline != null) {
                                                                                                                                                                            viewId = 2131365112;
                                                                                                                                                                            AppCompatImageView thumbnailImage = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                            if (thumbnailImage != null) {
                                                                                                                                                                                viewId = 2131365438;
                                                                                                                                                                                RecyclerView primaryList = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                if (primaryList != null) {
                                                                                                                                                                                    viewId = 2131365475;
                                                                                                                                                                                    RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                    if (secondaryList != null) {
                                                                                                                                                                                        viewId = 2131365656;
                                                                                                                                                                                        AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                        if (labelText != null) {
                                                                                                                                                                                            viewId = 2131365673;
                                                                                                                                                                                            // Typed as TextView rather than AppCompatTextView,
                                                                                                                                                                                            // so either class in the layout passes the cast.
                                                                                                                                                                                            TextView valueText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                            if (valueText != null) {
                                                                                                                                                                                                viewId = 2131366153;
                                                                                                                                                                                                AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                if (countText != null) {
                                                                                                                                                                                                    viewId = 2131366316;
                                                                                                                                                                                                    AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                    if (submitButton != null) {
                                                                                                                                                                                                        viewId = 2131366481;
                                                                                                                                                                                                        AppCompatTextView errorText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                        if (errorText != null) {
                                                                                                                                                                                                            viewId = 2131366482;
                                                                                                                                                                                                            AppCompatTextView footnoteText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                            if (footnoteText != null) {
                                                                                                                                                                                                                // The root view must be a RelativeLayout, or this
                                                                                                                                                                                                                // cast throws ClassCastException even after every
                                                                                                                                                                                                                // child was found.
                                                                                                                                                                                                                return new DetailScreenBinding7((RelativeLayout) view, titleText,
                                                                                                                                                                                                                        subtitleText, startGuideline, endGuideline, iconImage,
                                                                                                                                                                                                                        loadingAnimation, dividerView, captionText, headerLayout,
                                                                                                                                                                                                                        snappingList, footerLayout, priceText, etaText,
                                                                                                                                                                                                                        feeText, totalText, summaryLayout, separatorView,
                                                                                                                                                                                                                        statusIcon, statusText, nameText, addressText,
                                                                                                                                                                                                                        arrowIcon, mapLayout, timeText, distanceText,
                                                                                                                                                                                                                        scrollView, contentLayout, primaryButton, optionsGroup,
                                                                                                                                                                                                                        secondaryButton, progressBar, emptyAnimation, bannerLayout,
                                                                                                                                                                                                                        messageText, noteInput, closeIcon, hintText,
                                                                                                                                                                                                                        bottomLayout, topGuideline, secondaryProgress, bottomGuideline,
                                                                                                                                                                                                                        thumbnailImage, primaryList, secondaryList, labelText,
                                                                                                                                                                                                                        valueText, countText, submitButton, errorText,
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
        // Reached only when a lookup returned null. viewId is still the ID that failed, so the
        // message names the first missing view in lookup order.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
