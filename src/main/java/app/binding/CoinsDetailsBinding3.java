/*
 * Holds typed references to the 14 views of the fragment_coins_predict_win data-binding layout,
 * plus one DUCoinsDetailsDataPojo layout variable. inflate returns the generated subclass for that
 * layout. The subclass supplies every view to the protected constructor and implements
 * setCoinsDetails. coinsDetails is the protected field that this class and the subclass share for
 * the current model.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.animation.SwipeButton;
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo;

/**
 * Abstract: the variable setter and the binding work live in the subclass, and callers obtain
 * instances through inflate.
 */
public abstract class CoinsDetailsBinding3 extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final SwipeButton swipeButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView image;

    /**
     * Null on a fresh instance; only a subclass or code in this package can assign it.
     */
    protected DUCoinsDetailsDataPojo coinsDetails;

    /**
     * Views are assigned in parameter order. label1 through label4 share the type
     * AppCompatTextView, so a subclass that passes them out of order compiles but leaves the
     * labels silently swapped.
     */
    protected CoinsDetailsBinding3(Object component, View view, int index, LottieAnimationView animationView, AppCompatImageView icon, SwipeButton swipeButton, AppCompatTextView titleText, ConstraintLayout container, RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, RecyclerView list, ImageView image) {
        super(component, view, index);
        this.animationView = animationView;
        this.icon = icon;
        this.swipeButton = swipeButton;
        this.titleText = titleText;
        this.container = container;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.list = list;
        this.image = image;
    }

    /**
     * Abstract, so what setting the model does to the views is decided entirely by the subclass.
     */
    public abstract void setCoinsDetails(DUCoinsDetailsDataPojo coinsDetails);

    /**
     * Supplies DataBindingUtil's default component, which is null unless the app has set one, and
     * delegates to the four-argument overload.
     */
    @NonNull
    public static CoinsDetailsBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoinsDetailsBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates R.layout.fragment_coins_predict_win and returns the binding subclass created for that
        // layout.
        return inflateInternal(inflater, R.layout.fragment_coins_predict_win, parent, attachToParent, component);
    }
}
