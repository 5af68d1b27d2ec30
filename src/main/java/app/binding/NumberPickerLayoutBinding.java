/*
 * Declares typed references for a data-bound form built from R.layout.number_picker_layout. The
 * form has three number pickers, four edit texts, three cards, fifteen text views, two icons and
 * an image, three containers, a scroll view, a progress bar and a guideline, plus a pendingUpdate
 * variable. The class is abstract. ViewDataBinding.inflateInternal creates the layout and returns
 * the concrete binding that the data binding component maps to it, which is cast to this type.
 * That subclass implements setPendingUpdate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;
import com.shawnlin.numberpicker.NumberPicker;

public abstract class NumberPickerLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final AppCompatTextView label1;

    public final MaterialCardView card1;

    public final AppCompatTextView label2;

    public final MaterialCardView card2;

    public final AppCompatTextView label3;

    public final MaterialCardView card3;

    public final AppCompatTextView label4;

    public final AppCompatButton actionButton;

    public final ConstraintLayout container1;

    public final AppCompatTextView label5;

    public final AppCompatEditText input1;

    public final AppCompatEditText input2;

    public final AppCompatEditText input3;

    public final AppCompatEditText input4;

    public final ConstraintLayout container2;

    public final AppCompatTextView label6;

    public final ImageView image;

    public final NestedScrollView scrollView;

    public final ConstraintLayout container3;

    public final AppCompatTextView label7;

    public final AppCompatImageView icon2;

    public final AppCompatTextView label8;

    public final AppCompatTextView label9;

    public final AppCompatTextView label10;

    public final AppCompatTextView label11;

    public final AppCompatTextView label12;

    public final AppCompatTextView pucError;

    public final AppCompatTextView label14;

    public final NumberPicker picker1;

    public final AppCompatTextView label15;

    public final NumberPicker picker2;

    public final NumberPicker picker3;

    public final ProgressBar progressBar;

    public final Guideline guideline;

    /**
     * Protected so the concrete subclass, which implements setPendingUpdate, can store and read
     * the flag.
     */
    protected boolean pendingUpdate;

    /**
     * Parameter order differs from field declaration order: progressBar comes first, and the
     * thirteenth text view parameter goes to pucError. Callers must follow this signature, not the
     * field list.
     */
    protected NumberPickerLayoutBinding(Object obj, View view, int localFieldCount, ProgressBar progressBar, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, MaterialCardView materialCardView, AppCompatTextView appCompatTextView2, MaterialCardView materialCardView2, AppCompatTextView appCompatTextView3, MaterialCardView materialCardView3, AppCompatTextView appCompatTextView4, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView5, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, AppCompatEditText appCompatEditText4, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView6, ImageView imageView, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView7, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, NumberPicker numberPicker, AppCompatTextView appCompatTextView15, NumberPicker numberPicker2, NumberPicker numberPicker3, Guideline guideline) {
        // obj is the binding component, view the inflated root and localFieldCount the number of
        // observed fields, all kept by ViewDataBinding.
        super(obj, view, localFieldCount);
        this.progressBar = progressBar;
        this.iconImage = appCompatImageView;
        this.label1 = appCompatTextView;
        this.card1 = materialCardView;
        this.label2 = appCompatTextView2;
        this.card2 = materialCardView2;
        this.label3 = appCompatTextView3;
        this.card3 = materialCardView3;
        this.label4 = appCompatTextView4;
        this.actionButton = appCompatButton;
        this.container1 = constraintLayout;
        this.label5 = appCompatTextView5;
        this.input1 = appCompatEditText;
        this.input2 = appCompatEditText2;
        this.input3 = appCompatEditText3;
        this.input4 = appCompatEditText4;
        this.container2 = constraintLayout2;
        this.label6 = appCompatTextView6;
        this.image = imageView;
        this.scrollView = nestedScrollView;
        this.container3 = constraintLayout3;
        this.label7 = appCompatTextView7;
        this.icon2 = appCompatImageView2;
        this.label8 = appCompatTextView8;
        this.label9 = appCompatTextView9;
        this.label10 = appCompatTextView10;
        this.label11 = appCompatTextView11;
        this.label12 = appCompatTextView12;
        this.pucError = appCompatTextView13;
        this.label14 = appCompatTextView14;
        this.picker1 = numberPicker;
        this.label15 = appCompatTextView15;
        this.picker2 = numberPicker2;
        this.picker3 = numberPicker3;
        this.guideline = guideline;
    }

    @NonNull
    public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the process-wide default component from DataBindingUtil and passes it on as the
        // nullable obj argument of the overload below.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract; how a new value reaches the views is decided by the concrete binding, not by this
     * class.
     */
    public abstract void setPendingUpdate(boolean pendingUpdate);

    @Deprecated
    @NonNull
    public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The cast holds only if the data binding component maps this layout to a subclass of this
        // type; otherwise it throws ClassCastException.
        return (NumberPickerLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.number_picker_layout, viewGroup, attachToParent, obj);
    }
}
