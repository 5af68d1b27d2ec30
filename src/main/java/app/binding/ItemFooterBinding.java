/*
 * Abstract data-binding holder for a layout with a ConstraintLayout container, two text views, an
 * ImageButton and a RecyclerView, each exposed as a public final field. inflate() supplies the
 * default DataBindingComponent to inflateWithBinding(). That method passes the layout id to
 * ViewDataBinding.inflateInternal, which inflates it and constructs the matching concrete binding.
 * OverlayBinding is one subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemFooterBinding extends ViewDataBinding {

  @NonNull public final TextView subtitle;

  @NonNull public final ConstraintLayout container;

  @NonNull public final TextView label;

  @NonNull public final ImageButton closeButton;

  @NonNull public final RecyclerView list;

  /**
   * Takes no bindable variables of its own; OverlayBinding passes 0 for localFieldCount and hands
   * in views from its mapped array.
   */
  protected ItemFooterBinding(
      Object DataBindingComponent,
      View root_,
      int localFieldCount,
      TextView subtitle,
      ConstraintLayout container,
      TextView label,
      ImageButton closeButton,
      RecyclerView list
  ) {
    super(DataBindingComponent, root_, localFieldCount);
    this.subtitle = subtitle;
    this.container = container;
    this.label = label;
    this.closeButton = closeButton;
    this.list = list;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup_, boolean attach) {
    return inflateWithBinding(inflater, viewGroup_, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFooterBinding inflateWithBinding(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup_, boolean attach, Object DataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131558730, viewGroup_, attach, DataBindingComponent);
  }
}
