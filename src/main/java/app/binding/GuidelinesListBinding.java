/*
 * Gives typed access to the guidelines_list layout: two buttons, an icon, two texts, a list and
 * four Guideline views. inflate builds the view tree from that layout, attaches it only if asked,
 * and calls bind. bind resolves all ten children by id in a fixed order. It either throws a
 * NullPointerException naming the first absent id, or returns a binding whose final fields hold
 * the found views. getRoot exposes the root that bind cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class GuidelinesListBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageButton backButton;

    /**
     * The Guideline fields are required just like the visible views, so a layout lacking any of
     * the four guideline ids fails in bind.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Guideline endGuideline;

    /**
     * Resolved from R.id.header_icon.
     */
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final Guideline topGuideline;

    private GuidelinesListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton backButton, @NonNull AppCompatButton actionButton,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText,
            @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
            @NonNull RecyclerView itemList, @NonNull Guideline bottomGuideline,
            @NonNull AppCompatTextView subtitleText, @NonNull Guideline endGuideline) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.itemList = itemList;
        this.bottomGuideline = bottomGuideline;
        this.subtitleText = subtitleText;
        this.endGuideline = endGuideline;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuidelinesListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from it. addView
        // then attaches the root only when attachToParent is true, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.guidelines_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuidelinesListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The order of lookups decides the reported id: if back_button and item_list are both
            // missing, back_button is named, because the block is left at the first null.
            id = R.id.back_button;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btn_action;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.header_icon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.start_guideline;
            // Guidelines are found by findChildViewById like any other view, so the same
            // missing-id error covers them.
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.bottom_guideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.end_guideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            // The arguments follow the lookup order. The ConstraintLayout cast throws
            // ClassCastException for any other root type.
            return new GuidelinesListBinding((ConstraintLayout) rootView, backButton, actionButton,
                    iconImage, titleText, startGuideline, topGuideline, itemList, bottomGuideline,
                    subtitleText, endGuideline);
        }
        // id holds the id of the lookup that broke out. For example, a missing end_guideline gives
        // a message ending in id/end_guideline.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
