/*
 * View binding for a RelativeLayout screen with a header, a progress bar, a content layout, two
 * nested RelativeLayouts, an empty-state text and a RecyclerView. inflate creates the layout and
 * passes it to bind. bind resolves seven children by ID, casts the root, and builds the binding
 * through the private constructor. If any child is missing, bind throws with its resource name, so
 * callers get either every view or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ListLoadingBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView emptyText;

    /**
     * Three RelativeLayout arguments appear in a row: the first is the root, the second becomes
     * errorLayout, and the third becomes loadingLayout. Reordering them still compiles but swaps
     * the fields.
     */
    private ListLoadingBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView2, @NonNull RecyclerView recyclerView) {
        this.root = relativeLayout;
        this.headerText = textView;
        this.progressBar = progressBar;
        this.contentLayout = linearLayout;
        this.errorLayout = relativeLayout2;
        this.loadingLayout = relativeLayout3;
        this.emptyText = textView2;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ListLoadingBinding bind(@NonNull View view) {
        // i is reassigned before every lookup. The throw at the end can therefore tell which of
        // the seven children was absent.
        int i = 2131362157;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362157);
        if (textView != null) {
            i = 2131363857;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363857);
            if (progressBar != null) {
                i = 2131363966;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363966);
                if (linearLayout != null) {
                    i = 2131364233;
                    // This lookup fills the second constructor slot of type RelativeLayout, which
                    // is errorLayout.
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131364233);
                    if (relativeLayout != null) {
                        i = 2131364510;
                        // This lookup fills the third RelativeLayout slot, loadingLayout.
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131364510);
                        if (relativeLayout2 != null) {
                            i = 2131364511;
                            // This TextView becomes emptyText.
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364511);
                            if (textView2 != null) {
                                i = 2131364662;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131364662);
                                if (recyclerView != null) {
                                    // The root is cast to RelativeLayout only here, after all
                                    // seven lookups succeed; another root type throws
                                    // ClassCastException.
                                    return new ListLoadingBinding((RelativeLayout) view, textView, progressBar, linearLayout, relativeLayout, relativeLayout2, textView2, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first three children are found but the fourth lookup returns null, i
        // still holds the fourth ID and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching, so bind always runs on a view that has not yet been added to
        // any parent.
        View inflate = layoutInflater.inflate(2131558798, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
