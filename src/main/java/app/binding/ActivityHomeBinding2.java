/*
 * Wraps one inflated screen layout and exposes its 19 required child views as typed final fields
 * beside a ConstraintLayout root. An instance comes from inflate, which builds the view tree from
 * a layout resource and then calls bind, or from bind on a tree the caller already has. bind looks
 * up each child by resource ID in a fixed order. It either builds the holder with every child
 * present or throws, so a returned object never holds a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds view references only; nothing here changes the views, so callers set text, visibility and
 * listeners directly through the public fields.
 */
public final class ActivityHomeBinding2 {

    /**
     * Each public field is non-null once construction succeeds, because bind calls the constructor
     * only after every lookup returned a view.
     */
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView oldPriceText;
    @NonNull
    public final AppCompatTextView discountText;
    /**
     * Kept private and reached through getRoot; it is the same View object that bind received,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityHomeBinding2(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bodyLayout
            , @NonNull RecyclerView recyclerView, @NonNull RelativeLayout headerLayout
            , @NonNull AppCompatButton actionButton, @NonNull Guideline guidelineStart
            , @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineEnd
            , @NonNull ImageView iconImage, @NonNull LinearLayout footerLayout
            , @NonNull ProgressBar progressBar, @NonNull ImageView badgeImage
            , @NonNull RelativeLayout contentLayout, @NonNull TextView titleText
            , @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout emptyLayout
            , @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView priceText
            , @NonNull AppCompatTextView oldPriceText, @NonNull AppCompatTextView discountText) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.buttonsLayout = buttonsLayout;
        this.emptyLayout = emptyLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
    }

    /**
     * Builds the view tree and its binding in one step. parent may be null only when
     * attachToParent is false, since the attach branch calls parent.addView.
     */
    @NonNull
    public static ActivityHomeBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot set to false, inflate returns the new layout root instead of parent,
        // and bind needs that root; passing parent still lets the inflater build layout params
        // from it.
        View root = inflater.inflate(2131558786, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent view, and ClassCastException if a found
     * view or the root has a different type than its field.
     */
    @NonNull
    public static ActivityHomeBinding2 bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the shared error code below with id
        // set, instead of repeating the throw nineteen times; finishing the block means all
        // lookups succeeded and the method has returned from inside it.
        missingId: {
            // Lookups run in field order and stop at the first null, so with two views missing
            // only the earlier one is reported, e.g. bodyLayout before recyclerView.
            // findChildViewById searches below rootView and does not match the root itself.
            LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362055);
            if (bodyLayout == null) {
                // id is assigned on every break path, which is why Java's definite-assignment rule
                // accepts its use after the block.
                id = 2131362055;
                break missingId;
            }
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362140);
            if (recyclerView == null) {
                id = 2131362140;
                break missingId;
            }
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362217);
            if (headerLayout == null) {
                id = 2131362217;
                break missingId;
            }
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131363753);
            if (actionButton == null) {
                id = 2131363753;
                break missingId;
            }
            // The three Guideline lookups are checked like the other views, so removing any
            // guideline from the layout makes bind fail even though a guideline draws nothing.
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, 2131363793);
            if (guidelineStart == null) {
                id = 2131363793;
                break missingId;
            }
            Guideline guidelineMiddle = (Guideline) ViewBindings.findChildViewById(rootView, 2131363794);
            if (guidelineMiddle == null) {
                id = 2131363794;
                break missingId;
            }
            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, 2131363795);
            if (guidelineEnd == null) {
                id = 2131363795;
                break missingId;
            }
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131363995);
            if (iconImage == null) {
                id = 2131363995;
                break missingId;
            }
            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364620);
            if (footerLayout == null) {
                id = 2131364620;
                break missingId;
            }
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131365037);
            if (progressBar == null) {
                id = 2131365037;
                break missingId;
            }
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131365096);
            if (badgeImage == null) {
                id = 2131365096;
                break missingId;
            }
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131365119);
            if (contentLayout == null) {
                id = 2131365119;
                break missingId;
            }
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131366071);
            if (titleText == null) {
                id = 2131366071;
                break missingId;
            }
            LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131366188);
            if (buttonsLayout == null) {
                id = 2131366188;
                break missingId;
            }
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131366226);
            if (emptyLayout == null) {
                id = 2131366226;
                break missingId;
            }
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366472);
            if (subtitleText == null) {
                id = 2131366472;
                break missingId;
            }
            AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366485);
            if (priceText == null) {
                id = 2131366485;
                break missingId;
            }
            AppCompatTextView oldPriceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366486);
            if (oldPriceText == null) {
                id = 2131366486;
                break missingId;
            }
            AppCompatTextView discountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366490);
            if (discountText == null) {
                id = 2131366490;
                break missingId;
            }
            // The root is cast only after every child was found, so a wrong root type surfaces as
            // ClassCastException, not as a missing-ID message.
            return new ActivityHomeBinding2((ConstraintLayout) rootView, bodyLayout, recyclerView,
                    headerLayout, actionButton, guidelineStart, guidelineMiddle, guidelineEnd,
                    iconImage, footerLayout, progressBar, badgeImage, contentLayout, titleText,
                    buttonsLayout, emptyLayout, subtitleText, priceText, oldPriceText, discountText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name from rootView's
        // resources, so the message names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root that bind received or that inflate produced.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
