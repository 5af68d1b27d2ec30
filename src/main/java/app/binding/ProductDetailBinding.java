/*
 * Abstract data binding for a product detail layout. It holds eleven views as final public fields:
 * a logo, an action button, an animation, a badge, title, subtitle and price texts, an original
 * price, a discount, a rating and an image. A concrete subclass passes these views to the
 * protected constructor, which stores them after the ViewDataBinding setup. The static inflate
 * methods go through ViewDataBinding.inflateInternal, which returns the binding registered for the
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final AppCompatImageView logoView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final TextView ratingView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final TextView originalPriceView;

    /**
     * The parameter order differs from the field order, and many parameters share the TextView or
     * AppCompatTextView types. A subclass that swaps two of them still compiles, so this order is
     * what ties each view to its field.
     */
    protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView logoView, AppCompatButton actionButton,
        LottieAnimationView animationView, TextView badgeView, AppCompatTextView titleView,
        AppCompatTextView subtitleView, AppCompatTextView priceView, TextView originalPriceView,
        TextView discountView, TextView ratingView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.actionButton = actionButton;
        this.animationView = animationView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.discountView = discountView;
        this.ratingView = ratingView;
        this.imageView = imageView;
    }

    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Uses the global default component, which stays null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object component) {
        // The cast assumes the layout resource is bound to a ProductDetailBinding subclass; a
        // mismatch throws ClassCastException here.
        return (ProductDetailBinding)ViewDataBinding.inflateInternal(inflater, 2131558760, parent, attachToParent, component);
    }
}
