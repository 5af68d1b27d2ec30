/*
 * Binds the address and subtitle text views of an AutocompleteAddressResultView by id, using the
 * same ids the view's own annotations name, and nulls them in unbind.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AutocompleteAddressResultView_ViewBinding implements Unbinder {
  private AutocompleteAddressResultView target;

  public AutocompleteAddressResultView_ViewBinding(AutocompleteAddressResultView target) {
    this(target, target);
  }

  /**
   * Either lookup throws if source lacks the id or holds a view that is not a TextView.
   */
  public AutocompleteAddressResultView_ViewBinding(AutocompleteAddressResultView target,
      View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, 2131366325, "field 'tvAddress'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, 2131365838, "field 'subTitle'", TextView.class);
  }

  /**
   * Throws if the bindings were already cleared; otherwise drops the target and its two fields.
   */
  @Override
  public void unbind() {
    AutocompleteAddressResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.subTitle = null;
  }
}
