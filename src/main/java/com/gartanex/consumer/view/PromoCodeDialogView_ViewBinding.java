/*
 * Connects PromoCodeDialogView's five view fields to children of a source view by resource id, and
 * clears them again on unbind. ButterKnife.bind(this) in that view's init uses this class to fill
 * the fields.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class PromoCodeDialogView_ViewBinding implements Unbinder {
  private PromoCodeDialogView target;

  public PromoCodeDialogView_ViewBinding(PromoCodeDialogView target) {
    // Using the target as its own source looks the ids up among its children, which is where init
    // inflates the layout.
    this(target, target);
  }

  public PromoCodeDialogView_ViewBinding(PromoCodeDialogView target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or of another type. A
    // layout that drops one of these ids therefore fails at bind time.
    target.promoCodeEditText = Utils.findRequiredViewAsType(source, R.id.promo_code_edittext, "field 'promoCodeEditText'", EditText.class);
    target.cancelButtonTextView = Utils.findRequiredViewAsType(source, R.id.cancel_button_textview, "field 'cancelButtonTextView'", TextView.class);
    target.applyButtonTextView = Utils.findRequiredViewAsType(source, R.id.apply_button_textview, "field 'applyButtonTextView'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.fragment_card_progress_layout, "field 'progressLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PromoCodeDialogView target = this.target;
    // Because the first call clears target, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoCodeEditText = null;
    target.cancelButtonTextView = null;
    target.applyButtonTextView = null;
    target.progressLayout = null;
    target.progressBar = null;
  }
}
