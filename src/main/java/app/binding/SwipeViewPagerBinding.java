/*
 * Binds a layout with two guidelines, an AppCompatButton and a DUSwipingControlViewpager under a
 * ConstraintLayout root. Both inflate overloads build the view from a layout resource and pass it
 * to bind. bind finds the four children by id in a fixed order and throws a NullPointerException
 * naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.DUSwipingControlViewpager;
import androidx.viewbinding.ViewBindings;

public final class SwipeViewPagerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final DUSwipingControlViewpager viewPager;

  private SwipeViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline topGuideline,
      @NonNull AppCompatButton confirmButton, @NonNull Guideline bottomGuideline,
      @NonNull DUSwipingControlViewpager viewPager) {
    this.rootView = rootView;
    this.topGuideline = topGuideline;
    this.confirmButton = confirmButton;
    this.bottomGuideline = bottomGuideline;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the view comes back detached. With no parent
   * given, the inflater does not apply the root's own layout parameters from the XML.
   */
  @NonNull
  public static SwipeViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false lets parent supply layout params without adding
    // the view. Adding happens below only when asked, and a null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.swipe_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeViewPagerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The two Guideline lookups come before and after the button, and all four lookups must
    // succeed. The first null leaves its id in id for the message.
    missingId: {
      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, R.id.topGuideline);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, R.id.bottomGuideline);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.viewPager;
      DUSwipingControlViewpager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new SwipeViewPagerBinding((ConstraintLayout) rootView, topGuideline, confirmButton,
          bottomGuideline, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
