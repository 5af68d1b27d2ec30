/*
 * Binds an order summary row on a ConstraintLayout root: icon, thumbnail and badge images, and
 * title, subtitle, amount, status and footer texts. Both inflate overloads end in bind. bind finds
 * the eight children by ID one after another and builds the binding only if none is missing. A
 * missing child stops the chain, and its resource name goes into the NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class OrderSummaryBinding {
    /**
     * This is the layout root returned by getRoot; the eight public views are found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView amount;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView status;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView footer;

    private OrderSummaryBinding(@NonNull ConstraintLayout rootLayout2, @NonNull AppCompatImageView icon2, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView subtitle2, @NonNull AppCompatTextView amount2, @NonNull AppCompatTextView status2, @NonNull AppCompatImageView thumbnail2, @NonNull AppCompatImageView badge2, @NonNull AppCompatTextView footer2) {
        this.rootLayout = rootLayout2;
        this.icon = icon2;
        this.title = title2;
        this.subtitle = subtitle2;
        this.amount = amount2;
        this.status = status2;
        this.thumbnail = thumbnail2;
        this.badge = badge2;
        this.footer = footer2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new view gets no parent layout params and is not
        // added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns this layout's root. When attachToParent is
        // true the root is added to parent afterwards, so parent must then not be null.
        View root = inflater.inflate(2131558464, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderSummaryBinding bind(@NonNull View rootView) {
        // Lookups run in this order: icon, title, subtitle, amount, status, thumbnail, badge,
        // footer. resId tracks the current step, so if only status is missing, the first four pass
        // and the exception names the status ID.
        int resId = 2131362093;
        AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId);
        if (icon2 != null) {
            resId = 2131363076;
            AppCompatTextView title2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId);
            if (title2 != null) {
                resId = 2131363077;
                AppCompatTextView subtitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId);
                if (subtitle2 != null) {
                    resId = 2131363078;
                    AppCompatTextView amount2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId);
                    if (amount2 != null) {
                        resId = 2131363814;
                        AppCompatTextView status2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId);
                        if (status2 != null) {
                            resId = 2131363967;
                            AppCompatImageView thumbnail2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId);
                            if (thumbnail2 != null) {
                                resId = 2131363970;
                                AppCompatImageView badge2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId);
                                if (badge2 != null) {
                                    resId = 2131364601;
                                    AppCompatTextView footer2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId);
                                    if (footer2 != null) {
                                        // Constructor arguments follow the lookup order. The root
                                        // cast throws ClassCastException for a root that is not a
                                        // ConstraintLayout.
                                        OrderSummaryBinding orderSummaryBinding = new OrderSummaryBinding((ConstraintLayout) rootView, icon2, title2, subtitle2, amount2, status2, thumbnail2, badge2, footer2);
                                        return orderSummaryBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName converts resId to the
        // resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
