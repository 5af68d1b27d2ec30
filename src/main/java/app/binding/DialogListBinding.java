/*
 * Abstract data-binding class for a dialog layout with title and subtitle text, a close button, a
 * progress bar, a container, a list and a confirm button. Instances are created through inflate,
 * which hands inflation of the layout resource to ViewDataBinding.inflateInternal. The protected
 * constructor forwards the framework arguments and stores the views as given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout emptyContainer;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatButton confirmButton;

    protected DialogListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleText,
            TextView subtitleText,
            ImageButton closeButton,
            ProgressBar progressBar,
            RelativeLayout emptyContainer,
            RecyclerView itemList,
            AppCompatButton confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.emptyContainer = emptyContainer;
        this.itemList = itemList;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Supplies DataBindingUtil's default component so callers need not pass one. The result
        // matches calling the four-argument form with that same default.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogListBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object bindingComponent) {
        // Passes the layout resource id, parent and attach flag straight through. The generic
        // result of inflateInternal is typed to DialogListBinding by this method's return type.
        return ViewDataBinding.inflateInternal(inflater, 2131558746, parent, attachToParent, bindingComponent);
    }
}
