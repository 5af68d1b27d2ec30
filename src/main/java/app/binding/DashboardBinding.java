/*
 * Binds the dashboard layout through ViewDataBinding and exposes twenty-three of its views as
 * final fields, with no data variables or setters. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then stores the views it is given. Callers get an
 * instance from the static inflate methods. The three-argument form fills in the default binding
 * component, and the four-argument form inflates R.layout.dashboard through
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;

public abstract class DashboardBinding extends ViewDataBinding {
    @NonNull public final ProgressBar progressBar;

    @NonNull public final AppCompatImageView backImage;

    @NonNull public final AppCompatTextView titleText;

    @NonNull public final AppCompatImageView shareImage;

    @NonNull public final LottieAnimationView loadingAnimation;

    @NonNull public final AppCompatTextView subtitleText;

    @NonNull public final AppCompatTextView priceText;

    @NonNull public final AppCompatImageView heroImage;

    @NonNull public final ConstraintLayout headerLayout;

    @NonNull public final AppCompatTextView countText;

    @NonNull public final AppCompatImageView starImage;

    @NonNull public final AppCompatImageView closeImage;

    @NonNull public final AppCompatImageView menuImage;

    /**
     * Typed as a plain ImageView, unlike the six AppCompatImageView fields, so only ImageView
     * methods are available on it without a cast.
     */
    @NonNull public final ImageView avatarImage;

    @NonNull public final AppCompatTextView nameText;

    /**
     * A LinearLayout, unlike the three ConstraintLayout fields, so layout parameters set on its
     * children must be LinearLayout ones.
     */
    @NonNull public final LinearLayout actionsLayout;

    @NonNull public final AppCompatButton actionButton;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final ConstraintLayout footerLayout;

    @NonNull public final RecyclerView itemsList;

    @NonNull public final AppCompatTextView labelText;

    @NonNull public final AppCompatTextView descriptionText;

    @NonNull public final AppCompatTextView footerText;

    /**
     * Arguments must follow the parameter order exactly. Eight parameters are AppCompatTextView,
     * six are AppCompatImageView and three are ConstraintLayout, so swapping two of the same type
     * still compiles but stores the wrong view in each field.
     */
    protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, AppCompatImageView backImage, AppCompatTextView titleText,
            AppCompatImageView shareImage, LottieAnimationView loadingAnimation,
            AppCompatTextView subtitleText, AppCompatTextView priceText,
            AppCompatImageView heroImage, ConstraintLayout headerLayout,
            AppCompatTextView countText, AppCompatImageView starImage,
            AppCompatImageView closeImage, AppCompatImageView menuImage, ImageView avatarImage,
            AppCompatTextView nameText, LinearLayout actionsLayout, AppCompatButton actionButton,
            ConstraintLayout contentLayout, ConstraintLayout footerLayout,
            RecyclerView itemsList, AppCompatTextView labelText,
            AppCompatTextView descriptionText, AppCompatTextView footerText) {
        // Must run before any field assignment, as Java requires. The three binding arguments are
        // forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.backImage = backImage;
        this.titleText = titleText;
        this.shareImage = shareImage;
        this.loadingAnimation = loadingAnimation;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.heroImage = heroImage;
        this.headerLayout = headerLayout;
        this.countText = countText;
        this.starImage = starImage;
        this.closeImage = closeImage;
        this.menuImage = menuImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.actionsLayout = actionsLayout;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.itemsList = itemsList;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

    /**
     * Same result as the four-argument form called with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        // inflateInternal is generic, so its result is inferred as DashboardBinding here and needs
        // no explicit cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard, parent, attachToParent, component);
    }
}
