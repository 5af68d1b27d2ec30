/*
 * Holds typed references to four views of one layout (a constraint layout, a floating action
 * button, a Lottie animation view and a recycler view) on top of the data-binding base class. The
 * fields are final and are set once by subclasses through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout constraintLayout;
  @NonNull public final FloatingActionButton fab;
  @NonNull public final LottieAnimationView lottieAnimationView;
  @NonNull public final RecyclerView recyclerView;

  /**
   * Views arrive in a different order from the field declarations, so a subclass must pass them by
   * position exactly as listed here.
   */
  protected FabListBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      LottieAnimationView lottieAnimationView,
      FloatingActionButton fab,
      ConstraintLayout constraintLayout,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.fab = fab;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
  }
}
