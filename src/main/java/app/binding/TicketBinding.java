/*
 * Binds a ticket-style offer item. bind finds an image, two text views and a TicketView under the
 * root by id and builds an instance holding them with the ConstraintLayout root, or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;
import com.vipulasri.ticketview.TicketView;
import androidx.viewbinding.ViewBindings;

public final class TicketBinding {

    @NonNull
    private final ConstraintLayout mRootView;

    @NonNull
    public final ImageView brandImage;

    @NonNull
    public final AppCompatTextView offerTitle;

    @NonNull
    public final AppCompatTextView offerSubtitle;

    @NonNull
    public final TicketView ticketView;

    /**
     * Parameter names follow the ids, while the fields use other names: logo becomes brandImage,
     * titleText becomes offerTitle and subtitleText becomes offerSubtitle.
     */
    private TicketBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView logo, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull TicketView ticketView) {
        this.mRootView = rootView;
        this.brandImage = logo;
        this.offerTitle = titleText;
        this.offerSubtitle = subtitleText;
        this.ticketView = ticketView;
    }

    @NonNull
    public static TicketBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // offerTitle comes from R.id.ticketTitle, while offerSubtitle comes from
            // R.id.subtitleText, which has no ticket prefix.
            id = R.id.ticketTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.ticketView;
            // Because the result is assigned into a TicketView, a view of any other class under
            // R.id.ticketView throws ClassCastException here instead of breaking out.
            TicketView ticketView = ViewBindings.findChildViewById(rootView, id);
            if (ticketView == null) {
                break missingId;
            }

            return new TicketBinding((ConstraintLayout) rootView, logo, titleText, subtitleText,
                    ticketView);
        }
        // id holds whichever of the four lookups failed; with logo and ticketView both missing,
        // logo is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return mRootView;
    }
}
