/*
 * Binds ChatActivity's backtext field to the back_text TextView and clears it on unbind; a layout
 * without that id fails when binding.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.backtext = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'backtext'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backtext = null;
  }
}
