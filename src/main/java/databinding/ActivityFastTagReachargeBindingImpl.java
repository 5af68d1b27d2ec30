package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of R.layout.activity_fast_tag_reacharge. The layout declares no variables and no bound views, so the
 * binding holds its root and has nothing to rebind.
 */
public class ActivityFastTagReachargeBindingImpl extends ViewDataBinding {

    public ActivityFastTagReachargeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields: no observable is watched, so only invalidateAll requests a rebind.
        super(bindingComponent, root, 0);
        // Clears the layout tag that data binding leaves on the root.
        root.setTag(null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since executeBindings has nothing to run.
        return false;
    }
}
