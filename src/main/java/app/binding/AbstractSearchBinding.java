/*
 * Declares an abstract data-binding class for a search layout that holds seven view references,
 * which subclasses supply through the protected constructor. Callers get an instance from the
 * static inflate helpers rather than by constructing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final AppCompatEditText etSearchFinanciers;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final AppCompatTextView emptyText;

    /**
     * Passes component, root and variableCount to ViewDataBinding unchanged and stores each view
     * in the field of the same position. The searchInput argument is stored in etSearchFinanciers.
     */
    protected AbstractSearchBinding(Object component, View root, int variableCount,
            TextView titleText, TextView subtitleText, ImageButton closeButton,
            AppCompatEditText searchInput, NestedScrollView scrollView,
            RecyclerView resultList, AppCompatTextView emptyText) {
        super(component, root, variableCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
        this.etSearchFinanciers = searchInput;
        this.scrollView = scrollView;
        this.resultList = resultList;
        this.emptyText = emptyText;
    }

    @NonNull
    public static AbstractSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, which is null when none
        // has been set.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractSearchBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The integer is the layout resource to inflate. inflateInternal returns the binding
        // created for that layout, so that binding has to be an AbstractSearchBinding or one of
        // its subclasses.
        return inflateInternal(inflater,
                2131558727, parent, attachToParent, component);
    }
}
