/*
 * Declares the data-binding holder for a layout bound to a DUCoinsDetailsDataPojo, exposing eleven
 * views such as a Lottie animation, a RecyclerView and a button. Callers get an instance from
 * inflate(), which passes the default DataBindingComponent to inflateWithBinding(). That method
 * asks ViewDataBinding.inflateInternal to inflate the layout and build the concrete subclass for
 * it. The model is then supplied through setCoinsDetails().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo;

public abstract class CoinsDetailsBinding2 extends ViewDataBinding {

  /**
   * Protected so the concrete subclass can keep the model it receives; nothing in this class
   * writes it.
   */
  protected DUCoinsDetailsDataPojo coinsDetails;

  @NonNull public final LottieAnimationView animation;

  @NonNull public final AppCompatImageView icon;

  @NonNull public final AppCompatTextView title;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final RecyclerView list;

  @NonNull public final ConstraintLayout container;

  @NonNull public final AppCompatTextView amount;

  @NonNull public final AppCompatTextView subtitle;

  @NonNull public final AppCompatButton button;

  @NonNull public final ConstraintLayout footer;

  @NonNull public final ImageView badge;

  /**
   * localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The view arguments are stored unchanged.
   */
  protected CoinsDetailsBinding2(
      Object DataBindingComponent,
      View root_,
      int localFieldCount,
      LottieAnimationView animation,
      AppCompatImageView icon,
      AppCompatTextView title,
      NestedScrollView scrollView,
      RecyclerView list,
      ConstraintLayout container,
      AppCompatTextView amount,
      AppCompatTextView subtitle,
      AppCompatButton button,
      ConstraintLayout footer,
      ImageView badge
  ) {
    super(DataBindingComponent, root_, localFieldCount);
    this.animation = animation;
    this.icon = icon;
    this.title = title;
    this.scrollView = scrollView;
    this.list = list;
    this.container = container;
    this.amount = amount;
    this.subtitle = subtitle;
    this.button = button;
    this.footer = footer;
    this.badge = badge;
  }

  @NonNull
  public static CoinsDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup_, boolean attach) {
    return inflateWithBinding(inflater, viewGroup_, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoinsDetailsBinding2 inflateWithBinding(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup_, boolean attach, Object DataBindingComponent) {
    // The layout is identified by this resource id, and attach decides whether the inflated tree
    // is added to viewGroup_.
    return ViewDataBinding.inflateInternal(inflater, 2131558759, viewGroup_, attach, DataBindingComponent);
  }

  /**
   * Abstract: how the model reaches the views is decided by the concrete subclass.
   */
  public abstract void setCoinsDetails(
      DUCoinsDetailsDataPojo coinsDetails);
}
