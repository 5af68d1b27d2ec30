/*
 * Declares typed fields for the views of a data-binding layout: two texts, a container, a confirm
 * button, a close button, a list and a progress bar. Instances come from the inflate methods,
 * which let ViewDataBinding inflate the layout resource and return the binding object for it, cast
 * to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Data binding with two texts, a list, a button, a close button and a progress bar. */
public abstract class ListDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ProgressBar progressBar;

    protected ListDialogBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView messageText,
        ConstraintLayout container,
        TextView captionText,
        AppCompatButton confirmButton,
        ImageButton closeButton,
        RecyclerView itemList,
        ProgressBar progressBar
    ) {
        // The superclass must be initialised first. It receives the binding component, the root
        // view and the count of observable local fields before the child views are stored.
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.container = container;
        this.captionText = captionText;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.itemList = itemList;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with DataBindingUtil's default binding
        // component, so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout resource, attaching it to parent only when
        // attachToParent is true, and returns a binding for it. The cast throws ClassCastException
        // if that binding is of another type.
        return (ListDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558728, parent, attachToParent, bindingComponent);
    }
}
