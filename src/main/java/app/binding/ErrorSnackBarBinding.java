/*
 * Declares the view references of a data-bound error snack bar layout: a button, two constraint
 * containers, a divider, two images, a progress bar, four labels and an ErrorSnackBarMessageView.
 * The class is abstract. A concrete ViewDataBinding subclass supplies the views and the binding
 * logic through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView;

public abstract class ErrorSnackBarBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final ConstraintLayout container1;

    /**
     * Typed as plain View, so any widget class may serve as the divider.
     */
    public final View divider;

    public final ConstraintLayout container2;

    public final AppCompatImageView image1;

    public final AppCompatImageView image2;

    public final ProgressBar progressBar;

    public final AppCompatTextView label1;

    public final ErrorSnackBarMessageView errorView;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    public final AppCompatTextView label4;

    /**
     * Hands the binding component, root view and count of observed fields to ViewDataBinding, then
     * stores each view by parameter position, so subclasses must pass them in exactly this
     * sequence.
     */
    protected ErrorSnackBarBinding(Object obj, View view, int localFieldCount, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, View view2, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ProgressBar progressBar, AppCompatTextView appCompatTextView, ErrorSnackBarMessageView errorSnackBarMessageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, localFieldCount);
        this.button = appCompatButton;
        this.container1 = constraintLayout;
        this.divider = view2;
        this.container2 = constraintLayout2;
        this.image1 = appCompatImageView;
        this.image2 = appCompatImageView2;
        this.progressBar = progressBar;
        this.label1 = appCompatTextView;
        this.errorView = errorSnackBarMessageView;
        this.label2 = appCompatTextView2;
        this.label3 = appCompatTextView3;
        this.label4 = appCompatTextView4;
    }
}
