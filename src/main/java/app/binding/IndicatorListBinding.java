/*
 * Binds a layout rooted in a ConstraintLayout that holds two RecyclerViews, a LabelCircleIndicator
 * and a header text. bind casts the root first and then looks up the four children in order. The
 * first ID it cannot find is reported by resource name through a NullPointerException. The root is
 * stored both in the private rootView and in the public container field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.home.utils.LabelCircleIndicator;

import androidx.viewbinding.ViewBindings;

public final class IndicatorListBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView pager;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LabelCircleIndicator indicator;

    @NonNull
    public final AppCompatTextView header;

    /**
     * Parameter names differ from the fields they fill: indicatorPagerView goes to pager,
     * indicatorRecyclerView to recycler, indicatorTabSelect to indicator, and titleText to header.
     */
    private IndicatorListBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout container,
                                 @NonNull RecyclerView indicatorPagerView,
                                 @NonNull RecyclerView indicatorRecyclerView,
                                 @NonNull LabelCircleIndicator indicatorTabSelect,
                                 @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.pager = indicatorPagerView;
        this.recycler = indicatorRecyclerView;
        this.indicator = indicatorTabSelect;
        this.header = titleText;
    }

    @NonNull
    public static IndicatorListBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root of another type throws ClassCastException even when
        // every child exists. findChildViewById could not return the root in any case.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int id;
        // A missing child view breaks out to the error below.
        missingId: {
            id = 2131365363;
            RecyclerView indicatorPagerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (indicatorPagerView == null) {
                break missingId;
            }

            id = 2131365364;
            // Both lookups yield RecyclerViews, so swapping the two IDs would still compile and
            // silently exchange pager and recycler.
            RecyclerView indicatorRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (indicatorRecyclerView == null) {
                break missingId;
            }

            id = 2131365407;
            LabelCircleIndicator indicatorTabSelect =
                    (LabelCircleIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicatorTabSelect == null) {
                break missingId;
            }

            id = 2131365976;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new IndicatorListBinding(container, container, indicatorPagerView,
                    indicatorRecyclerView, indicatorTabSelect, titleText);
        }
        // id still holds the last ID tried, which is the one whose lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
