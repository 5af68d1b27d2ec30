/*
 * Wraps a price card layout: a ConstraintLayout root holding a MaterialCardView, two images, two
 * Guidelines, three text views and a ProgressBar, all required. bind() is the only entry point. It
 * searches for the nine children one after another, each lookup nested inside the success of the
 * previous one. It either builds the holder with every reference set or throws a
 * NullPointerException naming the first absent child. Nothing is looked up again after
 * construction, so the fields stay fixed for the life of the holder.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class PriceCardBinding {

    /**
     * Private and reached through getRoot(); it is the view passed to bind(), not one of the
     * searched children.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView price;

    @NonNull
    public final ProgressBar progress;

    private PriceCardBinding(
        @NonNull ConstraintLayout root,
        @NonNull MaterialCardView card,
        @NonNull AppCompatImageView image,
        @NonNull AppCompatImageView badge,
        @NonNull Guideline startGuideline,
        @NonNull Guideline endGuideline,
        @NonNull AppCompatTextView title,
        @NonNull AppCompatTextView subtitle,
        @NonNull AppCompatTextView price,
        @NonNull ProgressBar progress
    ) {
        this.root = root;
        this.card = card;
        this.image = image;
        this.badge = badge;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.progress = progress;
    }

    @NonNull
    public static PriceCardBinding bind(@NonNull View view) {
        // idx always holds the id of the lookup in progress, and each success advances it before
        // the next search. When the chain falls through, idx still names the child that was
        // missing.
        int idx = 2131361947;

        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, 2131361947);
        if (card != null) {
            idx = 2131362784;

            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362784);
            if (image != null) {
                idx = 2131362787;

                AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362787);
                if (badge != null) {
                    idx = 2131363792;

                    // Guidelines are looked up like any other child, so a layout without both
                    // Guideline ids cannot be bound even though they only position other views.
                    Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(view, 2131363792);
                    if (startGuideline != null) {
                        idx = 2131363799;

                        Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(view, 2131363799);
                        if (endGuideline != null) {
                            idx = 2131364087;

                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364087);
                            if (title != null) {
                                idx = 2131364993;

                                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364993);
                                if (subtitle != null) {
                                    idx = 2131364994;

                                    AppCompatTextView price = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364994);
                                    if (price != null) {
                                        idx = 2131365500;

                                        // Example: if every view through price is found but the
                                        // ProgressBar is not, idx has just been set to the
                                        // progress id and the method reaches the throw with that
                                        // id.
                                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, 2131365500);
                                        if (progress != null) {
                                            // Reached only when all nine lookups succeed. The root
                                            // is cast to ConstraintLayout here, so a view of
                                            // another type fails with ClassCastException after the
                                            // searches.
                                            return new PriceCardBinding(
                                                (ConstraintLayout) view,
                                                card,
                                                image,
                                                badge,
                                                startGuideline,
                                                endGuideline,
                                                title,
                                                subtitle,
                                                price,
                                                progress
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every failing branch ends here. getResourceName yields the package:type/name string for
        // idx, or throws Resources.NotFoundException instead if idx is unknown.
        String index = view.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(index));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
