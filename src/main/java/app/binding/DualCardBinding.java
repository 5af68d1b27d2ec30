/*
 * Binds a card layout whose root is a MaterialCardView holding a guideline, an image and two text
 * views. bind is the only factory, because the constructor is private. It looks the children up in
 * a fixed order and throws NullPointerException naming the first one that is missing. The root
 * card is exposed publicly only through secondCard.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;

public final class DualCardBinding {
    /**
     * Kept private; the same object is reachable publicly as secondCard.
     */
    @NonNull
    private final MaterialCardView cardView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final MaterialCardView secondCard;

    private DualCardBinding(@NonNull MaterialCardView cardView, @NonNull Guideline guideline, @NonNull AppCompatImageView image, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull MaterialCardView secondCard) {
        this.cardView = cardView;
        this.guideline = guideline;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondCard = secondCard;
    }
    @NonNull
    public static DualCardBinding bind(@NonNull View view) {
        // id holds the lookup in progress. For example, if the guideline and dualCardImage exist
        // but dualCardTitleText does not, the exception names R.id.dualCardTitleText, and
        // dualCardSubtitleText is never checked.
        int id;
        id = R.id.guideline;
        Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, id);
        if (guideline != null){
            id = R.id.dualCardImage;
            AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if (image != null){
                id = R.id.dualCardTitleText;
                AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                if (titleText != null){
                    id = R.id.dualCardSubtitleText;
                    AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null){
                        // The root card is passed both as root and as the card field.
                        MaterialCardView secondCard = (MaterialCardView) view;
                        // Casts the root; a root that is not a MaterialCardView throws
                        // ClassCastException.
                        return new DualCardBinding((MaterialCardView) view, guideline, image, titleText, subtitleText, secondCard);
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(	"Missing required view with ID: ".concat(missingId)	);
    }
}
