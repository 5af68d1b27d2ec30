/*
 * Connects ClaimInsuranceActivity's view fields to the views of an inflated layout and later
 * disconnects them, following ButterKnife's Unbinder contract. The constructor looks up each view
 * once by id inside the given source view and stores it on the activity. unbind drops the link to
 * the activity, then nulls the same seven fields, and it may run only once per binding.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class ClaimInsuranceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the binding as already
   * cleared.
   */
  private ClaimInsuranceActivity target;

  public ClaimInsuranceActivity_ViewBinding(ClaimInsuranceActivity target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to the named class; a missing id or a
    // wrong type throws, and the quoted field text names the field in that error.
    target.actionBack = Utils.findRequiredViewAsType(source, R.id.action_back, "field 'actionBack'", ImageView.class);
    target.driveuIcon = Utils.findRequiredViewAsType(source, R.id.driveu_icon, "field 'driveuIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightViewLayout = Utils.findRequiredViewAsType(source, R.id.right_view_layout, "field 'rightViewLayout'", LinearLayout.class);
    target.claimPolicyText = Utils.findRequiredViewAsType(source, R.id.claim_policy_text, "field 'claimPolicyText'", TradeGothicTextView.class);
    target.personalInjuryLayout = Utils.findRequiredViewAsType(source, R.id.personal_injury_layout, "field 'personalInjuryLayout'", CardView.class);
    target.vehicleDamageLayout = Utils.findRequiredViewAsType(source, R.id.vehicle_damage_layout, "field 'vehicleDamageLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    ClaimInsuranceActivity target = this.target;
    // A second call to unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.driveuIcon = null;
    target.title = null;
    target.rightViewLayout = null;
    target.claimPolicyText = null;
    target.personalInjuryLayout = null;
    target.vehicleDamageLayout = null;
  }
}
