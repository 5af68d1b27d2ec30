/*
 * Binds an onboarding screen rooted at a ConstraintLayout: a ViewPager, a circle page indicator, a
 * guideline, and left and right buttons. Both inflate overloads inflate the onboarding2 layout and
 * pass its root to bind. bind looks up each child in order and throws for the first id not found.
 * The binding only holds references; nothing here connects the indicator to the pager or handles
 * the buttons.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.gartanex.consumer.R;

import me.relex.circleindicator.CircleIndicator;

import androidx.viewbinding.ViewBindings;

public final class OnboardingBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton leftButton;

  @NonNull
  public final AppCompatButton rightButton;

  @NonNull
  public final ViewPager pager;

  private OnboardingBinding2(@NonNull ConstraintLayout rootView,
                             @NonNull CircleIndicator indicator, @NonNull Guideline guideline,
                             @NonNull AppCompatButton leftButton,
                             @NonNull AppCompatButton rightButton, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.guideline = guideline;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.pager = pager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no source of layout params, so the layout_ attributes on
    // the layout's root are not applied. Attach is false because there is no parent to add to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards keeps the returned view as the
    // inflated root; the inflater would return parent if it attached.
    View root = inflater.inflate(R.layout.onboarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding2 bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.onboarding_guideline;
      // The Guideline is looked up like any other child and must be present, even though it is
      // only a layout helper.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.leftButton;
      AppCompatButton leftButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      AppCompatButton rightButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new OnboardingBinding2((ConstraintLayout) rootView, indicator, guideline, leftButton,
          rightButton, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
