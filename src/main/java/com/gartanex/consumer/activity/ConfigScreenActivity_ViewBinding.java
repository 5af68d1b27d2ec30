/*
 * Fills ConfigScreenActivity's five view fields from a layout and clears them again, as a
 * ButterKnife Unbinder. The constructor resolves every field by id within source. unbind first
 * forgets the activity, so a repeat call throws, then sets each field back to null so the activity
 * no longer holds the views.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;

public class ConfigScreenActivity_ViewBinding implements Unbinder {
  private ConfigScreenActivity target;

  public ConfigScreenActivity_ViewBinding(ConfigScreenActivity target, View source) {
    this.target = target;

    // All five views are required: if source lacks one of these ids, or the view there has a
    // different class, binding fails with an exception instead of leaving a null field.
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.noInternetMessage = Utils.findRequiredViewAsType(source, R.id.no_internet_message, "field 'noInternetMessage'", RelativeLayout.class);
    target.crossButton = Utils.findRequiredViewAsType(source, R.id.cross_button, "field 'crossButton'", ImageView.class);
    target.trustedPlaceholder = Utils.findRequiredViewAsType(source, R.id.trusted_placeholder, "field 'trustedPlaceholder'", AppCompatTextView.class);
    target.errorMessageArea = Utils.findRequiredViewAsType(source, R.id.errorMessageArea, "field 'errorMessageArea'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConfigScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
    target.noInternetMessage = null;
    target.crossButton = null;
    target.trustedPlaceholder = null;
    target.errorMessageArea = null;
  }
}
