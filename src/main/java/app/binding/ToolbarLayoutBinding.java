/*
 * Holds a toolbar layout rooted in a RelativeLayout with ten required children, among them a
 * nested header RelativeLayout, a footer LinearLayout and an appcompat Toolbar. bind finds each
 * child by id in a fixed order and passes them to the private constructor. If a child is missing,
 * it throws with the name of the first missing id. Callers read the public final fields and
 * getRoot, and nothing is reassigned after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class ToolbarLayoutBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView actionBack;
    @NonNull
    public final TextView actionTitle;
    /**
     * A child RelativeLayout distinct from the root; getRoot returns the outer layout, not this
     * one.
     */
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView driveuIcon;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView tcButton;
    /**
     * The appcompat Toolbar found by the id toolbar. It is a child of the root, so getRoot does
     * not return it.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores its arguments by position: backButton in actionBack, title in actionTitle, header in
     * headerLayout, subtitle in subtitleText, moreInfo in menuIcon, info in statusText,
     * actionButton in driveuIcon, and footer in footerLayout.
     */
    private ToolbarLayoutBinding(@NonNull final RelativeLayout rootLayout, @NonNull final ImageView backButton,
            @NonNull final TextView title, @NonNull final RelativeLayout header,
            @NonNull final TextView subtitle, @NonNull final ImageView moreInfo,
            @NonNull final TextView info, @NonNull final ImageView actionButton,
            @NonNull final LinearLayout footer, @NonNull final TextView tcButton, @NonNull final Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.actionBack = backButton;
        this.actionTitle = title;
        this.headerLayout = header;
        this.subtitleText = subtitle;
        this.menuIcon = moreInfo;
        this.statusText = info;
        this.driveuIcon = actionButton;
        this.footerLayout = footer;
        this.tcButton = tcButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull final View view) {
        int id;
        ImageView backButton;
        TextView title;
        RelativeLayout header;
        TextView subtitle;
        ImageView moreInfo;
        TextView info;
        ImageView actionButton;
        LinearLayout footer;
        TextView tcButton;
        Toolbar toolbar;
        // The first five lookups run in order left_action_button, cardTitleText, header_layout,
        // userTV and right_action_button, and fill actionBack, actionTitle, headerLayout,
        // subtitleText and menuIcon.
        id = R.id.left_action_button;
        backButton = (ImageView)ViewBindings.findChildViewById(view, id);
        if(backButton != null) {
            id = R.id.cardTitleText;
            title = (TextView)ViewBindings.findChildViewById(view, id);
            if(title != null) {
                id = R.id.header_layout;
                header = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                if(header != null) {
                    id = R.id.userTV;
                    subtitle = (TextView)ViewBindings.findChildViewById(view, id);
                    if(subtitle != null) {
                        id = R.id.right_action_button;
                        moreInfo = (ImageView)ViewBindings.findChildViewById(view, id);
                        if(moreInfo != null) {
                            // The statusText field is filled from id user_type_worker and driveuIcon
                            // from profile_photo; field names do not follow the ids.
                            id = R.id.user_type_worker;
                            info = (TextView)ViewBindings.findChildViewById(view, id);
                            if(info != null) {
                                id = R.id.profile_photo;
                                actionButton = (ImageView)ViewBindings.findChildViewById(view, id);
                                if(actionButton != null) {
                                    // footer_layout must be a LinearLayout, while footerTitleTV,
                                    // stored as tcButton, only needs to be a TextView. A view of
                                    // another class throws ClassCastException rather than the
                                    // missing-view error.
                                    id = R.id.footer_layout;
                                    footer = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                    if(footer != null) {
                                        id = R.id.footerTitleTV;
                                        tcButton = (TextView)ViewBindings.findChildViewById(view, id);
                                        if(tcButton != null) {
                                            id = R.id.toolbar;
                                            toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
                                            if(toolbar != null) {
                                                // Reached only after all ten lookups succeed. The
                                                // bound view itself becomes the root and must be a
                                                // RelativeLayout.
                                                return new ToolbarLayoutBinding((RelativeLayout)view, backButton, title,
                                                        header, subtitle, moreInfo, info, actionButton, footer,
                                                        tcButton, toolbar);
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
        // id is still the one whose lookup failed. For example, a layout with no toolbar id throws
        // with that id's full resource name, and ids after the failed one are never searched.
        String err = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(err));
    }
}
