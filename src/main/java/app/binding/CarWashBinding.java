/*
 * Holds direct references to the views of a layout bound to one DUCarWashResponsePojo, built on
 * the data binding library's ViewDataBinding. The constructor receives every view already resolved
 * by its caller, passes the binding component, root and local field count up to ViewDataBinding,
 * then stores each view in a final field. The data value reaches the views only through the
 * abstract setCarWash.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.model.carWash.DUCarWashResponsePojo;

public abstract class CarWashBinding extends ViewDataBinding {
    @NonNull public final LottieAnimationView loadingAnimation;

    @NonNull public final AppCompatButton primaryButton;

    @NonNull public final ConstraintLayout container;

    @NonNull public final AppCompatButton secondaryButton;

    @NonNull public final AppCompatButton tertiaryButton;

    @NonNull public final AppCompatTextView titleText;

    @NonNull public final Guideline guideline;

    @NonNull public final ImageView iconImage;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final AppCompatImageView closeImage;

    @NonNull public final ProgressBar progressBar;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final AppCompatTextView emptyText;

    @NonNull public final ConstraintLayout footerLayout;

    /**
     * Protected so a subclass's setCarWash can keep the bound value here. This class never assigns
     * it, so it stays null unless a subclass does.
     */
    protected DUCarWashResponsePojo mCarWash;

    protected CarWashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView loadingAnimation, AppCompatButton primaryButton,
            ConstraintLayout container, AppCompatButton secondaryButton,
            AppCompatButton tertiaryButton, AppCompatTextView titleText, Guideline guideline,
            ImageView iconImage, ConstraintLayout contentLayout, AppCompatImageView closeImage,
            ProgressBar progressBar, RecyclerView recyclerView, AppCompatTextView emptyText,
            ConstraintLayout footerLayout) {
        // Java requires the super call to come first. The three binding arguments go to
        // ViewDataBinding unchanged and are not kept in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.primaryButton = primaryButton;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
    }

    /**
     * Abstract, so a call on this type runs the concrete subclass's version. That version decides
     * how the value, including a null one, affects the views.
     */
    public abstract void setCarWash(DUCarWashResponsePojo carWash);
}
