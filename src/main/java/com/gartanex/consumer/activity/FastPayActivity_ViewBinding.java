/*
 * Binds FastPayActivity's toolbar from source by id and clears it in unbind; the toolbar is
 * required, and unbinding twice throws.
 */
package com.gartanex.consumer.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class FastPayActivity_ViewBinding implements Unbinder {
  private FastPayActivity target;

  public FastPayActivity_ViewBinding(FastPayActivity target, View source) {
    this.target = target;

    // onCreate finds the cancel button inside this toolbar, so the toolbar must be bound before
    // that lookup runs.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FastPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
