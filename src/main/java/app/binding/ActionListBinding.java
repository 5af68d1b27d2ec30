/*
 * Holds typed references to the views of one data-binding layout: title and subtitle text, an
 * action button, a close button, a progress bar and a RecyclerView inside a root ConstraintLayout.
 * Both static factories end in ViewDataBinding.inflateInternal, which inflates the layout by its
 * resource ID and returns the binding object for it. Because the class is abstract, that object is
 * always a subclass instance, cast here to this type.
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

public abstract class ActionListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView itemList;

    /**
     * The component, root view and fieldCount go straight to ViewDataBinding, which uses
     * fieldCount to size its table of observed fields. Each view is then kept in a final field, so
     * the references stay fixed for the life of the binding.
     */
    protected ActionListBinding(final Object component, final View view, final int fieldCount,
            final TextView titleText, final ConstraintLayout rootLayout, final TextView subtitleText,
            final AppCompatButton actionButton, final ImageButton closeButton,
            final ProgressBar progressBar, final RecyclerView itemList) {
        super(component, view, fieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.itemList = itemList;
    }

    @NonNull
    public static ActionListBinding inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent(), so callers that have no component of their own
        // can inflate.
        return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly, while inflate uses the default one. The cast throws
     * ClassCastException unless the binding that inflateInternal makes for this layout ID extends
     * ActionListBinding.
     */
    @Deprecated
    @NonNull
    public static ActionListBinding inflateDeprecated(@NonNull final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot, final Object component) {
        return (ActionListBinding) inflateInternal(
                inflater, 2131558743, root, attachToRoot, component);
    }

}
