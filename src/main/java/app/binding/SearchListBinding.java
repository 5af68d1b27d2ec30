/*
 * Abstract data binding for a search list layout with a title, subtitle, close button, search
 * input, scroll view, item list and footer, each held in a final public field. A concrete subclass
 * supplies these views through the protected constructor. The inflate methods obtain that subclass
 * through ViewDataBinding.inflateInternal, using either the default binding component or a given
 * one.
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

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final AppCompatEditText etSearchRelations;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final AppCompatTextView footerView;

    @NonNull
    public final TextView titleView;

    /**
     * titleView and subtitleView are both TextView, so a subclass that passes them in swapped
     * order still compiles and binds the wrong views.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, TextView subtitleView, ImageButton closeButton,
        AppCompatEditText searchInput, NestedScrollView scrollView, RecyclerView itemsList,
        AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.closeButton = closeButton;
        // The searchInput parameter is stored in etSearchRelations, so subclasses and callers
        // refer to the same input view under different names.
        this.etSearchRelations = searchInput;
        this.scrollView = scrollView;
        this.itemsList = itemsList;
        this.footerView = footerView;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Uses the global default component, which stays null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object component) {
        // The cast requires the layout resource to be bound to a SearchListBinding subclass.
        // attachToParent decides whether the inflated root is added to parent.
        return (SearchListBinding)ViewDataBinding.inflateInternal(inflater, 2131558731, parent, attachToParent, component);
    }
}
