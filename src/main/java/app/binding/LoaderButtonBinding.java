/*
 * Abstract data-binding base for a layout with two progress bars, three text views, an image, a
 * button, two ConstraintLayouts and a RecyclerView. The fields are filled once in the protected
 * constructor. The inflate overloads build an instance through ViewDataBinding.inflateInternal,
 * which returns the concrete subclass for this layout. The loading flag is held here, and a
 * subclass supplies setLoading to store it and apply it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoaderButtonBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView itemsList;

    /**
     * Holds the value last given to setLoading; it is protected so a subclass can read it while
     * binding.
     */
    protected boolean loading;

    /**
     * Two ProgressBars, two ConstraintLayouts and three AppCompatTextViews are passed
     * positionally. The first ProgressBar becomes progressBar and the second becomes loadingBar.
     * The first ConstraintLayout becomes contentLayout and the second becomes footerLayout.
     */
    protected LoaderButtonBinding(Object obj, View view, int i, ProgressBar progressBar, AppCompatTextView appCompatTextView, ImageView imageView, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ProgressBar progressBar2, RecyclerView recyclerView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // obj, view and i pass unchanged to ViewDataBinding.
        super(obj, view, i);
        this.progressBar = progressBar;
        this.titleText = appCompatTextView;
        this.iconView = imageView;
        this.actionButton = appCompatButton;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.loadingBar = progressBar2;
        this.itemsList = recyclerView;
        this.subtitleText = appCompatTextView2;
        this.priceText = appCompatTextView3;
    }

    @NonNull
    public static LoaderButtonBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoaderButtonBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the layout and attaches it to viewGroup when z is true. The
        // cast assumes the binding it returns for this layout is a LoaderButtonBinding.
        return (LoaderButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558722, viewGroup, z, obj);
    }

    /**
     * Abstract, so every concrete subclass must implement it.
     */
    public abstract void setLoading(boolean z);
}
