/*
 * Gives typed access to the search field, list and close button of the state_selection_sheet
 * layout. inflate creates the layout and passes its root to bind. bind finds the three children by
 * id, stopping at the first one absent, and only then calls the private constructor. Callers reach
 * the views through its fields and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for the state picker sheet of the insurance forms (R.layout.state_selection_sheet): the search field, the list of states and the close button.
 */
public final class CartItemBindingBase {
    @NonNull private final LinearLayout rootView;
    @NonNull public final EditText etSearchState;
    @NonNull public final RecyclerView stateList;
    @NonNull public final ImageView cancelButton;

    private CartItemBindingBase(@NonNull LinearLayout rootView, @NonNull EditText etSearchState, @NonNull RecyclerView stateList, @NonNull ImageView cancelButton) {
        this.rootView = rootView;
        this.etSearchState = etSearchState;
        this.stateList = stateList;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // This inflates detached from any parent. The root's layout attributes apply only once the
        // caller adds getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartItemBindingBase inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.state_selection_sheet, parent, false);
        // The root is added by hand after inflating with attach off. parent must not be null here
        // or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    @NonNull
    public static CartItemBindingBase bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces nested ifs. A null lookup breaks out with id still set to the
        // missing view, and the throw after the block reports it by name.
        missingId: {
            id = R.id.et_search_state;
            EditText etSearchState = ViewBindings.findChildViewById(rootView, id);
            if (etSearchState == null) {
                break missingId;
            }
            id = R.id.state_list;
            RecyclerView stateList = ViewBindings.findChildViewById(rootView, id);
            if (stateList == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new CartItemBindingBase((LinearLayout) rootView, etSearchState, stateList, cancelButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
