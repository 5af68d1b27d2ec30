/*
 * Binds FAQActivity's list and back text views by id from source. unbind clears them along with
 * the reference to the activity, and a second unbind throws.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class FAQActivity_ViewBinding implements Unbinder {
  private FAQActivity target;

  public FAQActivity_ViewBinding(FAQActivity target, View source) {
    this.target = target;

    // Both views must exist with these types, or binding throws.
    target.list_faq = Utils.findRequiredViewAsType(source, R.id.list_faq, "field 'list_faq'", ListView.class);
    target.backtext = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'backtext'", TextView.class);
  }

  @Override
  public void unbind() {
    FAQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_faq = null;
    target.backtext = null;
  }
}
