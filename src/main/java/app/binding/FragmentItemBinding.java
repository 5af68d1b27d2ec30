/*
 * Declares typed view references for the fragment_item layout on top of the data-binding library's
 * ViewDataBinding and leaves creating the concrete instance to that library. Both inflate
 * overloads end in ViewDataBinding.inflateInternal, which inflates the layout, attaches it to the
 * parent when asked and returns the binding object for it. The shorter overload supplies the
 * default binding component. Subclasses pass each child view through the protected constructor,
 * which stores the views in final fields and forwards the first three arguments to
 * ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

/**
 * Abstract, so instances come only from subclasses, which inflate obtains through the library;
 * unlike the view-binding classes beside it, there is no bind method here.
 */
public abstract class FragmentItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView footnoteText;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * The underscore arguments go unchanged to the ViewDataBinding constructor; the other
     * twenty-one views are only stored. Several neighbours share a type (for example the three
     * RecyclerViews), so callers must keep this exact order.
     */
    protected FragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView titleText, View headerDivider,
                                  AppCompatTextView subtitleText, TextView descriptionText,
                                  ConstraintLayout contentLayout, TextView infoText, ImageButton closeButton, AppCompatTextView actionText, View footerDivider, Guideline guideline,
                                  AppCompatTextView priceText, View bottomDivider,
                                  RecyclerView firstList, RecyclerView secondList,
                                  RecyclerView thirdList, AppCompatTextView labelText, AppCompatTextView hintText, View separator, AppCompatTextView captionText, AppCompatTextView footnoteText, AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerDivider = headerDivider;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.infoText = infoText;
        this.closeButton = closeButton;
        this.actionText = actionText;
        this.footerDivider = footerDivider;
        this.guideline = guideline;
        this.priceText = priceText;
        this.bottomDivider = bottomDivider;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.labelText = labelText;
        this.hintText = hintText;
        this.separator = separator;
        this.captionText = captionText;
        this.footnoteText = footnoteText;
        this.statusText = statusText;
    }

    @NonNull
    public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // DataBindingUtil.getDefaultComponent returns the component set app-wide with
        // setDefaultComponent, or null when none was set, so this call behaves like the
        // four-argument overload given that component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent, Object bindingComponent) {
        // attachToParent is passed straight to the library, which performs the attach itself
        // instead of calling addView here as the view-binding classes do.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item, parent, attachToParent, bindingComponent);
    }
}
