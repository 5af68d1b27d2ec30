/*
 * Holds typed references to fifteen views of the locations_item layout, under a ConstraintLayout
 * root. Only the three-argument inflate exists; it inflates the layout and calls bind. bind looks
 * each id up in array order and passes the found views to the private constructor, which reads
 * them back by index. The ids array in bind and the indexes in the constructor must stay in the
 * same order, since each slot is cast to its field's type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

/**
 * Binds the trip-details locations row: the pickup, stop and drop blocks, each with a title, an
 * address and an action text, and the lines between them.
 */
public final class LocationsItemBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout clDrop;
  @NonNull
  public final ConstraintLayout clPickup;
  @NonNull
  public final ConstraintLayout clStop;
  @NonNull
  public final View pickupLine;
  @NonNull
  public final View stopLine2;
  @NonNull
  public final TextView tvBtnTxt;
  @NonNull
  public final TextView tvBtnTxtChangeStop;
  @NonNull
  public final TextView tvBtnTxtDrop;
  @NonNull
  public final TextView tvDropAddress;
  @NonNull
  public final TextView tvDropTitle;
  @NonNull
  public final TextView tvPickUpAddress;
  @NonNull
  public final TextView tvPickUpTitle;
  @NonNull
  public final TextView tvStopAddress;
  @NonNull
  public final TextView tvStopTitle;
  @NonNull
  public final View view2;
  /**
   * views[i] matches ids[i] in bind: index 5 is tv_btn_txt and is cast to TextView, while indexes
   * 3, 4 and 14 stay plain Views. Inserting an id in bind without shifting these indexes puts
   * views into the wrong fields or throws ClassCastException.
   */
  private LocationsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.clDrop = (ConstraintLayout) views[0];
    this.clPickup = (ConstraintLayout) views[1];
    this.clStop = (ConstraintLayout) views[2];
    this.pickupLine = views[3];
    this.stopLine2 = views[4];
    this.tvBtnTxt = (TextView) views[5];
    this.tvBtnTxtChangeStop = (TextView) views[6];
    this.tvBtnTxtDrop = (TextView) views[7];
    this.tvDropAddress = (TextView) views[8];
    this.tvDropTitle = (TextView) views[9];
    this.tvPickUpAddress = (TextView) views[10];
    this.tvPickUpTitle = (TextView) views[11];
    this.tvStopAddress = (TextView) views[12];
    this.tvStopTitle = (TextView) views[13];
    this.view2 = views[14];
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the root is added to parent by hand only when attachToParent is
    // true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.locations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing is reported by its resource name.
   */
  @NonNull
  public static LocationsItemBinding bind(@NonNull View rootView) {
    int[] ids = {
        R.id.cl_drop,
        R.id.cl_pickup,
        R.id.cl_stop,
        R.id.pickup_line,
        R.id.stop_line2,
        R.id.tv_btn_txt,
        R.id.tv_btn_txt_change_stop,
        R.id.tv_btn_txt_drop,
        R.id.tv_drop_address,
        R.id.tv_drop_title,
        R.id.tv_pick_up_address,
        R.id.tv_pick_up_title,
        R.id.tv_stop_address,
        R.id.tv_stop_title,
        R.id.view2
    };
    // Each slot is filled before the next lookup, and the loop stops at the first null, so the
    // constructor only ever receives a fully filled array.
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new LocationsItemBinding((ConstraintLayout) rootView, views);
  }
}
