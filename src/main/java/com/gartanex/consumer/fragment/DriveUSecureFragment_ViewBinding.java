/*
 * Looks up the required du_secure_recycler_view id in the given root view and stores it as the
 * fragment's recyclerView, throwing if it is missing or not a RecyclerView. unbind only drops this
 * binding's fragment reference.
 */
package com.gartanex.consumer.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class DriveUSecureFragment_ViewBinding implements Unbinder {
  private DriveUSecureFragment target;

  public DriveUSecureFragment_ViewBinding(DriveUSecureFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.du_secure_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
