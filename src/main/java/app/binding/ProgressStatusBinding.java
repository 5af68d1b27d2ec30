/*
 * Binds a status layout with header, body and footer sections, an icon, a Lottie animation, three
 * texts and two plain Views, view1 and view2. inflate builds the tree and calls bind. bind looks
 * up the ten children in order and constructs the binding only when every one is found, and the
 * first missing child yields a NullPointerException naming it. Several of these IDs also appear in
 * HeaderDetailBinding and LoginFormBinding.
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

public final class ProgressStatusBinding {
    @NonNull
    public final LottieAnimationView loaderLottie;
    @NonNull
    public final ConstraintLayout body;
    /**
     * Set from the View found at the first divider ID; view2 gets the one at the next ID. Neither
     * lookup casts to a narrower type.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView tvBtnText;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * The layout is inflated with attachToRoot false, so the returned View is this layout's root.
     * When z is true it is added to viewGroup by hand, so viewGroup must then be non-null.
     */
    @NonNull
    public static ProgressStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        View root = inflater.inflate(2131558537, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Parameter names differ from the fields: animation2 sets loaderLottie, message2 sets
     * tvBtnText, primaryText2 sets tvSubtitle, and divider12 and divider22 set view1 and view2.
     */
    private ProgressStatusBinding(@NonNull ConstraintLayout rootLayout2, @NonNull ConstraintLayout header2, @NonNull ConstraintLayout body2, @NonNull ConstraintLayout footer2, @NonNull ImageView icon2, @NonNull LottieAnimationView animation2, @NonNull TextView message2, @NonNull AppCompatTextView primaryText2, @NonNull AppCompatTextView secondaryText2, @NonNull View divider12, @NonNull View divider22) {
        this.rootLayout = rootLayout2;
        this.header = header2;
        this.body = body2;
        this.footer = footer2;
        this.icon = icon2;
        this.loaderLottie = animation2;
        this.tvBtnText = message2;
        this.tvSubtitle = primaryText2;
        this.secondaryText = secondaryText2;
        this.view1 = divider12;
        this.view2 = divider22;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ProgressStatusBinding bind(@NonNull View rootView) {
        // resId changes before every lookup, so the failure path reports the first child not
        // found. With header and body present but footer absent, resId stops at the footer's ID.
        int resId = 2131362576;
        ConstraintLayout header2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId);
        if (header2 != null) {
            resId = 2131362586;
            ConstraintLayout body2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId);
            if (body2 != null) {
                resId = 2131362609;
                ConstraintLayout footer2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId);
                if (footer2 != null) {
                    resId = 2131364117;
                    // Cast to ImageView, whereas HeaderDetailBinding casts the view at this same
                    // ID to AppCompatImageView. Any ImageView satisfies this cast.
                    ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, resId);
                    if (icon2 != null) {
                        resId = 2131364235;
                        LottieAnimationView animation2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, resId);
                        if (animation2 != null) {
                            resId = 2131366345;
                            TextView message2 = (TextView) ViewBindings.findChildViewById(rootView, resId);
                            if (message2 != null) {
                                resId = 2131366447;
                                AppCompatTextView primaryText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId);
                                if (primaryText2 != null) {
                                    resId = 2131366452;
                                    AppCompatTextView secondaryText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId);
                                    if (secondaryText2 != null) {
                                        resId = 2131366562;
                                        // Looked up as a plain View, so any widget type at this ID
                                        // passes the check.
                                        View divider1 = ViewBindings.findChildViewById(rootView, resId);
                                        if (divider1 != null) {
                                            resId = 2131366563;
                                            View divider2 = ViewBindings.findChildViewById(rootView, resId);
                                            if (divider2 != null) {
                                                // The root cast throws ClassCastException if bind is
                                                // handed a view that is not a ConstraintLayout.
                                                ProgressStatusBinding progressStatusBinding = new ProgressStatusBinding((ConstraintLayout) rootView, header2, body2, footer2, icon2, animation2, message2, primaryText2, secondaryText2, divider1, divider2);
                                                return progressStatusBinding;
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
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
