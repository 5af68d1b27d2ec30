/*
 * Holds the views of a car wash add-on row (title, price, description and a close button) and
 * declares four bindable values that a concrete subclass must accept: an item, a click listener,
 * and added and selected flags. The protected fields match those setters in type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.gartanex.consumer.model.carWash.DUCarWashAddsOnResponseData;

public abstract class CarWashAddOnBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView price;
    @NonNull
    public final AppCompatTextView title;

    protected View.OnClickListener clickListener;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false. The same applies to
     * selected.
     */
    protected Boolean added;
    protected DUCarWashAddsOnResponseData item;
    protected Boolean selected;

    public abstract void setAdded(Boolean added2);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setItem(DUCarWashAddsOnResponseData dUCarWashAddsOnResponseData);

    public abstract void setSelected(Boolean selected2);

    /**
     * The views arrive already resolved. super receives the binding component, the root and the
     * count of local fields the binding observes.
     */
    protected CarWashAddOnBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView title2, AppCompatImageButton closeButton2, AppCompatTextView price2, AppCompatTextView description2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title2;
        this.closeButton = closeButton2;
        this.price = price2;
        this.description = description2;
    }
}
