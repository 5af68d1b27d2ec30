/*
 * Holds references to a progress details layout with a RelativeLayout root and thirteen required
 * children: header and footer rows, a content container, two images, several text views, a
 * ProgressBar, a ScrollView and a TradeGothicTextView. inflate() builds the view tree and hands it
 * to bind(). bind() resolves the children in a fixed order, stops at the first one missing and
 * throws a NullPointerException with its resource name. A successful bind yields a holder whose
 * public fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gartanex.consumer.view.TradeGothicTextView;

import androidx.viewbinding.ViewBindings;

public final class ProgressDetailsBinding {

    /**
     * Kept private and returned by getRoot(); bind() takes it directly from its argument rather
     * than searching for it.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView description;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView total;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TradeGothicTextView message;

    private ProgressDetailsBinding(
        @NonNull RelativeLayout root,
        @NonNull LinearLayout header,
        @NonNull RelativeLayout content,
        @NonNull ImageView icon,
        @NonNull ImageView arrow,
        @NonNull TextView title,
        @NonNull TextView subtitle,
        @NonNull TextView description,
        @NonNull ProgressBar progress,
        @NonNull LinearLayout footer,
        @NonNull TextView amount,
        @NonNull TextView total,
        @NonNull ScrollView scrollView,
        @NonNull TradeGothicTextView message
    ) {
        this.root = root;
        this.header = header;
        this.content = content;
        this.icon = icon;
        this.arrow = arrow;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.progress = progress;
        this.footer = footer;
        this.amount = amount;
        this.total = total;
        this.scrollView = scrollView;
        this.message = message;
    }

    @NonNull
    public static ProgressDetailsBinding bind(@NonNull View view) {
        // idx starts at the header's id and moves to each next id just before that view is
        // searched, so it always names the lookup that last ran.
        int idx = 2131362739;

        // findChildViewById searches the views beneath the root, not the root itself, and returns
        // null rather than throwing when nothing has the id. That null check drives the nested
        // chain.
        LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(view, 2131362739);
        if (header != null) {
            idx = 2131364233;

            RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(view, 2131364233);
            if (content != null) {
                idx = 2131365227;

                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131365227);
                if (icon != null) {
                    idx = 2131365232;

                    ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, 2131365232);
                    if (arrow != null) {
                        idx = 2131365229;

                        // Each result is cast to the field's type before the null check. A child
                        // that has the id but a different class therefore fails with
                        // ClassCastException instead of the NullPointerException below.
                        TextView title = (TextView) ViewBindings.findChildViewById(view, 2131365229);
                        if (title != null) {
                            idx = 2131365234;

                            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, 2131365234);
                            if (subtitle != null) {
                                idx = 2131365235;

                                TextView description = (TextView) ViewBindings.findChildViewById(view, 2131365235);
                                if (description != null) {
                                    idx = 2131365230;

                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, 2131365230);
                                    if (progress != null) {
                                        idx = 2131365236;

                                        LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(view, 2131365236);
                                        if (footer != null) {
                                            idx = 2131365237;

                                            TextView amount = (TextView) ViewBindings.findChildViewById(view, 2131365237);
                                            if (amount != null) {
                                                idx = 2131365231;

                                                TextView total = (TextView) ViewBindings.findChildViewById(view, 2131365231);
                                                if (total != null) {
                                                    idx = 2131365523;

                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131365523);
                                                    if (scrollView != null) {
                                                        idx = 2131365700;

                                                        // The last of thirteen lookups. This view is of the
                                                        // app's own TradeGothicTextView type, so the layout
                                                        // must declare that class for the cast to succeed.
                                                        TradeGothicTextView message = (TradeGothicTextView) ViewBindings.findChildViewById(view, 2131365700);
                                                        if (message != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null views; the root is cast to RelativeLayout
                                                            // at this point.
                                                            return new ProgressDetailsBinding(
                                                                (RelativeLayout) view,
                                                                header,
                                                                content,
                                                                icon,
                                                                arrow,
                                                                title,
                                                                subtitle,
                                                                description,
                                                                progress,
                                                                footer,
                                                                amount,
                                                                total,
                                                                scrollView,
                                                                message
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
                    }
                }
            }
        }

        // Example: with header, content and icon present but arrow missing, the chain stops at the
        // fourth level with idx set to the arrow's id. That id's resource name ends up in the
        // exception message.
        String index = view.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(index));
    }

    @NonNull
    public static ProgressDetailsBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup viewGroup,
        boolean attachToRoot
    ) {
        // Inflates without attaching so the returned View is the layout root itself, which bind()
        // needs. When attachToRoot is true, the root is then added to viewGroup, so viewGroup must
        // be non-null in that case.
        View root = inflater.inflate(2131558829, viewGroup, false);
        if (attachToRoot) viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
