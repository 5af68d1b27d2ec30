/*
 * Abstract data-binding base that exposes one FrameLayout, named frame, to subclasses and passes
 * the component, root and observable field count straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;

    protected FrameBaseBinding(final Object databindingComponent, final View root, final int localFieldCount,
            final FrameLayout frame) {
        super(databindingComponent, root, localFieldCount);
        this.frame = frame;
    }
}
