/*
 * Holds typed references to the 14 views of the home_header data-binding layout; the class
 * declares no layout variables of its own. inflate returns the generated subclass for
 * R.layout.home_header, and that subclass passes every view into the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

public abstract class HomeHeaderBinding extends ViewDataBinding {

    /**
     * Declared as a plain TextView, while title and text1 through text7 are AppCompatTextView.
     */
    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView text3;

    @NonNull
    public final AppCompatTextView text4;

    @NonNull
    public final AppCompatTextView text5;

    @NonNull
    public final AppCompatTextView text6;

    @NonNull
    public final AppCompatTextView text7;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * text1 through text7 share a type and are assigned in parameter order; a subclass passing
     * them in a different order compiles but binds each field to another view.
     */
    protected HomeHeaderBinding(Object component, View view, int index, TextView label, ConstraintLayout container, ImageButton closeButton, RecyclerView list, AppCompatTextView title, ImageView image, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4, AppCompatTextView text5, AppCompatTextView text6, AppCompatTextView text7, View divider) {
        super(component, view, index);
        this.label = label;
        this.container = container;
        this.closeButton = closeButton;
        this.list = list;
        this.title = title;
        this.image = image;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.divider = divider;
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Supplies DataBindingUtil's default component, null unless the app has set one, and
        // delegates to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return inflateInternal(inflater, R.layout.home_header, parent, attachToParent, component);
    }
}
