/*
 * Holds typed references to the 25 child views of the fragment_profile layout and its root.
 * inflate creates the layout and delegates to bind. bind looks up every child by id in the order
 * the fields are declared and stops at the first one absent, throwing with that view's resource
 * name. It calls the private constructor only when all 25 lookups succeed, so every public field
 * of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for the profile screen (R.layout.fragment_profile): the avatar and its initials, the membership card (member since, drives, hours, months), the pass card, and the name, email, mobile and GSTIN rows with their edit layouts.
 */
public final class FragmentProfileBinding {
    /**
     * This is the layout's top view, the same object passed to bind, cast to ConstraintLayout and
     * returned by getRoot.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView iconImage;
    @NonNull public final ImageView closeIcon;
    @NonNull public final ImageView profileImageView;
    @NonNull public final TextView logoTextView;
    /**
     * cvProfile and cardTop are looked up by different ids, so the layout must contain both cards.
     * Either one missing makes bind throw.
     */
    @NonNull public final CardView cvProfile;
    @NonNull public final TextView memberSinceTextView;
    @NonNull public final TextView captionText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView headerText;
    @NonNull public final CardView cardTop;
    @NonNull public final TextView validTillTextView;
    @NonNull public final TextView profileNameTextView;
    @NonNull public final ConstraintLayout nameEditLayout;
    @NonNull public final TextView nameDescTextView;
    /**
     * view1, view3 and view4 are typed only as View, so the layout may use any view class for
     * them. bind checks only that each exists.
     */
    @NonNull public final View view1;
    @NonNull public final ConstraintLayout emailEditLayout;
    @NonNull public final TextView emailTextView;
    /**
     * The email row comes in two required forms. emailEditLayout and emailTextView form the filled
     * row; emailEditLayoutEmpty and profileEditNameDescTextViewEmpty form the empty one. Both
     * forms must be present in the layout for bind to succeed.
     */
    @NonNull public final ConstraintLayout emailEditLayoutEmpty;
    @NonNull public final TextView profileEditNameDescTextViewEmpty;
    @NonNull public final ImageView ivEmailArrow;
    @NonNull public final View view3;
    @NonNull public final TextView mobileTextView;
    @NonNull public final View view4;
    @NonNull public final ConstraintLayout gstEditLayout;
    @NonNull public final TextView gstTextView;

