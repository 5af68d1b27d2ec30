/*
 * Declares the typed views of a coin-details layout for the data binding library, plus a details
 * data object that the layout is bound to. The class is abstract: inflate asks the library to
 * inflate the layout and build the concrete binding, and setDetails is left to that subclass. The
 * shorter inflate passes the library's default component to the longer one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo;

public abstract class CoinsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LottieAnimationView DUBoxLottieAnimationView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ImageView badge;

  /**
   * Nothing in this class assigns it, so it starts out null.
   */
  protected DUCoinsDetailsDataPojo details;

  protected CoinsDetailBinding(Object mapper, @NonNull View root,
      int fieldCount, @NonNull AppCompatImageView DUAddPaymentCardCoordinatorLayoutAppCompatImageView2,
      @NonNull AppCompatButton DUBoxConstraintsLayoutMaterialButtonCopy,
      @NonNull LottieAnimationView DUBoxLottieAnimationView, @NonNull TextView amount,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView headerText, @NonNull TextView monthText,
      @NonNull TextView paymentText, @NonNull TextView rewardText,
      @NonNull ImageView trailingIconView) {
    // fieldCount tells the superclass how many local fields it observes. The parameters then map
    // to fields by position, and several land under other names, such as monthText in noteText,
    // paymentText in priceText and trailingIconView in badge.
    super(mapper, root, fieldCount);
    this.icon = DUAddPaymentCardCoordinatorLayoutAppCompatImageView2;
    this.button = DUBoxConstraintsLayoutMaterialButtonCopy;
    this.DUBoxLottieAnimationView = DUBoxLottieAnimationView;
    this.amount = amount;
    this.amountText = amountText;
    this.dateText = dateText;
    this.headerText = headerText;
    this.noteText = monthText;
    this.priceText = paymentText;
    this.rewardText = rewardText;
    this.badge = trailingIconView;
  }
  @NonNull
  public static CoinsDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CoinsDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The result is cast to this type, so the binding the library builds for this layout must be
    // of this class or the cast fails.
    return (CoinsDetailBinding)inflateInternal(inflater, 2131558762, parent, attachToParent, component);
  }

  public abstract void setDetails(DUCoinsDetailsDataPojo details);
}
