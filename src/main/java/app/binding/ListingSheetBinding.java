/*
 * Declares the views of a listing sheet as final fields on top of a data-binding base. Creation
 * and binding are left to subclasses through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListingSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Passed in separately from root, so it need not be the same view object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  protected ListingSheetBinding(Object component, View root, int localFieldCount,
      TextView titleText, ConstraintLayout rootView, TextView subtitleText,
      ImageButton closeButton, RecyclerView recyclerView) {
    // component, root and localFieldCount go straight to ViewDataBinding before the view fields
    // are set.
    super(component, root, localFieldCount);
    this.titleText = titleText;
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }
}
