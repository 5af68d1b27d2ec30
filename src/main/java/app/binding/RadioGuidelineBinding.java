/*
 * Declares typed references to six views (two guidelines, an icon, a container, a label and a
 * radio button) over the data-binding base class. Both static inflate methods take an existing
 * view and bind it rather than inflating anything. They return the binding the library builds for
 * that layout id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGuidelineBinding extends ViewDataBinding {

  @NonNull public final Guideline guidelineStart;
  @NonNull public final Guideline guidelineEnd;
  @NonNull public final AppCompatImageView iconImage;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final TextView labelText;
  @NonNull public final AppCompatRadioButton radioButton;

  protected RadioGuidelineBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      Guideline guidelineStart,
      Guideline guidelineEnd,
      AppCompatImageView iconImage,
      ConstraintLayout contentLayout,
      TextView labelText,
      AppCompatRadioButton radioButton) {
    super(bindingComponent, root, localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.radioButton = radioButton;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil, which is null unless one has
   * been set.
   */
  public static RadioGuidelineBinding inflate(@NonNull final View rootView) {
    return inflate(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioGuidelineBinding inflate(@NonNull final View rootView,
      final Object bindingComponent) {
    // The layout id tells the library which binding class to build for rootView, and the result is
    // cast to this type.
    return (RadioGuidelineBinding) ViewDataBinding.bind(bindingComponent, rootView, 2131558566);
  }
}
