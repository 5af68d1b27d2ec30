/*
 * Binds a layout that pairs a wrap-content view pager with a circle indicator under a
 * constraint-layout root. bind takes an already inflated root, looks up the pager and then the
 * indicator by id, and returns both in final fields. No code here connects the indicator to the
 * pager.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.view.WrapContentViewPager;

import me.relex.circleindicator.CircleIndicator;

import androidx.viewbinding.ViewBindings;

public final class ViewPagerIndicatorBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final WrapContentViewPager viewPager;
    @NonNull
    public final CircleIndicator indicator;

    private ViewPagerIndicatorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull WrapContentViewPager viewPager,
            @NonNull CircleIndicator indicator
    ) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.indicator = indicator;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPagerIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // The pager is looked up first, so when both children are missing the exception names the
        // pager.
        missingId: {
            id = 2131366587;
            WrapContentViewPager viewPager = (WrapContentViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = 2131366591;
            CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // Both children exist at this point, so the unchecked cast of the root to
            // ConstraintLayout is the last step that can fail.
            return new ViewPagerIndicatorBinding((ConstraintLayout) rootView, viewPager,
                    indicator);
        }
        // The message names the resource of the failed id. getResourceName throws
        // Resources.NotFoundException for an id that has no resource.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
