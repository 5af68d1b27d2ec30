/*
 * Holds typed references to the eleven named views of the renbe_lio_fragment layout, under a
 * ConstraintLayout root. The success views (animation, titles, voucher text, OK button) and the
 * failure views (image, titles, try again and cancel buttons) must all exist in the same layout,
 * since bind requires each of them. This class sets no visibility, so choosing which group shows
 * is up to the code holding the binding. The inflate methods inflate and then call bind, and the
 * private constructor is reached only through bind, so no field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;

/**
 * View binding for the car-care order result screen (R.layout.renbe_lio_fragment): the success part (animation, title, subtitle, voucher details, OK button), the failure part (image, title, subtitle, try again and cancel buttons) and the FAQ label.
 */
public final class RenbeLioFragmentBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView voucherDetailsText;
    @NonNull public final AppCompatButton successOkCta;
    @NonNull public final AppCompatImageView failImage;
    @NonNull public final AppCompatTextView failTitleText;
    @NonNull public final AppCompatTextView failSubtitleText;
    @NonNull public final AppCompatButton tryAgainCta;
    @NonNull public final AppCompatButton cancelCta;
    @NonNull public final AppCompatTextView faqLabel;

    private RenbeLioFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView voucherDetailsText, @NonNull AppCompatButton successOkCta, @NonNull AppCompatImageView failImage, @NonNull AppCompatTextView failTitleText, @NonNull AppCompatTextView failSubtitleText, @NonNull AppCompatButton tryAgainCta, @NonNull AppCompatButton cancelCta, @NonNull AppCompatTextView faqLabel) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.voucherDetailsText = voucherDetailsText;
        this.successOkCta = successOkCta;
        this.failImage = failImage;
        this.failTitleText = failTitleText;
        this.failSubtitleText = failSubtitleText;
        this.tryAgainCta = tryAgainCta;
        this.cancelCta = cancelCta;
        this.faqLabel = faqLabel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, leaving the caller to place the returned
     * root.
     */
    @NonNull
    public static RenbeLioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RenbeLioFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater and done with addView only when attachToParent is
        // true. So parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.renbe_lio_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    @NonNull
    public static RenbeLioFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored in id before its lookup, so a break always leaves the id of the first
        // missing view. For example, a layout missing only fail_image reports fail_image after the
        // five success views were found. Views after the missing one are never looked up.
        missingId: {
            id = R.id.animation_view;
            // The found view is typed by the local's declared class. A view of another class under
            // this id throws ClassCastException here rather than breaking out to the message.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.voucher_details_text;
            AppCompatTextView voucherDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (voucherDetailsText == null) {
                break missingId;
            }
            id = R.id.success_ok_cta;
            AppCompatButton successOkCta = ViewBindings.findChildViewById(rootView, id);
            if (successOkCta == null) {
                break missingId;
            }
            id = R.id.fail_image;
            AppCompatImageView failImage = ViewBindings.findChildViewById(rootView, id);
            if (failImage == null) {
                break missingId;
            }
            id = R.id.fail_title_text;
            AppCompatTextView failTitleText = ViewBindings.findChildViewById(rootView, id);
            if (failTitleText == null) {
                break missingId;
            }
            id = R.id.fail_subtitle_text;
            AppCompatTextView failSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (failSubtitleText == null) {
                break missingId;
            }
            id = R.id.try_again_cta;
            AppCompatButton tryAgainCta = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainCta == null) {
                break missingId;
            }
            id = R.id.cancel_cta;
            AppCompatButton cancelCta = ViewBindings.findChildViewById(rootView, id);
            if (cancelCta == null) {
                break missingId;
            }
            id = R.id.faq_label;
            AppCompatTextView faqLabel = ViewBindings.findChildViewById(rootView, id);
            if (faqLabel == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order. Several share the
            // AppCompatTextView type, so swapping titleText and failTitleText, for example, would
            // still compile but bind the wrong views.
            return new RenbeLioFragmentBinding((ConstraintLayout) rootView, animationView, titleText, subtitleText, voucherDetailsText, successOkCta, failImage, failTitleText, failSubtitleText, tryAgainCta, cancelCta, faqLabel);
        }
        // getResourceName turns the numeric id into a package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
