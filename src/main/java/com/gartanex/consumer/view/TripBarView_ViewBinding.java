/*
 * Binds TripBarView's five views by id and clears them again on unbind. The constructor looks up
 * each id in source, with the one-argument form searching the view itself, and fails naming the
 * field if a required view is missing or of the wrong type.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class TripBarView_ViewBinding implements Unbinder {
  private TripBarView target;

  public TripBarView_ViewBinding(TripBarView target) {
    this(target, target);
  }

  public TripBarView_ViewBinding(TripBarView target, View source) {
    this.target = target;

    target.mOption1 = Utils.findRequiredViewAsType(source, R.id.option_1, "field 'mOption1'", TextView.class);
    target.mOption2 = Utils.findRequiredViewAsType(source, R.id.option_2, "field 'mOption2'", TextView.class);
    target.mOption3 = Utils.findRequiredViewAsType(source, R.id.option_3, "field 'mOption3'", TextView.class);
    target.mSeparator1 = Utils.findRequiredView(source, R.id.separator_1, "field 'mSeparator1'");
    target.mSeparator2 = Utils.findRequiredView(source, R.id.separator_2, "field 'mSeparator2'");
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes a second unbind throw instead of running twice; every
    // bound field is then set back to null.
    TripBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOption1 = null;
    target.mOption2 = null;
    target.mOption3 = null;
    target.mSeparator1 = null;
    target.mSeparator2 = null;
  }
}
