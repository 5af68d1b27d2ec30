/*
 * Binds a layout with a ConstraintLayout root that holds three nested ConstraintLayouts, an
 * ImageView, a LottieAnimationView, three text views and a plain View. inflate always inflates
 * without attaching, optionally adds the result to parent, and then calls bind. bind resolves the
 * nine children in order and throws a NullPointerException that names the first missing ID. Every
 * field is final and set once, so a binding stays tied to the views it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class LottieStateBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bodyContainer;

    @NonNull
    public final ConstraintLayout bodyView;

    @NonNull
    public final ConstraintLayout buttonsContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LottieAnimationView loaderLottie;

    /**
     * Holds the TextView that bind looks up as messageTextView.
     */
    @NonNull
    public final TextView tvButtonTxt;

    /**
     * Holds the view that bind looks up as subtitleText.
     */
    @NonNull
    public final AppCompatTextView tvSubtitle;

    /**
     * Holds the view that bind looks up as titleText, not the one it calls subtitleText.
     */
    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * Holds the view that bind calls topView. It is typed as plain View, so its lookup involves no
     * cast.
     */
    @NonNull
    public final View view2;

    /**
     * Parameter names differ from the fields they fill: headerIcon goes to icon,
     * lottieAnimationView to loaderLottie, messageTextView to tvButtonTxt, subtitleText to
     * tvSubtitle, titleText to subtitle, and topView to view2.
     */
    private LottieStateBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout bodyContainer,
                              @NonNull ConstraintLayout bodyView,
                              @NonNull ConstraintLayout buttonsContainer,
                              @NonNull ImageView headerIcon,
                              @NonNull LottieAnimationView lottieAnimationView,
                              @NonNull TextView messageTextView,
                              @NonNull AppCompatTextView subtitleText,
                              @NonNull AppCompatTextView titleText,
                              @NonNull View topView) {
        this.rootView = rootView;
        this.bodyContainer = bodyContainer;
        this.bodyView = bodyView;
        this.buttonsContainer = buttonsContainer;
        this.icon = headerIcon;
        this.loaderLottie = lottieAnimationView;
        this.tvButtonTxt = messageTextView;
        this.tvSubtitle = subtitleText;
        this.subtitle = titleText;
        this.view2 = topView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieStateBinding inflate(@NonNull LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // With attachToRoot set to false, inflate returns the new root itself rather than parent,
        // and parent only supplies layout parameters. Attaching is left to the addView call below.
        View root = inflater.inflate(2131559422, parent, false);
        if (attachToParent) {
            // Runs before bind, so the views are already inside parent when the lookups happen.
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieStateBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so at a break it names the child whose lookup returned
        // null.
        int id;
        // A missing child view breaks out to the error below.
        missingId: {
            id = 2131362581;
            ConstraintLayout bodyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyContainer == null) {
                break missingId;
            }

            id = 2131362586;
            ConstraintLayout bodyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = 2131362609;
            ConstraintLayout buttonsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = 2131364117;
            ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerIcon == null) {
                break missingId;
            }

            id = 2131364235;
            // Checked at run time: if a view with this ID is not a LottieAnimationView, a
            // ClassCastException is thrown rather than the missing-view error.
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = 2131366349;
            TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = 2131366447;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131366452;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131366563;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found. A root of another type
            // therefore surfaces as a ClassCastException only when the children are complete.
            return new LottieStateBinding((ConstraintLayout) rootView, bodyContainer, bodyView,
                    buttonsContainer, headerIcon, lottieAnimationView, messageTextView, subtitleText,
                    titleText, topView);
        }
        // getResourceName turns the failing ID into its resource name. It throws
        // Resources.NotFoundException instead if the ID is unknown to these resources.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
