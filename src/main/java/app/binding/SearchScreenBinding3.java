/*
 * Abstract data-binding holder for the fragment_car_insurance_city_bottom_sheet layout, exposing
 * nine views that a subclass passes to the protected constructor. Both inflate methods send that
 * layout id to inflateInternal and cast the returned binding to this type. The three-argument form
 * supplies the default component from DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;

public abstract class SearchScreenBinding3 extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView progressLoader;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ImageButton ivClose;
    @NonNull
    public final AppCompatEditText etSearchCity;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView rvCities;
    @NonNull
    public final AppCompatTextView countText;

    /**
     * Parameter names differ from the fields they fill: errorIcon goes to progressLoader,
     * clearButton to ivClose, searchInput to etSearchCity, and resultsList to rvCities. When
     * adding a view, match by position, not by name.
     */
    protected SearchScreenBinding3(final Object bindingComponent, final View root, final int localFieldCount,
            final LottieAnimationView errorIcon, final TextView emptyText, final TextView errorText,
            final ImageButton clearButton, final AppCompatEditText searchInput,
            final NestedScrollView scrollView, final ConstraintLayout contentLayout,
            final RecyclerView resultsList, final AppCompatTextView countText) {
        // localFieldCount sizes the observable-field tracking in ViewDataBinding. The views are
        // stored afterwards and never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.progressLoader = errorIcon;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.ivClose = clearButton;
        this.etSearchCity = searchInput;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.rvCities = resultsList;
        this.countText = countText;
    }

    @NonNull
    public static SearchScreenBinding3 inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet every inflate call passes through here, since the three-argument form
     * delegates to it.
     */
    @Deprecated
    @NonNull
    public static SearchScreenBinding3 inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent, final Object component) {
        // The mapper makes this layout's binding a ScrollableFormBinding, this class's one implementation.
        return (SearchScreenBinding3) inflateInternal(inflater, R.layout.fragment_car_insurance_city_bottom_sheet, parent, attachToParent,
                component);
    }
}
