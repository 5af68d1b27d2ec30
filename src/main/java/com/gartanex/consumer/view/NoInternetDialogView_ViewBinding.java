/*
 * Binds the open-settings button of the no-internet dialog to its field and clears it on unbind,
 * which can be called only once.
 */
package com.gartanex.consumer.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class NoInternetDialogView_ViewBinding implements Unbinder {
  private NoInternetDialogView target;

  public NoInternetDialogView_ViewBinding(NoInternetDialogView target) {
    this(target, target);
  }

  public NoInternetDialogView_ViewBinding(NoInternetDialogView target, View source) {
    this.target = target;

    // Throws if the button is missing or not a TradeGothicTextView.
    target.mOpenSettingsButton = Utils.findRequiredViewAsType(source, R.id.tv_open_settings_button, "field 'mOpenSettingsButton'", TradeGothicTextView.class);
  }

  @Override
  public void unbind() {
    NoInternetDialogView target = this.target;
    // Rejects a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOpenSettingsButton = null;
  }
}
