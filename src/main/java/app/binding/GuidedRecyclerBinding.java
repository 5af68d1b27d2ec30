/*
 * Gives typed access to a layout whose root is a ConstraintLayout, holding seven required
 * descendants: two image views, a RecyclerView, two Guidelines and two text views. inflate
 * inflates the layout resource, optionally attaches it to parent, and passes it to bind. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. bind never builds an instance with missing children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind or inflate, because the constructor is private and every field is
 * final.
 */
public final class GuidedRecyclerBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    private GuidedRecyclerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView avatar,
            @NonNull RecyclerView list,
            @NonNull AppCompatImageView badge,
            @NonNull Guideline startGuide,
            @NonNull Guideline endGuide,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.list = list;
        this.badge = badge;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Resolves the seven children in declaration order under view, casting each to its field type,
     * then casts view itself to ConstraintLayout for the root.
     */
    @NonNull
    public static GuidedRecyclerBinding bind(@NonNull View view) {
        // Reassigned before each lookup, so after a miss it holds the id whose lookup returned
        // null. getResourceName then uses it for the message.
        int id;
        id = 2131362120;
        AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362120);
        if (avatar != null) {
            id = 2131362559;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, 2131362559);
            if (list != null) {
                id = 2131362858;
                AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362858);
                if (badge != null) {
                    id = 2131364194;
                    Guideline startGuide = (Guideline) ViewBindings.findChildViewById(view, 2131364194);
                    if (startGuide != null) {
                        id = 2131365310;
                        Guideline endGuide = (Guideline) ViewBindings.findChildViewById(view, 2131365310);
                        if (endGuide != null) {
                            id = 2131365857;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365857);
                            if (title != null) {
                                id = 2131366168;
                                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131366168);
                                if (subtitle != null) {
                                    // The root cast happens only after all seven lookups succeed,
                                    // so a missing child is reported before a root of the wrong
                                    // type.
                                    return new GuidedRecyclerBinding(
                                            (ConstraintLayout) view,
                                            avatar,
                                            list,
                                            badge,
                                            startGuide,
                                            endGuide,
                                            title,
                                            subtitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if avatar, list and badge are found but startGuide is not, id holds
        // startGuide's id and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No overload without a parent exists here. parent may be null only when attachToParent is
     * false, since addView is called on it otherwise.
     */
    @NonNull
    public static GuidedRecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root instead of parent, which bind
        // needs. parent still supplies layout params for the root.
        View view = inflater.inflate(2131558780, parent, false);
        if (attachToParent) {
            // If bind then throws, the view stays attached to parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the ConstraintLayout that bind received as its root.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
