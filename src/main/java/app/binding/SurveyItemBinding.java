/*
 * Holds typed references to five views of the b_survey_rv_layout layout, under a LinearLayout
 * root. The three-argument inflate inflates and calls bind. bind looks each id up in array order
 * into a views array, which the private constructor unpacks by index.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

/**
 * Binds the booking-tracking survey row: icon, title, subtitle, the "tell us" action and the divider below.
 */
public final class SurveyItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTellUs;

  @NonNull
  public final View view1;

  /**
   * Indexes follow the ids array in bind, where subtitle_text comes before title_text: views[1] is
   * the subtitle and views[2] the title. view1 at index 4 is kept as a plain View.
   */
  private SurveyItemBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.icon = (ImageView) views[0];
    this.subtitleText = (TextView) views[1];
    this.titleText = (TextView) views[2];
    this.tvTellUs = (TextView) views[3];
    this.view1 = views[4];
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; a null parent with true throws
    // at addView.
    View root = inflater.inflate(R.layout.b_survey_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing is reported by its resource name.
   */
  @NonNull
  public static SurveyItemBinding bind(@NonNull View rootView) {
    int[] ids = {
        R.id.icon,
        R.id.subtitle_text,
        R.id.title_text,
        R.id.tv_tell_us,
        R.id.view1
    };
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException after all five views
    // were found.
    return new SurveyItemBinding((LinearLayout) rootView, views);
  }
}