    /**
     * Arguments arrive in the order of the fields and of the lookups in bind. Swapping two of the
     * same type, such as two TextViews, would still compile but put the wrong view in each field.
     */
    private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull ImageView closeIcon, @NonNull ImageView profileImageView, @NonNull TextView logoTextView, @NonNull CardView cvProfile, @NonNull TextView memberSinceTextView, @NonNull TextView captionText, @NonNull TextView subtitleText, @NonNull TextView headerText, @NonNull CardView cardTop, @NonNull TextView validTillTextView, @NonNull TextView profileNameTextView, @NonNull ConstraintLayout nameEditLayout, @NonNull TextView nameDescTextView, @NonNull View view1, @NonNull ConstraintLayout emailEditLayout, @NonNull TextView emailTextView, @NonNull ConstraintLayout emailEditLayoutEmpty, @NonNull TextView profileEditNameDescTextViewEmpty, @NonNull ImageView ivEmailArrow, @NonNull View view3, @NonNull TextView mobileTextView, @NonNull View view4, @NonNull ConstraintLayout gstEditLayout, @NonNull TextView gstTextView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.closeIcon = closeIcon;
        this.profileImageView = profileImageView;
        this.logoTextView = logoTextView;
        this.cvProfile = cvProfile;
        this.memberSinceTextView = memberSinceTextView;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.headerText = headerText;
        this.cardTop = cardTop;
        this.validTillTextView = validTillTextView;
        this.profileNameTextView = profileNameTextView;
        this.nameEditLayout = nameEditLayout;
        this.nameDescTextView = nameDescTextView;
        this.view1 = view1;
        this.emailEditLayout = emailEditLayout;
        this.emailTextView = emailTextView;
        this.emailEditLayoutEmpty = emailEditLayoutEmpty;
        this.profileEditNameDescTextViewEmpty = profileEditNameDescTextViewEmpty;
        this.ivEmailArrow = ivEmailArrow;
        this.view3 = view3;
        this.mobileTextView = mobileTextView;
        this.view4 = view4;
        this.gstEditLayout = gstEditLayout;
        this.gstTextView = gstTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and no attaching, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout params shape the root, while attaching waits for the
        // flag.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // id is overwritten before each of the 25 lookups, so whenever a break leaves the block it
        // holds the id of the view that was not found.
        int id;
        // Any null lookup breaks out of this labeled block straight to the throw after it. For
        // example, if view1 is missing, the fourteen earlier lookups have succeeded and the ten
        // after it are never tried.
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.profile_image_view;
            ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
            if (profileImageView == null) {
                break missingId;
            }
            id = R.id.logo_text_view;
            TextView logoTextView = ViewBindings.findChildViewById(rootView, id);
            if (logoTextView == null) {
                break missingId;
            }
            id = R.id.cv_profile;
            CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
            if (cvProfile == null) {
                break missingId;
            }
            id = R.id.member_since_text_view;
            TextView memberSinceTextView = ViewBindings.findChildViewById(rootView, id);
            if (memberSinceTextView == null) {
                break missingId;
            }
            id = R.id.caption_text;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            // cardTop is the second card lookup. If it is absent, id names card_top even though
            // cv_profile was found earlier.
            id = R.id.card_top;
            CardView cardTop = ViewBindings.findChildViewById(rootView, id);
            if (cardTop == null) {
                break missingId;
            }
            id = R.id.valid_till_text_view;
            TextView validTillTextView = ViewBindings.findChildViewById(rootView, id);
            if (validTillTextView == null) {
                break missingId;
            }
            id = R.id.profile_name_text_view;
            TextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (profileNameTextView == null) {
                break missingId;
            }
            id = R.id.name_edit_layout;
            ConstraintLayout nameEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameEditLayout == null) {
                break missingId;
            }
            id = R.id.name_desc_text_view;
            TextView nameDescTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameDescTextView == null) {
                break missingId;
            }
            // view1 is the first of the plain View lookups. Here the cast is to View, so any view
            // class under this id passes.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.email_edit_layout;
            ConstraintLayout emailEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailEditLayout == null) {
                break missingId;
            }
            id = R.id.email_text_view;
            TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
            if (emailTextView == null) {
                break missingId;
            }
            // If email_edit_layout_empty is missing, the error names it even when the filled email
            // row above was found.
            id = R.id.email_edit_layout_empty;
            ConstraintLayout emailEditLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (emailEditLayoutEmpty == null) {
                break missingId;
            }
            id = R.id.profile_edit_name_desc_text_view_empty;
            TextView profileEditNameDescTextViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (profileEditNameDescTextViewEmpty == null) {
                break missingId;
            }
            id = R.id.iv_email_arrow;
            ImageView ivEmailArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailArrow == null) {
                break missingId;
            }
            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }
            id = R.id.mobile_text_view;
            TextView mobileTextView = ViewBindings.findChildViewById(rootView, id);
            if (mobileTextView == null) {
                break missingId;
            }
            // view4 sits between the mobile text and the GSTIN rows in lookup order. A missing
            // view4 stops bind before gst_edit_layout is checked.
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }
            id = R.id.gst_edit_layout;
            ConstraintLayout gstEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (gstEditLayout == null) {
                break missingId;
            }
            id = R.id.gst_text_view;
            TextView gstTextView = ViewBindings.findChildViewById(rootView, id);
            if (gstTextView == null) {
                break missingId;
            }
            // Reached only after all 25 lookups returned views. The root must be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentProfileBinding((ConstraintLayout) rootView, iconImage, closeIcon, profileImageView, logoTextView, cvProfile, memberSinceTextView, captionText, subtitleText, headerText, cardTop, validTillTextView, profileNameTextView, nameEditLayout, nameDescTextView, view1, emailEditLayout, emailTextView, emailEditLayoutEmpty, profileEditNameDescTextViewEmpty, ivEmailArrow, view3, mobileTextView, view4, gstEditLayout, gstTextView);
        }
        // getResourceName turns the remaining id into its resource name. A missing gst_text_view,
        // for example, gives a message ending in id/gst_text_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
