/*
 * Connects CalendarDialogView's four annotated view fields to the views in a source hierarchy by
 * id and type, and sets them back to null on unbind.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarDialogView_ViewBinding implements Unbinder {
  private CalendarDialogView target;

  public CalendarDialogView_ViewBinding(CalendarDialogView target) {
    // Uses the target view itself as the hierarchy to search, which fits a view that has inflated
    // its layout into itself.
    this(target, target);
  }

  public CalendarDialogView_ViewBinding(CalendarDialogView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted field name is only used in that error message.
    target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialogTitle, "field 'mDialogTitle'", TextView.class);
    target.mMaterialCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mMaterialCalendarView'", MaterialCalendarView.class);
    target.mOkayButton = Utils.findRequiredViewAsType(source, R.id.okayButton, "field 'mOkayButton'", TextView.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'mCancelButton'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarDialogView target = this.target;
    // unbind is one-shot: a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its reference before clearing the fields, so no bound view stays reachable
    // through it.
    this.target = null;

    target.mDialogTitle = null;
    target.mMaterialCalendarView = null;
    target.mOkayButton = null;
    target.mCancelButton = null;
  }
}
