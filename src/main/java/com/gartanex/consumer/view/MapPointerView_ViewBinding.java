/*
 * Binds the four child views that the map pointer uses for its label and states to its fields, and
 * nulls them on unbind. Binding must happen before the pointer's state methods are called.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class MapPointerView_ViewBinding implements Unbinder {
  private MapPointerView target;

  public MapPointerView_ViewBinding(MapPointerView target) {
    // Uses the pointer view itself as the place to search for the four ids.
    this(target, target);
  }

  public MapPointerView_ViewBinding(MapPointerView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class, and the quoted
    // field name goes into that error message.
    target.mSetPickupDetails = Utils.findRequiredViewAsType(source, R.id.ll_set_pickup_details, "field 'mSetPickupDetails'", LinearLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_loader, "field 'mProgress'", ProgressBar.class);
    target.pointerText = Utils.findRequiredViewAsType(source, R.id.point_text, "field 'pointerText'", TextView.class);
    target.topPortion = Utils.findRequiredViewAsType(source, R.id.top_portion, "field 'topPortion'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MapPointerView target = this.target;
    // Guards against unbinding twice, since the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetPickupDetails = null;
    target.mProgress = null;
    target.pointerText = null;
    target.topPortion = null;
  }
}
