/*
 * Connects CarTransmissionBarView's option and separator fields to the views with matching ids,
 * and clears those fields again on unbind.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class CarTransmissionBarView_ViewBinding implements Unbinder {
  private CarTransmissionBarView target;

  /**
   * Uses the target itself as the view tree to search.
   */
  public CarTransmissionBarView_ViewBinding(CarTransmissionBarView target) {
    this(target, target);
  }

  public CarTransmissionBarView_ViewBinding(CarTransmissionBarView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, so a layout lacking any of the five
    // views fails here and not at a later use.
    target.mOption1 = Utils.findRequiredViewAsType(source, R.id.option1, "field 'mOption1'", TextView.class);
    target.mOption2 = Utils.findRequiredViewAsType(source, R.id.option2, "field 'mOption2'", TextView.class);
    target.mOption3 = Utils.findRequiredViewAsType(source, R.id.option3, "field 'mOption3'", TextView.class);
    target.mSeparator1 = Utils.findRequiredView(source, R.id.separator_1, "field 'mSeparator1'");
    target.mSeparator2 = Utils.findRequiredView(source, R.id.separator_2, "field 'mSeparator2'");
  }

  @Override
  public void unbind() {
    CarTransmissionBarView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOption1 = null;
    target.mOption2 = null;
    target.mOption3 = null;
    target.mSeparator1 = null;
    target.mSeparator2 = null;
  }
}
