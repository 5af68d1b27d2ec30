/*
 * Shows a multi-select calendar where the user picks booking days from today up to the configured
 * booking window, then hands the picked days to a listener. The constructor stores the day cap,
 * the pre-selected days, the blocked days and the listener, then calls init. init inflates and
 * binds the layout, sets the date range, decorates blocked days, restores earlier selections and
 * wires the listeners. The date-change listener undoes any selection past the cap and updates the
 * title to match the count. The okay and cancel buttons return control to the caller through
 * OnDialogActionListener.
 */
package com.gartanex.consumer.view;

import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.util.FontUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CalendarDialogView extends RelativeLayout {

    @BindView(R.id.dialogTitle)
    TextView mDialogTitle;

    @BindView(R.id.calendarView)
    MaterialCalendarView mMaterialCalendarView;

    @BindView(R.id.okayButton)
    TextView mOkayButton;

    @BindView(R.id.cancelButton)
    TextView mCancelButton;
    /**
     * Upper bound on the number of selected days; a selection that pushes the count above it is
     * undone in the date-change listener.
     */
    private int mMaxDaysToSelect;
    private Collection<CalendarDay> mBlockedDays;
    private Collection<CalendarDay> mSelectedDays;
    private String mSelectedTime;
    private OnDialogActionListener mOnDialogActionListener;

    /**
     * Cleared after the first over-limit toast, so each instance of this view shows the limit
     * message at most once.
     */
    private boolean shouldShowMaxLimitMessage = true;

    /**
     * Fields are assigned before init() because init reads mMaxDaysToSelect, mSelectedDays,
     * mBlockedDays and the listener.
     */
    public CalendarDialogView(Context context, int maxDaysToSelect, Collection<CalendarDay> selectedDays,
                              Collection<CalendarDay> blockedDays, String selectedTime, OnDialogActionListener onDialogActionListener) {
        super(context);
        mMaxDaysToSelect = maxDaysToSelect;
        this.mSelectedDays = selectedDays;
        this.mBlockedDays = blockedDays;
        this.mSelectedTime = selectedTime;
        this.mOnDialogActionListener = onDialogActionListener;
        init();
    }

    public CalendarDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        // Inflating must come before ButterKnife.bind, so that the bound ids exist in this view's
        // hierarchy when they are looked up.
        View.inflate(getContext(), R.layout.view_calendar_dialog, this);
        ButterKnife.bind(this);

        // Selectable range runs from today to the end of the configured booking window
        Calendar maxWindow = Calendar.getInstance();
        int bookingWindowDays = AppController.getAppControllerInstance().getConfig().getBulkBookingsConfig().getBookingWindowDays();
        // For example, a window of 30 days sets the maximum date to 30 days after the current
        // moment.
        maxWindow.add(Calendar.DAY_OF_YEAR, bookingWindowDays);
        mMaterialCalendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
        mMaterialCalendarView.state()
                .edit()
                .setMinimumDate(new Date())
                .setMaximumDate(maxWindow)
                .commit();

        // The decorator is given the blocked-day collection as it was passed to the constructor.
        mMaterialCalendarView.addDecorator(new BlockedDayViewDecorator(mBlockedDays));

        // A null selectedDays leaves the calendar with no days selected. mMaxDaysToSelect is
        // checked when the user selects a day.
        if (mSelectedDays != null) {
            for (CalendarDay calendarDay : mSelectedDays) {
                mMaterialCalendarView.setDateSelected(calendarDay, true);
            }
        }

        // Runs after the widget has already applied the change. With a cap of 3, picking a fourth
        // day gives a size of 4, so that day is deselected and the title then reads "Booking for 3
        // days".
        mMaterialCalendarView.setOnDateChangedListener((widget, date, selected) -> {
            int dateSize = mMaterialCalendarView.getSelectedDates().size();
            if (selected && dateSize > mMaxDaysToSelect) {
                widget.setDateSelected(date, false);
                // The size is re-read after the undo so that the title shows the count that
                // actually remains.
                dateSize = mMaterialCalendarView.getSelectedDates().size();
                if (shouldShowMaxLimitMessage) {
                    Toast.makeText(getContext(), "You can select up to " + mMaxDaysToSelect + " days", Toast.LENGTH_SHORT).show();
                    shouldShowMaxLimitMessage = false;
                }
            }
            // A count of zero uses the string resource, a count of 1 gives the singular "day", and
            // any other count gives "days".
            if (dateSize < 1) {
                mDialogTitle.setText(R.string.bulk_booking_calendar_dialog_title_zero_days);
            } else {
                String title = "Booking for " + dateSize + (dateSize == 1 ? " day" : " days");
                mDialogTitle.setText(title);
            }
        });

        mOkayButton.setTypeface(FontUtil.getFontBold(getContext()));
        mCancelButton.setTypeface(FontUtil.getFont(getContext()));

        // The 500 ms window on RxView.clicks(...).throttleFirst(...) is meant to keep a double tap from sending two
        // callbacks.
        RxView.clicks(mOkayButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // The size is read from a second getSelectedDates() call and passed alongside
                    // the list.
                    mOnDialogActionListener.onOkayClicked(mMaterialCalendarView.getSelectedDates(), mMaterialCalendarView.getSelectedDates().size());
                });

        RxView.clicks(mCancelButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> mOnDialogActionListener.onCancelSelected());
    }

    /**
     * Callback through which the dialog's owner learns the outcome; okay supplies the selected
     * dates and their count.
     */
    public interface OnDialogActionListener {
        void onOkayClicked(@NonNull List<CalendarDay> dates, int days);

        void onCancelSelected();
    }
}
