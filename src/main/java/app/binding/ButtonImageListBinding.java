/*
 * Exposes five child views of one layout, a button, an image, a title text, an icon and a list, as
 * public final fields on top of the data binding base class; being abstract, it leaves the
 * rebinding logic to a subclass that supplies the views through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @androidx.annotation.NonNull
    public final ImageView image;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    protected ButtonImageListBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton button, ImageView image, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatImageView icon, androidx.recyclerview.widget.RecyclerView list) {
        // The base class receives the component, root and field count first; the five views are
        // then kept exactly as passed in.
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.image = image;
        this.title = title;
        this.icon = icon;
        this.list = list;
    }
}
