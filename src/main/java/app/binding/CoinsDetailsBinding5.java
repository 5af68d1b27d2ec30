/*
 * Binds the coins_details layout through ViewDataBinding, keeping eleven of its views as final
 * fields plus two variables: a DUCoinsDetailsDataPojo and a loading flag. Callers get an instance
 * from the static inflate methods. The three-argument form supplies the library's default binding
 * component and delegates to the four-argument form, which has ViewDataBinding.inflateInternal
 * inflate R.layout.coins_details and return the binding. Values reach the views only through the
 * two abstract setters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo;

public abstract class CoinsDetailsBinding5 extends ViewDataBinding {
    @NonNull public final LottieAnimationView loadingAnimation;

    @NonNull public final AppCompatImageView backImage;

    @NonNull public final AppCompatTextView titleText;

    @NonNull public final NestedScrollView scrollView;

    @NonNull public final RecyclerView itemsList;

    @NonNull public final ConstraintLayout headerLayout;

    @NonNull public final AppCompatTextView subtitleText;

    @NonNull public final AppCompatTextView valueText;

    @NonNull public final AppCompatButton actionButton;

    @NonNull public final ConstraintLayout footerLayout;

    @NonNull public final ImageView avatarImage;

    /**
     * Storage for the value given to setCoinsDetails. It is never assigned in this class and is
     * null until a subclass sets it.
     */
    protected DUCoinsDetailsDataPojo coinsDetails;

    /**
     * Defaults to false until a subclass's setLoading stores a value.
     */
    protected boolean loading;

    /**
     * The super call comes first, as Java requires. After it, each view argument is stored in the
     * field of the same name.
     */
    protected CoinsDetailsBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView loadingAnimation, AppCompatImageView backImage,
            AppCompatTextView titleText, NestedScrollView scrollView, RecyclerView itemsList,
            ConstraintLayout headerLayout, AppCompatTextView subtitleText,
            AppCompatTextView valueText, AppCompatButton actionButton,
            ConstraintLayout footerLayout, ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.backImage = backImage;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.itemsList = itemsList;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
    }

    /**
     * Abstract, so the concrete subclass decides how the data, including null, reaches the views.
     */
    public abstract void setCoinsDetails(DUCoinsDetailsDataPojo coinsDetails);

    /**
     * Abstract like setCoinsDetails. It takes a primitive boolean, so null cannot be passed.
     */
    public abstract void setLoading(boolean loading);

    /**
     * Same result as the four-argument form called with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static CoinsDetailsBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoinsDetailsBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.coins_details, parent, attachToParent, component);
    }
}
