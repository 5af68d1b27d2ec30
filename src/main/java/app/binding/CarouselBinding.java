/*
 * Binds a carousel layout. bind takes an inflated root that must be a ConstraintLayout, looks up
 * five child views by id in a fixed order, and wraps them with the root in an immutable holder
 * whose public fields callers read directly. Lookup stops at the first missing id, and that id's
 * resource name goes into a NullPointerException, so a binding that is returned has no null view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

import me.relex.circleindicator.CircleIndicator2;
import androidx.viewbinding.ViewBindings;

public final class CarouselBinding {
    /**
     * Holds the same object as container, since bind casts the one root view for both fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView pagerView;

    @NonNull
    public final CircleIndicator2 pageIndicator;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View dividerView;

    private CarouselBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull RecyclerView listView,
            @NonNull RecyclerView pagerView, @NonNull CircleIndicator2 pageIndicator,
            @NonNull AppCompatTextView titleText, @NonNull View dividerView) {
        this.rootView = rootView;
        this.container = container;
        this.listView = listView;
        this.pagerView = pagerView;
        this.pageIndicator = pageIndicator;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static CarouselBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // The labeled block lets every failed lookup break to one error path. id always holds the
        // last id tried, which is the missing one when the block is left early.
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException instead of the missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.listView;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.pagerView;
            RecyclerView pagerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (pagerView == null) {
                break missingId;
            }

            id = R.id.pageIndicator;
            CircleIndicator2 pageIndicator = (CircleIndicator2) ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            // Kept as a plain View, so any widget carrying viewDivider is accepted. The other
            // lookups cast their results and would throw ClassCastException on a wrong widget
            // type.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            return new CarouselBinding((ConstraintLayout) rootView, container, listView, pagerView,
                    pageIndicator, titleText, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
