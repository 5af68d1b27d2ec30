/*
 * Declares the data-binding class for R.layout.review_form: sixteen view fields plus a loading
 * value, with every view field final and set through the protected constructor that subclasses
 * call. The class is abstract, so callers get an instance only from inflate, which hands the
 * layout to ViewDataBinding.inflateInternal and returns the binding it produces. Attaching to the
 * parent is left to that library call rather than done here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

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
import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.view.AndRatingBar;

public abstract class ReviewFormBinding extends ViewDataBinding {
  /**
   * Holds the layout's loading value; setLoading, which subclasses implement, is the public way to
   * change it.
   */
  protected boolean loading;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatButton submitButton;

  protected ReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageButton clearButton, EditText searchInput,
      AppCompatTextView titleText, LottieAnimationView progressAnimation,
      NestedScrollView scrollView, AndRatingBar ratingBar, TextView priceText,
      TextView distanceText, RecyclerView reviewList, MaterialCardView cardView,
      AppCompatTextView nameText, AppCompatImageView avatarImage, AppCompatTextView dateText,
      AppCompatTextView statusText, AppCompatButton submitButton) {
    // Java requires this call first; the binding component, root and local field count pass
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.progressAnimation = progressAnimation;
    this.scrollView = scrollView;
    this.ratingBar = ratingBar;
    this.priceText = priceText;
    this.distanceText = distanceText;
    this.reviewList = reviewList;
    this.cardView = cardView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.statusText = statusText;
    this.submitButton = submitButton;
  }

  /**
   * Abstract, so the concrete binding decides how a new loading value is stored and applied to the
   * views.
   */
  public abstract void setLoading(boolean loading);

  @NonNull
  public static ReviewFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Fills in the component from DataBindingUtil.getDefaultComponent(), so callers of this
    // overload never supply one themselves.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // attachToParent is passed straight through, so when it is true the inflated root is added to
    // parent; the explicit type argument fixes the result type to ReviewFormBinding.
    return ViewDataBinding.<ReviewFormBinding>inflateInternal(inflater, R.layout.review_form, parent, attachToParent, component);
  }
}
