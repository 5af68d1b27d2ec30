/*
 * Butter Knife binding for GeneralDialogView: the constructor finds the title TextView and the
 * list view under source and writes them into the target's fields, and unbind clears them again.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class GeneralDialogView_ViewBinding implements Unbinder {
  private GeneralDialogView target;

  public GeneralDialogView_ViewBinding(GeneralDialogView target) {
    // The target view is also the root that the two ids are searched under.
    this(target, target);
  }

  public GeneralDialogView_ViewBinding(GeneralDialogView target, View source) {
    this.target = target;

    target.dialogTitleTextView = Utils.findRequiredViewAsType(source, R.id.general_dialog_title_textView, "field 'dialogTitleTextView'", TextView.class);
    target.generalListView = Utils.findRequiredViewAsType(source, R.id.general_list_view, "field 'generalListView'", ListView.class);
  }

  @Override
  public void unbind() {
    GeneralDialogView target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTextView = null;
    target.generalListView = null;
  }
}
