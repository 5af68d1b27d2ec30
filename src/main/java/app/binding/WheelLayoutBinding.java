/*
 * Binds a wheel screen layout: three Guideline views, an action button, an image, a title, a
 * LuckyWheelView and its pointer image. inflate creates R.layout.wheel_layout, optionally adds it
 * to a parent and calls bind. bind finds each child in a fixed order and either builds the binding
 * or throws NullPointerException with the resource name of the first missing id.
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
import androidx.constraintlayout.widget.Guideline;

import com.gartanex.consumer.R;

import rubikstudio.library.LuckyWheelView;
import androidx.viewbinding.ViewBindings;

public final class WheelLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final AppCompatImageView wheelPointer;

  @NonNull
  public final Guideline guidelineBottom;

  /**
   * Views are assigned by position; the title passed in comes from R.id.wheelTitleText, while
   * every other field shares its name with its lookup id.
   */
  private WheelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull AppCompatButton actionButton,
      @NonNull ImageView imageView, @NonNull AppCompatTextView titleText,
      @NonNull Guideline guidelineEnd, @NonNull LuckyWheelView luckyWheel,
      @NonNull AppCompatImageView wheelPointer, @NonNull Guideline guidelineBottom) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.titleText = titleText;
    this.guidelineEnd = guidelineEnd;
    this.luckyWheel = luckyWheel;
    this.wheelPointer = wheelPointer;
    this.guidelineBottom = guidelineBottom;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so the returned view is the wheel layout root
    // rather than the parent; otherwise bind would receive the parent and search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.wheel_layout, parent, false);
    // When this is true, parent must be non-null; addView appends the root as the parent's last
    // child, using the layout params that inflate generated from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guidelineStart;
      // Guidelines are required like any other view, so a layout without R.id.guidelineStart fails
      // to bind even though a guideline draws nothing.
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.wheelTitleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      // The cast requires the view declared under R.id.luckyWheel to be a LuckyWheelView or a
      // subclass of it.
      LuckyWheelView luckyWheel = (LuckyWheelView) ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.wheelPointer;
      AppCompatImageView wheelPointer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (wheelPointer == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      return new WheelLayoutBinding((ConstraintLayout) rootView, guidelineStart, actionButton,
          imageView, titleText, guidelineEnd, luckyWheel, wheelPointer, guidelineBottom);
    }
    // Only the first missing id is reported; once it is present, the next missing one, if any, is
    // reported on the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
