/*
 * Binds DUWalletActivity's toolbar, animation overlay, animation view and title to views found by
 * id in source, and unbinds them through ButterKnife's Unbinder. unbind clears the stored activity
 * before nulling the four fields, so a second call throws rather than repeating the work.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;

public class DUWalletActivity_ViewBinding implements Unbinder {
  private DUWalletActivity target;

  public DUWalletActivity_ViewBinding(DUWalletActivity target, View source) {
    this.target = target;

    // The activity later finds its cancel button and subtitle inside this toolbar, so the toolbar
    // must exist in the layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.animation_lyt = Utils.findRequiredViewAsType(source, R.id.animation_lyt, "field 'animation_lyt'", ConstraintLayout.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'actionBarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DUWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.animation_lyt = null;
    target.animation_view = null;
    target.actionBarTitle = null;
  }
}
