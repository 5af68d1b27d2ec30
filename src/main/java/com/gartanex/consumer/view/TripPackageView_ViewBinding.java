/*
 * Fills TripPackageView's bound view fields by looking up each id in a source view, and clears
 * them on unbind. The one-argument constructor uses the target itself as the source. Each lookup
 * throws if the id is missing or the view has another type, and the quoted string names the field
 * in that error. unbind can run only once, because it drops the target reference first.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class TripPackageView_ViewBinding implements Unbinder {
  private TripPackageView target;

  public TripPackageView_ViewBinding(TripPackageView target) {
    this(target, target);
  }

  public TripPackageView_ViewBinding(TripPackageView target, View source) {
    this.target = target;

    target.packageRecyclerView = Utils.findRequiredViewAsType(source, R.id.packageRecyclerView, "field 'packageRecyclerView'", PackageSnappingRecyclerView.class);
    target.extraText = Utils.findRequiredViewAsType(source, R.id.extraText, "field 'extraText'", TradeGothicTextView.class);
    target.packagesLoader = Utils.findRequiredViewAsType(source, R.id.packagesLoader, "field 'packagesLoader'", DilatingDotsProgressBar.class);
    target.duSecureSwitch = Utils.findRequiredViewAsType(source, R.id.du_secure_switch, "field 'duSecureSwitch'", Switch.class);
    target.duSecureLayout = Utils.findRequiredViewAsType(source, R.id.du_secure_layout, "field 'duSecureLayout'", RelativeLayout.class);
    target.extraTextLayout = Utils.findRequiredViewAsType(source, R.id.extra_text_layout, "field 'extraTextLayout'", LinearLayout.class);
    target.duSecureText = Utils.findRequiredViewAsType(source, R.id.du_secure_text, "field 'duSecureText'", AppCompatTextView.class);
    target.duSecureFareBreakup = Utils.findRequiredViewAsType(source, R.id.du_secure_fare_breakup, "field 'duSecureFareBreakup'", ImageView.class);
  }

  @Override
  public void unbind() {
    TripPackageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the bindings as spent, which is what the null check
    // above tests.
    this.target = null;

    // After this, the views can be garbage-collected while the TripPackageView object lives on;
    // any later use of these fields throws NullPointerException.
    target.packageRecyclerView = null;
    target.extraText = null;
    target.packagesLoader = null;
    target.duSecureSwitch = null;
    target.duSecureLayout = null;
    target.extraTextLayout = null;
    target.duSecureText = null;
    target.duSecureFareBreakup = null;
  }
}
