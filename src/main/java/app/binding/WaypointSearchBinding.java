/*
 * Holds typed references to the results list and search background of the top_booking_rv_layout
 * layout, under a LinearLayout root. bind looks both ids up in order, and the private constructor
 * unpacks them by index.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

/**
 * Binds the waypoint search row: the search results list and the search box background.
 */
public final class WaypointSearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final View searchBackground;

  private WaypointSearchBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    // Index 0 is results_list and must be a RecyclerView or this cast throws; index 1 may be any
    // View.
    this.resultsList = (RecyclerView) views[0];
    this.searchBackground = views[1];
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaypointSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand, and only when attachToParent is true; a null parent with true
    // throws at addView.
    View root = inflater.inflate(R.layout.top_booking_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing is reported by its resource name.
   */
  @NonNull
  public static WaypointSearchBinding bind(@NonNull View rootView) {
    int[] ids = {
        R.id.results_list,
        R.id.search_background
    };
    View[] views = new View[ids.length];
    // The loop stops at the first id not found, so a layout missing both views reports
    // results_list.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new WaypointSearchBinding((LinearLayout) rootView, views);
  }
}
