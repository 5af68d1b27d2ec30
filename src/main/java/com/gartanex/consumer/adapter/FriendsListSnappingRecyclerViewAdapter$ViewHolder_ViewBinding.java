/*
 * Binds the three views of a FriendsListSnappingRecyclerViewAdapter.ViewHolder row to its fields
 * by resource id, and clears them on unbind. A lookup throws if an id is missing or has the wrong
 * type, and a second unbind throws because the first one clears the target.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class FriendsListSnappingRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendsListSnappingRecyclerViewAdapter.ViewHolder target;

  public FriendsListSnappingRecyclerViewAdapter$ViewHolder_ViewBinding(FriendsListSnappingRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;
    // The txtTitle field is filled from the view whose id is title, not txtTitle.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'txtTitle'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imageDelete, "field 'imgDelete'", ImageView.class);
    target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layoutDelete, "field 'layoutDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FriendsListSnappingRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgDelete = null;
    target.layoutDelete = null;
  }
}
