/*
 * Binds a list screen layout with a retry button, a title, a RecyclerView and two progress bars
 * under a ConstraintLayout root. Two inflate overloads funnel into one that inflates detached,
 * optionally attaches, and then calls bind. bind resolves the five views in order and throws on
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class LoadingListBinding3 {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatButton retryButton;

@NonNull
public final AppCompatTextView titleText;

@NonNull
public final RecyclerView itemsList;

@NonNull
public final ProgressBar loadingBar;

@NonNull
public final ProgressBar progressBar;

private LoadingListBinding3(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton retryButton, @NonNull AppCompatTextView titleText, @NonNull RecyclerView itemsList, @NonNull ProgressBar loadingBar, @NonNull ProgressBar progressBar) {
    super();
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.itemsList = itemsList;
    this.loadingBar = loadingBar;
    this.progressBar = progressBar;
}

@NonNull
public static LoadingListBinding3 bind(@NonNull View view) {
    // id tracks the lookup in progress; if only the RecyclerView is absent, id is 2131364778 when
    // the block is left and the message names that resource.
    int id = 2131364509;
    // Leaves the block when a required view is missing.
    lookup: {
        AppCompatButton retryButton = (AppCompatButton)ViewBindings.findChildViewById(view, 2131364509);
        if(retryButton == null) {
            break lookup;
        }
        id = 2131364771;
        AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if(titleText == null) {
            break lookup;
        }
        id = 2131364778;
        RecyclerView itemsList = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if(itemsList == null) {
            break lookup;
        }
        id = 2131365037;
        // loadingBar and progressBar share a type, so their order in the constructor call decides
        // which field gets which bar.
        ProgressBar loadingBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131365037);
        if(loadingBar == null) {
            break lookup;
        }
        id = 2131365068;
        ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131365068);
        if(progressBar == null) {
            break lookup;
        }
        return new LoadingListBinding3(((ConstraintLayout)view), retryButton, titleText, itemsList, loadingBar, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
}

@NonNull
public static LoadingListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without parent
    // layout params and addView is never reached.
    return LoadingListBinding3.inflate(inflater, null, false);
}

@NonNull
public static LoadingListBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the return value the layout root itself rather than the parent,
    // which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(2131558463, parent, false);
    if(attachToParent) {
        parent.addView(root);
    }
    return LoadingListBinding3.bind(root);
}

@NonNull
public ConstraintLayout getRoot() {
    return this.rootView;
}
}
