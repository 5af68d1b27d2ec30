/*
 * Declares the views of a list sheet as an abstract data binding: title, subtitle, close button,
 * search input, a scrolling list and an empty-state text. inflate delegates to the data binding
 * library, which inflates the layout and returns a concrete subclass that is cast to this type.
 * The constructor stores the views that the subclass has resolved.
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

public abstract class ListSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;

    protected ListSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText2, TextView subtitleText2, ImageButton closeButton2, AppCompatEditText searchInput2, NestedScrollView scrollView2, RecyclerView list2, AppCompatTextView emptyText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.closeButton = closeButton2;
        this.searchInput = searchInput2;
        this.scrollView = scrollView2;
        this.list = list2;
        this.emptyText = emptyText2;
    }

    @NonNull
    public static ListSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default binding component from DataBindingUtil, which is null
        // unless one was set with setDefaultComponent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast holds only if the layout resource is a data binding layout whose binding class
        // is this type. attachToParent is passed through, so the library both inflates and
        // attaches.
        return (ListSheetBinding) ViewDataBinding.inflateInternal(inflater, 2131558738, parent, attachToParent, component);
    }
}
