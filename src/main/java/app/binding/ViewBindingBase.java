/*
 * Stores five views handed in by a subclass constructor in public final fields, after passing the
 * binding component, the root and the local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base data binding for a layout with an animation, a text, a list, an image and a root layout.
 */
public abstract class ViewBindingBase extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView lottieView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final AppCompatTextView textView;

  /**
   * Subclasses pass the views already cast to these types. The parameter order differs from the
   * field declaration order, so arguments must follow the parameter order.
   */
  protected ViewBindingBase(Object bindingComponent, View rootView, int localFieldCount,
      LottieAnimationView lottieView,
      AppCompatTextView textView,
      RecyclerView recyclerView,
      ImageView imageView,
      ConstraintLayout rootLayout) {
    super(bindingComponent, rootView, localFieldCount);
    this.lottieView = lottieView;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }
}
