/*
 * Holds ten views of a form built around an AndRatingBar as final fields of a ViewDataBinding
 * subclass. It has no data variables, setters or inflate methods, so an instance comes only from a
 * subclass calling the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.view.AndRatingBar;

public abstract class RatingFormBinding3 extends ViewDataBinding {
    @NonNull public final ImageButton closeButton;

    @NonNull public final EditText inputEdit;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final AndRatingBar ratingBar;

    @NonNull public final RecyclerView itemsList;

    @NonNull public final AppCompatButton submitButton;

    @NonNull public final AppCompatButton cancelButton;

    @NonNull public final AppCompatButton skipButton;

    @NonNull public final Guideline guideline;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding first, as Java
     * requires, then stores each view. Three parameters share the AppCompatButton type and two
     * share TextView, so their order must match the parameter list or the fields get the wrong
     * views.
     */
    protected RatingFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, EditText inputEdit, TextView titleText, TextView subtitleText,
            AndRatingBar ratingBar, RecyclerView itemsList, AppCompatButton submitButton,
            AppCompatButton cancelButton, AppCompatButton skipButton, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingBar = ratingBar;
        this.itemsList = itemsList;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.skipButton = skipButton;
        this.guideline = guideline;
    }
}
