/*
 * Binds an existing view tree rooted at a CardView to five content views and a divider. bind looks
 * them up in a fixed order, throws with the first absent ID, and otherwise passes them to the
 * constructor, which assigns them to fields whose names differ from the lookup names. getRoot
 * returns the CardView held in the private cardView field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

public final class ItemProductCardBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView insuranceExpiresMessage;
    @NonNull
    public final TextView myGarageCarDesc;
    @NonNull
    public final ImageView myGarageCarImage;
    @NonNull
    public final TextView myGarageCarName;
    /**
     * Despite its name, this is the root: the same object that bind received, cast to CardView,
     * and the value that getRoot returns.
     */
    @NonNull
    private final CardView cardView;
    @NonNull
    public final View dividerView;

    /**
     * This parameter-to-field mapping is the only record of which lookup feeds which field:
     * titleText goes to insuranceExpiresMessage, subtitleText to myGarageCarDesc, iconImage to
     * myGarageCarImage and priceText to myGarageCarName.
     */
    private ItemProductCardBinding(@NonNull CardView cardView, @NonNull ImageView imageView
            , @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView iconImage
            , @NonNull TextView priceText, @NonNull View dividerView) {
        this.cardView = cardView;
        this.imageView = imageView;
        this.insuranceExpiresMessage = titleText;
        this.myGarageCarDesc = subtitleText;
        this.myGarageCarImage = iconImage;
        this.myGarageCarName = priceText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static ItemProductCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363488);
            if (imageView == null) {
                id = 2131363488;
                break missingId;
            }
            // The three TextView lookups share a type, so reordering them in the constructor call
            // would still compile and would silently swap the fields they fill.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364047);
            if (titleText == null) {
                id = 2131364047;
                break missingId;
            }
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364453);
            if (subtitleText == null) {
                id = 2131364453;
                break missingId;
            }
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131364454);
            if (iconImage == null) {
                id = 2131364454;
                break missingId;
            }
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, 2131364455);
            if (priceText == null) {
                id = 2131364455;
                break missingId;
            }
            View dividerView = ViewBindings.findChildViewById(rootView, 2131366561);
            if (dividerView == null) {
                id = 2131366561;
                break missingId;
            }
            // The root is cast to CardView only after all six children were found.
            return new ItemProductCardBinding((CardView) rootView, imageView, titleText, subtitleText, iconImage, priceText,
                    dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return cardView;
    }

}
