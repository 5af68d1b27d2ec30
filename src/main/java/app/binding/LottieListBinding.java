/*
 * Inflates or wraps a layout whose ConstraintLayout root holds a Lottie animation view, a
 * RecyclerView, two nested ConstraintLayouts, three image views and five text views. inflate
 * builds the view detached, optionally adds it to the parent, and hands it to bind. bind resolves
 * twelve children by id in a fixed order, then returns a holder with every field set or throws a
 * NullPointerException naming the first missing id. There is no one-argument inflate, so callers
 * pass a parent or null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class LottieListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the view class from the Lottie animation library, so the layout must declare that
   * exact type under this id for the cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  private LottieListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerList, @NonNull AppCompatTextView titleText,
      @NonNull ImageView firstIcon, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView firstLabel, @NonNull ImageView secondIcon, @NonNull TextView secondLabel,
      @NonNull ImageView thirdIcon, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.firstIcon = firstIcon;
    this.headerLayout = headerLayout;
    this.firstLabel = firstLabel;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.thirdIcon = thirdIcon;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, which bind needs.
    // Passing parent still lets layout params be built from it.
    View root = inflater.inflate(R.layout.lottie_list_0, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    // id always holds the id of the lookup in progress. If the first eleven views are found but
    // fourthLabel is absent, the break leaves id equal to R.id.fourthLabel, and the message
    // carries that resource name.
    missingId: {
      id = R.id.animationView;
      // A view that exists under this id but has another class fails this cast with
      // ClassCastException, not with the missing-view error.
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourthLabel;
      TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeed. The root must be a ConstraintLayout or this
      // cast throws.
      return new LottieListBinding((ConstraintLayout) rootView, animationView, contentLayout,
          recyclerList, titleText, firstIcon, headerLayout, firstLabel, secondIcon, secondLabel,
          thirdIcon, thirdLabel, fourthLabel);
    }
    // The resource name, not the raw integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
