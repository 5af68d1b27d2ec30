/*
 * Declares typed public final references to eight views of a data-binding layout and provides
 * static helpers that inflate it. inflate supplies the default DataBindingComponent and delegates
 * to inflateWithComponent. That method asks ViewDataBinding.inflateInternal to inflate a fixed
 * layout resource and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.view.DUCustomEditTextView;

public abstract class EditTextScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DUCustomEditTextView inputField;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Fields are filled by position, not by declaration order: the first TextView becomes
     * titleText and the second becomes messageText, so a subclass must pass the views in exactly
     * this sequence. obj, view and i are handed unchanged to ViewDataBinding before any field is
     * set.
     */
    protected EditTextScreenBinding(Object obj, View view, int i, TextView textView, ConstraintLayout constraintLayout, TextView textView2, AppCompatButton appCompatButton, ImageButton imageButton, ProgressBar progressBar, DUCustomEditTextView dUCustomEditTextView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.titleText = textView;
        this.rootLayout = constraintLayout;
        this.messageText = textView2;
        this.submitButton = appCompatButton;
        this.closeButton = imageButton;
        this.progressBar = progressBar;
        this.inputField = dUCustomEditTextView;
        this.optionList = recyclerView;
    }

    @NonNull
    public static EditTextScreenBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditTextScreenBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast assumes that the binding inflateInternal creates for this layout is a subclass
        // of this type.
        return (EditTextScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558614, viewGroup, z, obj);
    }
}
