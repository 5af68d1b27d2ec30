/*
 * Shows a pickup date and time picker inside a RelativeLayout: a horizontally snapping strip of
 * days plus hour, minute and AM/PM wheels, with a switch that opens a separate calendar dialog for
 * repeat bookings. The constructor stores its inputs and then calls init(), which inflates the
 * layout, builds the day list, preselects the wheels from the current time plus the pickup offset,
 * and wires all listeners. The strip keeps mCurrentDate updated, while the calendar dialog fills
 * mSelectedDays and isMultipleDatesSelected. The next button reads these to choose which listener
 * callback to fire. Dates travel as "day-MonthName-year" strings built and parsed with the
 * StringUtil month helpers.
 */
package com.gartanex.consumer.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.util.CalendarUtil;
import com.gartanex.consumer.util.DateUtils;
import com.gartanex.consumer.util.FontUtil;
import com.gartanex.consumer.util.StringUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import app.adapters.CalendarAdapter;

public class BulkBookingDateTimeDialogView extends RelativeLayout {
    @BindView(R.id.scroller)
    public SnappingRecyclerView calendarSnappingRecyclerView;
    @BindView(R.id.wheel)
    public WheelView hourWheelView;
    @BindView(R.id.wheel1)
    public WheelView minutesWheelView;
    @BindView(R.id.wheel2)
    public WheelView amPmWheelView;
    @BindView(R.id.next)
    public TextView nextButtonTextView;
    @BindView(R.id.cancel)
    public TextView cancelButtonTextView;
    @BindView(R.id.progress_layout)
    RelativeLayout progressLayout;
    @BindView(R.id.bookingFrequencySwitch)
    SwitchCompat bookingFrequencySwitch;
    @BindView(R.id.bulk_bookings_date_section)
    RelativeLayout bulkBookingDatesSection;
    @BindView(R.id.days_count)
    TradeGothicTextView daysCount;
    @BindView(R.id.once_button)
    TradeGothicTextView onceButton;
    @BindView(R.id.repeat_button)
    TradeGothicTextView repeatButton;
    /**
     * mToday is fixed in init() as the earliest day the strip may rest on, while mCurrentDate
     * follows the day centred on the strip.
     */
    private String mCurrentDate, mCurrentHour, mCurrentMinutes, mToday;
    private long mPickupOffsetMinutes;
    /**
     * Expected as three space-separated parts, a date, "h:mm" and AM/PM, which is the same shape
     * the next button sends to onSingleDateSelected.
     */
    private String mSelectedDateTime;
    private String mSelectedTripType;
    /**
     * Copied from the constructor argument and replaced whenever the calendar dialog's OK is
     * pressed; a non-empty collection puts the view in multi-day mode.
     */
    private Collection<CalendarDay> mSelectedDays = new ArrayList<>();
    /**
     * Every entry carries the same time of day, so selectDate can find a day with an exact Date
     * equality match.
     */
    private List<Date> dateList = new ArrayList<>();
    private Calendar mReferenceCalendar;
    private AlertDialog mCalendarDialog;
    private Collection<CalendarDay> mBlockedDays;
    private BulkBookingDateTimeDialogView.OnDialogActionListener mDialogActionListener;
    private boolean isMultipleDatesSelected;
    /**
     * Turned off for one programmatic setChecked so the switch listener skips its work; the
     * listener then sets it back to true.
     */
    private boolean shouldRespondToSwitchStateChange = true;

