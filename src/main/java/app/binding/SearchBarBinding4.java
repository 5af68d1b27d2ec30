/*
 * Abstract data-binding base for a search bar layout, holding six typed views that subclasses set
 * once through the protected constructor. The static inflate methods create the layout through the
 * data-binding library and return the concrete subclass it produces, cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding4 extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final AppCompatTextView subtitleText;

    protected SearchBarBinding4(Object bindings, View root, int fieldCount, AppCompatEditText searchInput, AppCompatImageView clearButton, AppCompatTextView titleText, ImageView iconView, RecyclerView resultList, AppCompatTextView subtitleText) {
        // fieldCount is handed to ViewDataBinding as the number of observable fields the subclass
        // tracks.
        super(bindings, root, fieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.resultList = resultList;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static SearchBarBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchBarBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding created for this layout resource extends
        // SearchBarBinding4; otherwise it throws ClassCastException.
        return (SearchBarBinding4) ViewDataBinding.inflateInternal(inflater, 2131558803, root, attachToRoot, component);
    }
}
