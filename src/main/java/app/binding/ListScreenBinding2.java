/*
 * Abstract data-binding holder for a screen layout with a RelativeLayout, a Lottie animation, an
 * image, a button, a title and a RecyclerView. Both factory methods inflate it with no parent, so
 * the caller places binding.getRoot() wherever it is shown.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ListScreenBinding2 extends ViewDataBinding {

  /**
   * A public field separate from root_, which is the view ViewDataBinding keeps as the binding
   * root and returns from getRoot().
   */
  @NonNull public final RelativeLayout root;

  @NonNull public final LottieAnimationView animation;

  @NonNull public final ImageView icon;

  @NonNull public final AppCompatButton button;

  @NonNull public final AppCompatTextView title;

  @NonNull public final RecyclerView list;

  protected ListScreenBinding2(
      Object DataBindingComponent,
      View root_,
      int localFieldCount,
      RelativeLayout root,
      LottieAnimationView animation,
      ImageView icon,
      AppCompatButton button,
      AppCompatTextView title,
      RecyclerView list
  ) {
    super(DataBindingComponent, root_, localFieldCount);
    this.root = root;
    this.animation = animation;
    this.icon = icon;
    this.button = button;
    this.title = title;
    this.list = list;
  }

  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListScreenBinding2 inflateWithBinding(@NonNull LayoutInflater inflater,
      Object DataBindingComponent) {
    // With a null parent and attach false, the layout is inflated without parent-supplied layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, 2131558511, null, false, DataBindingComponent);
  }
}
