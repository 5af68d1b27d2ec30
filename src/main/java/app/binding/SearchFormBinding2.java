/*
 * Binds a form layout with a title, an EditText, a ProgressBar, two AppCompatTextViews and a
 * RelativeLayout under a ConstraintLayout root. bind resolves the six views in order and throws on
 * the first missing id, and callers inflate the layout themselves because no inflate method
 * exists.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class SearchFormBinding2 {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView titleText;

@NonNull
public final EditText queryInput;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final AppCompatTextView hintText;

@NonNull
public final AppCompatTextView errorText;

@NonNull
public final RelativeLayout inputLayout;

private SearchFormBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull EditText queryInput, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView errorText, @NonNull RelativeLayout inputLayout) {
    super();
    this.rootView = rootView;
    this.titleText = titleText;
    this.queryInput = queryInput;
    this.progressBar = progressBar;
    this.hintText = hintText;
    this.errorText = errorText;
    this.inputLayout = inputLayout;
}

@NonNull
public static SearchFormBinding2 bind(@NonNull View view) {
    // The first lookup reads id itself, so id must be assigned before the block; each later step
    // updates it, so a missing input, for example, leaves 2131363243 for the message.
    int id = 2131362050;
    // Leaves the block when a required view is missing.
    lookup: {
        TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
        if(titleText == null) {
            break lookup;
        }
        id = 2131363243;
        // EditText is a TextView subclass, so a view with this id that is only a TextView fails
        // the cast with ClassCastException rather than the null check.
        EditText queryInput = (EditText)ViewBindings.findChildViewById(view, id);
        if(queryInput == null) {
            break lookup;
        }
        id = 2131365037;
        ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
        if(progressBar == null) {
            break lookup;
        }
        id = 2131365091;
        AppCompatTextView hintText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if(hintText == null) {
            break lookup;
        }
        id = 2131365094;
        AppCompatTextView errorText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if(errorText == null) {
            break lookup;
        }
        id = 2131365095;
        RelativeLayout inputLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
        if(inputLayout == null) {
            break lookup;
        }
        // All six views are non-null at this point; the root cast is the last check and throws
        // ClassCastException if the layout root is not a ConstraintLayout.
        return new SearchFormBinding2(((ConstraintLayout)view), titleText, queryInput, progressBar, hintText, errorText, inputLayout);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
}

@NonNull
public ConstraintLayout getRoot() {
    return this.rootView;
}
}
