/*
 * Holds the views of a card layout whose root is a MaterialCardView. bind resolves nine children
 * by id in a fixed order and passes them, with the root, to the private constructor. If any child
 * is absent, it throws naming that id. The root is stored twice, as the value getRoot returns and
 * as the rsaParents field, so both refer to the same card.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class ProfileCardBinding2 {
    @NonNull
    private final MaterialCardView rootCard;
    @NonNull
    public final View overlay;
    @NonNull
    public final AppCompatButton ctaRsaBtn;
    @NonNull
    public final AppCompatTextView rsaBookingDateTime;
    @NonNull
    public final AppCompatImageView rsaBookingImg;
    /**
     * This field is not looked up by id. bind sets it to the bound root view, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final MaterialCardView rsaParents;
    @NonNull
    public final CardView rsaStatusCard;
    @NonNull
    public final AppCompatTextView rsaStatusText;
    @NonNull
    public final AppCompatTextView rsaTitle;
    @NonNull
    public final RecyclerView rvRsaPoints;
    /**
     * Guideline is a View subclass, so it is found by id like the other children.
     */
    @NonNull
    public final Guideline guideline;

    private ProfileCardBinding2(@NonNull final MaterialCardView rootCard, @NonNull final View overlay,
            @NonNull final AppCompatButton actionButton, @NonNull final AppCompatTextView titleText,
            @NonNull final AppCompatImageView photo, @NonNull final MaterialCardView cardContainer,
            @NonNull final CardView infoCard, @NonNull final AppCompatTextView nameText,
            @NonNull final AppCompatTextView subtitleText, @NonNull final RecyclerView recyclerList,
            @NonNull final Guideline guideline) {
        this.rootCard = rootCard;
        this.overlay = overlay;
        this.ctaRsaBtn = actionButton;
        this.rsaBookingDateTime = titleText;
        this.rsaBookingImg = photo;
        this.rsaParents = cardContainer;
        this.rsaStatusCard = infoCard;
        this.rsaStatusText = nameText;
        this.rsaTitle = subtitleText;
        this.rvRsaPoints = recyclerList;
        this.guideline = guideline;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ProfileCardBinding2 bind(@NonNull final View view) {
        int id;
        View overlay;
        AppCompatButton actionButton;
        AppCompatTextView titleText;
        AppCompatImageView photo;
        CardView infoCard;
        AppCompatTextView nameText;
        AppCompatTextView subtitleText;
        RecyclerView recyclerList;
        Guideline guideline;
        // Lookup order: overlay, buttonLayout3, textView2, thumbnail, view8, view9, view10,
        // recyclerView4, guideline2. These fill overlay, ctaRsaBtn, rsaBookingDateTime,
        // rsaBookingImg, rsaStatusCard, rsaStatusText, rsaTitle, rvRsaPoints and guideline.
        id = R.id.overlay;
        overlay = ViewBindings.findChildViewById(view, id);
        if(overlay != null) {
            id = R.id.buttonLayout3;
            actionButton = (AppCompatButton)ViewBindings.findChildViewById(view, id);
            if(actionButton != null) {
                id = R.id.textView2;
                titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                if(titleText != null) {
                    id = R.id.thumbnail;
                    photo = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                    if(photo != null) {
                        // The root is cast here, after four lookups have passed. findChildViewById
                        // searches only the root's descendants, so the root card cannot come from
                        // a lookup and is reused as the cardContainer argument instead. A root
                        // that is not a MaterialCardView throws ClassCastException at this line,
                        // before any further ids are checked.
                        final MaterialCardView rootView = (MaterialCardView)view;
                        id = R.id.view8;
                        infoCard = (CardView)ViewBindings.findChildViewById(view, id);
                        if(infoCard != null) {
                            id = R.id.view9;
                            nameText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                            if(nameText != null) {
                                id = R.id.view10;
                                subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                if(subtitleText != null) {
                                    id = R.id.recyclerView4;
                                    recyclerList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                                    if(recyclerList != null) {
                                        id = R.id.guideline2;
                                        guideline = (Guideline)ViewBindings.findChildViewById(view, id);
                                        if(guideline != null) {
                                            // rootView appears twice: first as rootCard, then in
                                            // the cardContainer position that becomes rsaParents.
                                            return new ProfileCardBinding2(rootView, overlay, actionButton,
                                                    titleText, photo, rootView, infoCard, nameText, subtitleText,
                                                    recyclerList, guideline);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id searched, which is the one that came back null. For example,
        // without view9 the message ends in the full resource name of view9.
        String err = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(err));
    }
}
