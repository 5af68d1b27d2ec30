/*
 * Gives typed access to a search screen layout whose ConstraintLayout root holds three
 * RecyclerViews, a title, a brand label and image, a RelativeLayout, a NestedScrollView and a
 * SearchBar. bind is the only factory. It finds the nine children beneath the given root in a
 * fixed order, casting each to its declared class. It returns a binding with all of them or
 * throws, naming the first child not found. The caller inflates the layout itself and hands its
 * root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.gartanex.consumer.view.search.SearchBar;

import androidx.viewbinding.ViewBindings;

public final class SearchResultsBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TradeGothicTextView brandText;

    /**
     * Filled from R.id.brand_image, so the field name does not match the id.
     */
    @NonNull
    public final ImageView image;

    /**
     * Filled from R.id.relative.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final SearchBar searchBar;

    /**
     * Private; bind is the only caller and passes only views that passed their null checks.
     */
    private SearchResultsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull AppCompatTextView titleText, @NonNull TradeGothicTextView brandText, @NonNull ImageView image, @NonNull RelativeLayout relativeLayout, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView3, @NonNull SearchBar searchBar) {
        this.rootView = rootView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.titleText = titleText;
        this.brandText = brandText;
        this.image = image;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.recyclerView3 = recyclerView3;
        this.searchBar = searchBar;
    }

    @NonNull
    public static SearchResultsBinding bind(@NonNull View view) {
        // Updated before every lookup so the error names exactly the child that was absent.
        int id;
        // Exited by the break only after a failed lookup; success returns from the innermost
        // branch.
        missingId: {
            id = R.id.recycler_view1;
            RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view1);
            if (recyclerView1 != null) {
                id = R.id.recycler_view2;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view2);
                if (recyclerView2 != null) {
                    id = R.id.title_text;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_text);
                    if (titleText != null) {
                        id = R.id.brand_text;
                        // brandText and searchBar use app-defined classes, so the layout must
                        // declare those classes, or subclasses, under these ids or the cast
                        // throws.
                        TradeGothicTextView brandText = (TradeGothicTextView) ViewBindings.findChildViewById(view, R.id.brand_text);
                        if (brandText != null) {
                            id = R.id.brand_image;
                            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.brand_image);
                            if (image != null) {
                                id = R.id.relative;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relative);
                                if (relativeLayout != null) {
                                    id = R.id.scroll_view;
                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                                    if (scrollView != null) {
                                        id = R.id.recycler_view3;
                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view3);
                                        if (recyclerView3 != null) {
                                            id = R.id.search_bar;
                                            SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(view, R.id.search_bar);
                                            if (searchBar != null) {
                                                // Casting the root to ConstraintLayout throws
                                                // ClassCastException if the layout's top element is
                                                // another type.
                                                return new SearchResultsBinding((ConstraintLayout) view, recyclerView1, recyclerView2, titleText, brandText, image, relativeLayout, scrollView, recyclerView3, searchBar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if the first eight children are present and search_bar is absent, id is
        // R.id.search_bar and the message names it; if recycler_view1 is absent, no other lookup
        // runs and recycler_view1 is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
