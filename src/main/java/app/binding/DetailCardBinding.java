/*
 * Wraps a detail card layout whose root is a MaterialCardView. bind checks ten child views by
 * resource id, one at a time, and builds the binding only when every one is present. The root is
 * both the value returned by getRoot and the public cardView field, so both refer to the same view
 * object. The nested null checks stop at the first absent view, and the id variable then names
 * that view in the NullPointerException thrown at the end.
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

public final class DetailCardBinding {
    /**
     * Holds the same object as cardView and is exposed through getRoot.
     */
    @NonNull
    private final MaterialCardView rootCard;

    /**
     * Typed as a plain View, so bind applies no cast at lookup and only View methods are available
     * without one.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Not looked up by id, since bind fills it with the root view itself.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Guideline guideline;

    private DetailCardBinding(
            @NonNull MaterialCardView rootCard,
            @NonNull View divider,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatButton actionButton,
            @NonNull MaterialCardView cardView,
            @NonNull CardView summaryCard,
            @NonNull AppCompatTextView labelText,
            @NonNull AppCompatTextView valueText,
            @NonNull AppCompatTextView footerText,
            @NonNull RecyclerView itemList,
            @NonNull Guideline guideline) {
        this.rootCard = rootCard;
        this.divider = divider;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.summaryCard = summaryCard;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.itemList = itemList;
        this.guideline = guideline;
    }

    /**
     * Returns the root that was passed to bind, which is also the top-level card of the bound
     * tree.
     */
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static DetailCardBinding bind(@NonNull View root) {
        // Lookups run in field order, and each success reassigns id before the next lookup, so the
        // throw reports the first id that returned null.
        int id = 2131362262;
        View divider = ViewBindings.findChildViewById(root, id);
        if (divider != null) {
            id = 2131363045;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (titleText != null) {
                id = 2131363046;
                AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (iconImage != null) {
                    id = 2131363047;
                    AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                    if (actionButton != null) {
                        // The root itself is cast rather than searched. The cast runs only after
                        // the first four lookups succeed, so a root of the wrong type shows up as
                        // a ClassCastException only once those four views exist.
                        MaterialCardView cardView = (MaterialCardView) root;
                        id = 2131363049;
                        CardView summaryCard = (CardView) ViewBindings.findChildViewById(root, id);
                        if (summaryCard != null) {
                            id = 2131363050;
                            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                            if (labelText != null) {
                                id = 2131363051;
                                AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                if (valueText != null) {
                                    id = 2131363052;
                                    AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                    if (footerText != null) {
                                        id = 2131365392;
                                        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                        if (itemList != null) {
                                            id = 2131366541;
                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);
                                            if (guideline != null) {
                                                // cardView is passed twice, filling both the private
                                                // root field and the public cardView field.
                                                return new DetailCardBinding(
                                                        cardView,
                                                        divider,
                                                        titleText,
                                                        iconImage,
                                                        actionButton,
                                                        cardView,
                                                        summaryCard,
                                                        labelText,
                                                        valueText,
                                                        footerText,
                                                        itemList,
                                                        guideline);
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
        // For example, if summaryCard is absent, id is 2131363049 here and the message carries
        // that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