    public BulkBookingDateTimeDialogView(
            Context context,
            long pickupOffsetMinutes,
            String selectedDateTime,
            Collection<CalendarDay> selectedDates,
            Collection<CalendarDay> blockedDays,
            OnDialogActionListener dialogActionListener,
            String tripType) {
        super(context);
        mSelectedDateTime = selectedDateTime;
        mPickupOffsetMinutes = pickupOffsetMinutes;
        // ArrayList.addAll throws on a null argument, so selectedDates must be non-null.
        mSelectedDays.addAll(selectedDates);
        mBlockedDays = blockedDays;
        mDialogActionListener = dialogActionListener;
        mSelectedTripType = tripType;
        // Runs last because init() reads the offset, trip type, selected days and selected
        // date-time stored above.
        init();
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added before the name lookup; for example, day 5 with
     * month index 2 gives "5-" plus the name for position 3 plus "-" and the year.
     */
    private String getSelectedDate(Calendar calendar) {
        return calendar.get(Calendar.DATE) + "-" +
                StringUtil.getMonthNameFromPosition(calendar.get(Calendar.MONTH) + 1) + "-" +
                calendar.get(Calendar.YEAR);
    }

    /**
     * Also refreshes mCurrentHour and mCurrentMinutes from the wheels. The returned "h:mm" string
     * has no AM/PM part.
     */
    private String getSelectedTime() {
        mCurrentHour = hourWheelView.getSeletedItem();
        mCurrentMinutes = minutesWheelView.getSeletedItem();
        // Fall back to hour 1 when no hour is selected
        if (mCurrentHour.isEmpty()) {
            return "1:" + mCurrentMinutes;
        }
        return mCurrentHour + ":" + mCurrentMinutes;
    }

    /**
     * Rounds up to the next quarter hour, with 0 and 45–59 both mapping to 0: 7 gives 15, 30 gives
     * 45 and 50 gives 0. Callers advance the hour themselves when the result is 0.
     */
    private int roundOffMinutes(int minutes) {
        if (minutes > 0 && minutes < 15) {
            return (15);
        } else if (minutes >= 15 && minutes < 30) {
            return (30);
        } else if (minutes >= 30 && minutes < 45) {
            return (45);
        } else {
            return (0);
        }
    }

    /**
     * Parses a "day-MonthName-year" string into the reference calendar, finds that day's index in
     * the list, and scrolls the strip by (index minus centred index) times the item width. For
     * example, index 10 with centre 6 and 120 px items scrolls 480 px. A laid-out child and a
     * centre view must already exist.
     */
    private void selectDate(List<Date> dateList, String date) {
        // create date
        String[] dateComponents = date.split("-");
        mReferenceCalendar.set(Calendar.DATE, Integer.parseInt(dateComponents[0]));
        // getMonthPositionFromName gives a one-based position as a String, so 1 is subtracted for
        // Calendar.MONTH.
        mReferenceCalendar.set(Calendar.MONTH, Integer.parseInt(StringUtil.getMonthPositionFromName(dateComponents[1])) - 1);
        mReferenceCalendar.set(Calendar.YEAR, Integer.parseInt(dateComponents[2]));
        // Matches only because mReferenceCalendar is the same Calendar object that generated the
        // list, so hour, minute, second and millisecond agree. indexOf gives -1 for a day outside
        // the list.
        int requiredChildPosition = dateList.indexOf(mReferenceCalendar.getTime());

        View view = calendarSnappingRecyclerView.getChildAt(0);
        int centerViewPosition = calendarSnappingRecyclerView.getChildLayoutPosition(calendarSnappingRecyclerView.getCenterView());
        int itemWidth = view.getWidth();
        int moveByPixel = (requiredChildPosition - centerViewPosition) * itemWidth;
        calendarSnappingRecyclerView.smoothUserScrollBy(moveByPixel, 0);
    }

    /**
     * Takes "h:mm AM/PM". Hour wheel position p shows hour p+1, so hour-1 shows the given hour and
     * minute 55 or later moves to the next hour. For example, "3:15 PM" selects hour position 2,
     * minute position 1 and PM.
     */
    private void setTime(String defaultTime) {
        String[] timeLabelArray = defaultTime.split(" ");
        String time = timeLabelArray[0];
        String type = timeLabelArray[1];
        String[] timeArray = time.split(":");
        int hour = Integer.parseInt(timeArray[0]);
        int minute = Integer.parseInt(timeArray[1]);
        if (minute >= 55) {
            hourWheelView.setSeletion(hour);
        } else {
            hourWheelView.setSeletion(hour - 1);
        }
        if (hour == 0) {
            hourWheelView.setSeletion(11);
        }
        minutesWheelView.setSeletion(getPositionFromMinutes(minute));
        if (type.equalsIgnoreCase("AM")) {
            amPmWheelView.setSeletion(0);
        } else {
            amPmWheelView.setSeletion(1);
        }
    }

    /**
     * The time handed to the calendar view has no space before AM/PM, for example "3:15PM". The
     * maximum number of bookings comes from the bulk-bookings config.
     */
    private void showCalendarDialog() {
        int maxDateRange = AppController.getAppControllerInstance().getConfig().getBulkBookingsConfig().getMaxBulkBookings();
        AlertDialog.Builder calendarDialogBuilder = new AlertDialog.Builder(getContext());
        String dateTime = getSelectedTime()+amPmWheelView.getSeletedItem();
        calendarDialogBuilder
                .setView(new CalendarDialogView(
                        getContext(),
                        maxDateRange,
                        mSelectedDays,
                        mBlockedDays,
                        dateTime,
                        new CalendarDialogView.OnDialogActionListener() {
                            @Override
                            public void onCancelSelected() {
                                // Cancelling with no days already chosen turns the switch off, but
                                // an earlier multi-day selection stays active.
                                if (mSelectedDays.isEmpty()) {
                                    bookingFrequencySwitch.setChecked(false);
                                }
                                mCalendarDialog.dismiss();
                            }

                            @Override
                            public void onOkayClicked(@NonNull List<CalendarDay> selectedDays, int selectedBookingFrequency) {
                                mSelectedDays.clear();
                                // A frequency of 1 or less counts as a single booking.
                                if (selectedBookingFrequency > 1) {
                                    daysCount.setText(String.valueOf(selectedBookingFrequency));
                                    bulkBookingDatesSection.setVisibility(View.VISIBLE);
                                    mSelectedDays.addAll(selectedDays);
                                    isMultipleDatesSelected = true;
                                } else {
                                    // This fires the switch listener, which hides the section and
                                    // reads the centred day. The scroll just below then moves the
                                    // strip to the picked day, and onScrolled updates mCurrentDate
                                    // again.
                                    bookingFrequencySwitch.setChecked(false);
                                    if (!selectedDays.isEmpty()) {
                                        CalendarDay selectedDate = selectedDays.get(0);
                                        Calendar calendar = selectedDate.getCalendar();
                                        String currentDate = getSelectedDate(calendar);
                                        selectDate(dateList, currentDate);
                                    }
                                    isMultipleDatesSelected = false;
                                }
                                mCalendarDialog.dismiss();
                            }
                        }));
        mCalendarDialog = calendarDialogBuilder.create();
        // Back or outside-touch cancellation applies the same rule as the Cancel callback.
        mCalendarDialog.setOnCancelListener(di -> {
            if (mSelectedDays.isEmpty()) {
                bookingFrequencySwitch.setChecked(false);
            }
        });
        mCalendarDialog.show();
    }

    /**
     * The flag is cleared first so that setChecked(true) does not reopen the calendar dialog.
     */
    private void showSelectedBulkBookingDetails() {
        shouldRespondToSwitchStateChange = false;
        bookingFrequencySwitch.setChecked(true);
        daysCount.setText(String.valueOf(mSelectedDays.size()));
        bulkBookingDatesSection.setVisibility(View.VISIBLE);
        isMultipleDatesSelected = true;
    }

    public void build() {
        invalidate();
        requestLayout();
    }

    /**
     * Returns the index of the first quarter mark at or above the given minutes: 0 gives 0, 1–15
     * give 1, 16–30 give 2, 31–45 give 3, 46–60 give 4, and values above 60 give 0.
     */
    public int getPositionFromMinutes(int minutes) {
        int position = 0;
        for (int i = 0; i <= 60; i = i + 15) {
            if (minutes <= i) {
                position = i;
                break;
            }
        }
        return position / 15;
    }

    public void init() {
        inflate(getContext(), R.layout.dialog_date_time_chooser, this);
        ButterKnife.bind(this);
        Calendar today = Calendar.getInstance();
        today.add(Calendar.MINUTE, (int) mPickupOffsetMinutes);
        today.getTime();
        // This aliases today. The loop below keeps moving the same object, so the reference
        // calendar ends on the last listed day until selectDate resets it.
        mReferenceCalendar = today;
        mToday = mCurrentDate = String.valueOf(today.get(Calendar.DAY_OF_MONTH)) + "-" +
                StringUtil.getMonthNameFromPosition(today.get(Calendar.MONTH) + 1) + "-" +
                String.valueOf(today.get(Calendar.YEAR));

        //Init hour Wheel
        int hour = today.get(Calendar.HOUR);
        // Calendar.HOUR runs 0–11, with 0 meaning 12.
        int minutes = today.get(Calendar.MINUTE);
        int amPm = today.get(Calendar.AM_PM);
        // The strip starts four days back. onScrolled sends the user back to mToday if they stop
        // on one of those days.
        today.add(Calendar.DAY_OF_YEAR, -4);
        dateList.add(today.getTime());
        // For local or package trips the list covers the configured number of days plus the four
        // past days; other trips get 90. With a config of 7, the list holds 12 entries, from four
        // days back to seven days ahead. parseInt throws if the config value is not numeric.
        int limit = "local".equalsIgnoreCase(mSelectedTripType) || "package".equalsIgnoreCase(mSelectedTripType) ?
                Integer.parseInt(AppController.getAppControllerInstance().getConfig().getPicklater_number_of_days_allowed()) + 4 : 90;
        for (int i = 0; i < limit; i++) {
            today.add(Calendar.DAY_OF_YEAR, 1);
            Date date = today.getTime();
            dateList.add(date);
        }
        CalendarAdapter appStaticImageAdapter = new CalendarAdapter(getContext(), dateList);
        calendarSnappingRecyclerView.setSnapEnabled(true, true);
        calendarSnappingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        calendarSnappingRecyclerView.setAdapter(appStaticImageAdapter);
        // On every scroll, the centred item's day text is enlarged and mCurrentDate is rebuilt
        // from that item's three text views. Any day earlier than mToday snaps back.
        calendarSnappingRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View centerView = calendarSnappingRecyclerView.getCenterView();
                //update current date
                if (centerView != null) {
                    TextView centerViewDateTextView = centerView.findViewById(R.id.date_picker_item_day_of_month);
                    TextView centerViewMonthTextView = centerView.findViewById(R.id.date_picker_item_month);
                    TextView centerViewYearTextView = centerView.findViewById(R.id.date_picker_item_year);
                    centerViewDateTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    mCurrentDate = centerViewDateTextView.getText().toString() + "-" + centerViewMonthTextView.getText().toString() + "-" + centerViewYearTextView.getText().toString();
                    if (DateUtils.isBeforeDay(CalendarUtil.getCalendarFromStringDate(mCurrentDate), CalendarUtil.getCalendarFromStringDate(mToday))) {
                        selectDate(dateList, mToday);
                    }
                }
            }
        });
        ArrayList<String> itemsHours = new ArrayList();
        // Hour items are "1"–"12", so position p shows hour p+1.
        for (int i = 1; i <= 12; i++) {
            itemsHours.add("" + i);
        }
        hourWheelView.setItems(itemsHours);
        //Set Current Hour
        if (minutes >= 45) {
            hourWheelView.setSeletion(hour);
            if (hour == 11) {
                amPm = amPm^1;
                if (amPm == 0 && mCurrentDate != null) {
                    String[] split = mCurrentDate.split("-");
                    if (split.length > 2) {
                        String nextDate = (Integer.parseInt(split[0]) + 1) + "-" + split[1] + "-" + split[2];
                        mCurrentDate = nextDate;
                        new Handler().postDelayed(() -> selectDate(dateList, nextDate), 500);
                    }
                }
            }
        } else {
            // Position hour-1 shows the current hour. Hour 0 gives -1 here, which the block below
            // replaces.
            hourWheelView.setSeletion(hour - 1);
        }
        //Handle 12 o'clock (hour 0)
        if (hour == 0) {
            // When rounding gives 0 (minute 0 or 45 and later), position 0 ("1") is selected;
            // otherwise position 11 ("12") is selected.
            if (roundOffMinutes(minutes) == 0) {
                hourWheelView.setSeletion(0);
            } else {
                hourWheelView.setSeletion(11);
            }
        }
        //Init minutes
        java.util.List<String> items1 = new ArrayList<>();
        // The minute items are "00", "15", "30" and "45" at positions 0–3.
        items1.add("00");
        for (int i = 15; i < 60; i = i + 15) {
            items1.add(String.valueOf(i));
        }
        minutesWheelView.setItems(items1);
        // For example, 20 minutes rounds to 30, which is position 2.
        minutesWheelView.setSeletion(getPositionFromMinutes(roundOffMinutes(minutes)));
        //Init AM/PM
        java.util.List<String> items2 = new ArrayList<>();
        items2.add("AM");
        items2.add("PM");
        amPmWheelView.setItems(items2);
        // Uses amPm after any flip made at 11 o'clock above.
        if (amPm == 0)
            amPmWheelView.setSeletion(0);
        else
            amPmWheelView.setSeletion(1);

        mCurrentHour = "" + hour;
        mCurrentMinutes = "" + minutes;

        // Multi-day mode sends mSelectedDays with "h:mm AM/PM". Single mode prefixes mCurrentDate,
        // for example "<day>-<month>-<year> 3:15 PM".
        nextButtonTextView.setOnClickListener(v -> {
            if(isMultipleDatesSelected) {
                String selectedTime = getSelectedTime();
                String dateTime = selectedTime + " " + amPmWheelView.getSeletedItem();
                mDialogActionListener.onMultipleDatesSelected(mSelectedDays, dateTime);
            } else {
                String selectedTime = getSelectedTime();
                String dateTime = mCurrentDate + " " + selectedTime + " " + amPmWheelView.getSeletedItem();
                mDialogActionListener.onSingleDateSelected(dateTime);
            }
        });
        // Only notifies the listener; this view does not dismiss itself.
        cancelButtonTextView.setOnClickListener(v -> mDialogActionListener.onCancelSelected());
        nextButtonTextView.setTypeface(FontUtil.getFontBold(getContext()));
        // Restores an earlier choice. The strip scrolls to its date only when no multi-day set was
        // given, while the wheels are always set from its time parts. At least three
        // space-separated parts are needed.
        if (mSelectedDateTime != null && !mSelectedDateTime.isEmpty()) {
            String[] dateTimeArray = mSelectedDateTime.split(" ");
            if (mSelectedDays.isEmpty()) {
                new Handler().postDelayed(() -> selectDate(dateList, dateTimeArray[0]), 500);
            }
            setTime(dateTimeArray[1] + " " + dateTimeArray[2]);
        } else {
            String date = mCurrentDate;
            // mCurrentDate contains no spaces, so arr[0] is the whole date string.
            String[] arr = date.split(" ");
            new Handler().postDelayed(() -> selectDate(dateList, arr[0]), 500);
        }

        // Turning the switch on opens the calendar dialog. Turning it off leaves multi-day mode
        // and takes the date from the centred strip item.
        bookingFrequencySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (shouldRespondToSwitchStateChange) {
                if (isChecked) {
                    showCalendarDialog();
                } else {
                    bulkBookingDatesSection.setVisibility(View.GONE);
                    isMultipleDatesSelected = false;
                    // Turning repeat off takes the date from the day shown on the strip.
                    View centerView = calendarSnappingRecyclerView.getCenterView();
                    if (centerView != null) {
                        mCurrentDate = ((TextView) centerView.findViewById(R.id.date_picker_item_day_of_month)).getText() + "-" + ((TextView) centerView.findViewById(R.id.date_picker_item_month)).getText() + "-" + ((TextView) centerView.findViewById(R.id.date_picker_item_year)).getText();
                    }
                }
            } else {
                shouldRespondToSwitchStateChange = true;
            }
        });
        // throttleFirst ignores further taps within 500 ms of one that was handled. Tapping the
        // section reopens the dialog to edit the selection.
        RxView.clicks(bulkBookingDatesSection).throttleFirst(500, TimeUnit
                .MILLISECONDS)
                .subscribe(ignore -> showCalendarDialog());
        // These buttons only move the switch. CompoundButton calls its listener only when the
        // state actually changes, so tapping Repeat while the switch is already on opens nothing.
        RxView.clicks(onceButton).throttleFirst(500, TimeUnit
                .MILLISECONDS)
                .subscribe(ignore -> bookingFrequencySwitch.setChecked(false));
        RxView.clicks(repeatButton).throttleFirst(500, TimeUnit
                .MILLISECONDS)
                .subscribe(ignore -> bookingFrequencySwitch.setChecked(true));
        // Shows the multi-day summary when the constructor was given selected days.
        if (mSelectedDays != null && !mSelectedDays.isEmpty()) {
            showSelectedBulkBookingDetails();
        }
        build();
    }

    /**
     * Affects only whether the cancel button responds to clicks.
     */
    public void setCancelable(boolean isCancelable) {
        cancelButtonTextView.setClickable(isCancelable);
    }

    /**
     * Passing true shows the progress overlay and blocks next and cancel; passing false reverses
     * both.
     */
    public void toggleLoadingState(boolean shouldDisableClick) {
        if (shouldDisableClick) {
            progressLayout.setVisibility(VISIBLE);
        } else {
            progressLayout.setVisibility(GONE);
        }
        nextButtonTextView.setClickable(!shouldDisableClick);
        cancelButtonTextView.setClickable(!shouldDisableClick);
    }

    /**
     * Constructors used for inflation from layout. They run init() without a listener, trip type
     * or selection lists set, so init() treats the trip type as neither local nor package.
     */
    public BulkBookingDateTimeDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BulkBookingDateTimeDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Carries results out of the view. Single-date and multi-date strings follow the formats built
     * in the next-button handler.
     */
    public interface OnDialogActionListener {
        void onSingleDateSelected(@NonNull String dateTime);

        void onMultipleDatesSelected(@NonNull Collection<CalendarDay> selectedDates, @NonNull String time);

        void onCancelSelected();
    }
}
