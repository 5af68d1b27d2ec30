/*
 * Assigns MyDrivesFragment's five view fields from the inflated layout when ButterKnife.bind runs
 * in onCreateView, and unbind clears them again. Each lookup is required, so a layout missing one
 * of these ids, or holding the wrong view type, fails during binding instead of leaving a null
 * field.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.tabhost.MaterialTabHost;

public class MyDrivesFragment_ViewBinding implements Unbinder {
  private MyDrivesFragment target;

  public MyDrivesFragment_ViewBinding(MyDrivesFragment target, View source) {
    this.target = target;

    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tabHost'", MaterialTabHost.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    // toolbarSpace and bottomSpace are declared as plain View, so no cast is needed.
    target.toolbarSpace = Utils.findRequiredView(source, R.id.toolbar_space, "field 'toolbarSpace'");
    target.bottomSpace = Utils.findRequiredView(source, R.id.bottom_space, "field 'bottomSpace'");
  }

  @Override
  public void unbind() {
    // The reference to the fragment is dropped and the fields assigned on it are cleared.
    MyDrivesFragment target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHost = null;
    target.pager = null;
    target.container = null;
    target.toolbarSpace = null;
    target.bottomSpace = null;
  }

}
