/*
 * Abstract data-binding base for a form layout. It holds typed references to its button, edit
 * texts, text views, images, progress bar, scroll view and guideline, plus a protected updating
 * flag. A concrete subclass supplies the views through the constructor and implements setUpdating.
 * Callers get an instance through inflate, which inflates the layout resource and returns the
 * binding the data-binding library builds for it. The two inflate overloads differ only in the
 * binding component: the shorter one passes DataBindingUtil's default component.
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

public abstract class FormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  @NonNull
  public final AppCompatEditText editText4;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  /**
   * Type: androidx.appcompat.widget.AppCompatImageView
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Type: androidx.appcompat.widget.AppCompatTextView
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Type: androidx.appcompat.widget.AppCompatTextView
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  /**
   * Filled from the constructor's text3 parameter; every other field takes the parameter of the
   * same name.
   */
  @NonNull
  public final AppCompatTextView stateText;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final Guideline guideline;

  /**
   * Protected so a subclass's setUpdating can store into it; nothing in this class reads or writes
   * it.
   */
  protected boolean updating;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The view parameters come in a different order from the field declarations, so a subclass must
   * pass them in this parameter order. _localFieldCount is handed straight to ViewDataBinding.
   */
  protected FormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView titleText, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatEditText editText1, @NonNull AppCompatEditText editText2,
      @NonNull AppCompatEditText editText3, @NonNull AppCompatEditText editText4,
      @NonNull ImageView imageView, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView text, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView text4, @NonNull AppCompatTextView text5,
      @NonNull AppCompatTextView text6, @NonNull Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.text = text;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.stateText = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.guideline = guideline;
  }

  /**
   * Implemented by the concrete binding; declared here so callers can set the value through this
   * base type.
   */
  public abstract void setUpdating(boolean updating);

  @NonNull
  public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource into parent, attaching it when attachToParent
    // is true. It returns the binding created for that layout, which is returned here as this base
    // type.
    return ViewDataBinding.inflateInternal(inflater, 2131558724, parent, attachToParent, component);
  }
}
