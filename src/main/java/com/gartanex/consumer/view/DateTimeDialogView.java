/*
 * Builds a pickup date-and-time picker from a horizontal snapping strip of day cells and three
 * wheels: hour 1–12, minutes in quarter steps, and AM/PM. init() takes now plus the pickup offset
 * as the reference time, fills the date list and presets the wheels, then scrolls the strip to the
 * preset day after a 500 ms delay. A scroll listener keeps mCurrentDate in step with the centred
 * cell. On Next, the picked values are joined, checked against the offset and, for party packages,
 * against the party slot, and then passed to the listener.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.CalendarUtil;
import com.gartanex.consumer.util.DateUtils;
import com.gartanex.consumer.util.FontUtil;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;

import listeners.DateTimeDialogActionListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import logging.AppLogger;

import app.adapters.CalendarAdapter;

public class DateTimeDialogView extends RelativeLayout {

    @BindView(R.id.calendarSnappingRecyclerView)
    public SnappingRecyclerView calendarSnappingRecyclerView;

    @BindView(R.id.hourWheelView)
    public WheelView hourWheelView;

    @BindView(R.id.minutesWheelView)
    public WheelView minutesWheelView;

    @BindView(R.id.amPmWheelView)
    public WheelView amPmWheelView;

    @BindView(R.id.nextButtonTextView)
    public TextView nextButtonTextView;

    @BindView(R.id.cancelButton)
    public TextView cancelButtonTextView;

    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;

    /**
     * Preselected value that init() splits on single spaces into a date for selectDate and a time
     * with AM/PM for setTime; null or empty starts from the reference time.
     */
    private String mSelectedDateTime;

    /**
     * mCurrentDate is day-month-year text built first from the reference calendar and then from
     * the centred cell. mToday keeps that first value as the earliest day the strip may rest on.
     */
    private String mCurrentDate, mCurrentHour, mCurrentMinutes, mToday;

    /**
     * Minutes added to now, both for the default selection and for the earliest accepted pickup.
     */
    private long mPickupOffsetMinutes;

    private String selectedTripType;
    private DateTimeDialogActionListener mDateTimeDialogActionListener;
    /**
     * This is the same Calendar object that init() walks through the date list, so it keeps the
     * reference time of day. selectDate changes only its day, month and year, so getTime() can
     * equal a list entry for indexOf.
     */
    private Calendar mReferenceCalendar;
    /**
     * Null until init() reads them from the matched party booking type; they are used only in the
     * slot message.
     */
    private String partyStartTime, partyStopTime;
    private Boolean isReschedule = false;


    /**
     * Only this constructor sets the offset, trip type and listener; the XML constructors leave
     * selectedTripType null, so init() treats the trip type as not outstation.
     */
    public DateTimeDialogView(Context context, long pickupOffsetMinutes, String selectedDateTime, DateTimeDialogActionListener dateTimeDialogActionListener, String tripType,Boolean isReschedule) {
        super(context);
        this.mSelectedDateTime = selectedDateTime;
        this.mPickupOffsetMinutes = pickupOffsetMinutes;
        this.mDateTimeDialogActionListener = dateTimeDialogActionListener;
        this.selectedTripType = tripType;
        Log.e("Selected", "Selected trip type:: " + selectedDateTime);
        this.isReschedule = isReschedule;
        init();
    }

    public DateTimeDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateTimeDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Rounds up to the next quarter: 1–14 give 15, 15–29 give 30 and 30–44 give 45, while 0 and
     * 45–59 give 0. For 37 the result is 45. For 50 it is 0, and init() moves the hour wheel
     * forward separately in that case.
     */
    private int roundOffMinutes(int minutes) {
        if (minutes > 0 && minutes < 15) {
            return 15;
        }
        if (minutes >= 15 && minutes < 30) {
            return 30;
        }
        if (minutes >= 30 && minutes < 45) {
            return 45;
        }
        return 0;
    }

    /**
     * Expects day-month-year text as built in init(), with the month turned into a 1-based
     * position and lowered by one for Calendar. The scroll is (list index − centred position) ×
     * first-child width, so cells must share one width: index 6, centred 4 and 120 px cells give
     * 240 px. Children exist only after layout, and init() calls this through a 500 ms delayed
     * handler.
     */
    private void selectDate(List<Date> dates,String givenDateString) {
        String[] arr = givenDateString.split("-");
        mReferenceCalendar.set(Calendar.DATE, Integer.parseInt(arr[0]));
        mReferenceCalendar.set(Calendar.MONTH, Integer.parseInt(StringUtil.getMonthPositionFromName(arr[1])) - 1);
        mReferenceCalendar.set(Calendar.YEAR, Integer.parseInt(arr[2]));
        int index = dates.indexOf(mReferenceCalendar.getTime());
        View childAt = calendarSnappingRecyclerView.getChildAt(0);
        int position = calendarSnappingRecyclerView.getChildLayoutPosition(calendarSnappingRecyclerView.getCenterView());
        AppLogger.debug("DTD, Current Position: %s", position);
        int scrollPosition = (index - position) * childAt.getWidth();
        AppLogger.debug("DTD, Scroll X: %s", scrollPosition);
        calendarSnappingRecyclerView.smoothUserScrollBy(scrollPosition, 0);
    }

    /**
     * Takes "h:mm AM" or "h:mm PM". Hour item N sits at index N−1, so index h−1 shows h. Minutes
     * of 55 or more pick index h, the next hour, so "10:58 PM" shows 11. Hour 0 maps to index 11,
     * item "12". Minutes 20 select "30", and the meridian picks index 0 for AM and 1 otherwise.
     */
    private void setTime(String time) {

        String trim[] = time.trim().split(" ");
        String t[] = trim[0].split(":");

        int h = Integer.parseInt(t[0]);
        int m = Integer.parseInt(t[1]);
        if (m >= 55) {
            hourWheelView.setSeletion(h);
        } else {
            hourWheelView.setSeletion(h-1);
        }
        if (h == 0) hourWheelView.setSeletion(11);
        minutesWheelView.setSeletion(getPositionFromMinutes(m));
        if (trim[1].equalsIgnoreCase("AM")) {
            amPmWheelView.setSeletion(0);
        } else {
            amPmWheelView.setSeletion(1);
        }
    }

    public void build() {
        invalidate();
        requestLayout();
    }

    /**
     * Rounds up to the next multiple of 15 within 0–60 and returns it in quarters: 0 gives 0, 1–15
     * give 1, 16–30 give 2, 31–45 give 3 and 46–60 give 4. Above 60 the loop never breaks and 0 is
     * returned.
     */
    public int getPositionFromMinutes(int minute) {
        int rounded_off_minute = 0;
        for (int i = 0; i <= 60; i += 15) {
            if (minute <= i) {
                rounded_off_minute = i;
                break;
            }
        }
        return rounded_off_minute / 15;
    }

    public void init() {
        View.inflate(getContext(), R.layout.view_datetime_dialog, this);
        ButterKnife.bind(this);

        final List<Date> dates = new ArrayList<>();
        final Calendar calendar_ = Calendar.getInstance();
        calendar_.add(Calendar.MINUTE, (int) mPickupOffsetMinutes);
        calendar_.getTime();
        mReferenceCalendar = calendar_;

        // Search key for the party booking type. contains and indexOf compare through
        // BookingType.equals. index stays −1 when there are no service types, when the first one
        // has no booking types, or when none matches.
        BookingType param_bookingType = new BookingType();
        param_bookingType.setSlug("party_package");

        int index = AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().size() > 0 && AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().get(0).getBookingTypes().size() > 0 && AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().get(0).getBookingTypes().contains(param_bookingType) ? AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().get(0).getBookingTypes().indexOf(param_bookingType) : -1;
        if (index > 0) {
            partyStartTime = AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().get(0).getBookingTypes().get(index).getPartyStartTime();
            partyStopTime = AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().get(0).getBookingTypes().get(index).getPartyEndTime();
        }
        mCurrentDate = String.valueOf(calendar_.get(Calendar.DATE)) + "-" + StringUtil.getMonthNameFromPosition(calendar_.get(Calendar.MONTH) + 1) + "-" + String.valueOf(calendar_.get(Calendar.YEAR));
        mToday = mCurrentDate;
        // Calendar.HOUR runs 0–11 with 12 o'clock as 0, and AM_PM is 0 for AM and 1 for PM.
        int currentHour = calendar_.get(Calendar.HOUR);
        int currentMinutes = calendar_.get(Calendar.MINUTE);
        int currentMeridian = calendar_.get(Calendar.AM_PM);
        // The list starts four days before the reference day and grows by numDays, so it holds
        // numDays+1 entries sharing the reference time of day. For outstation trips it ends 86
        // days after the reference day. With a configured 7, it adds 11 and ends 7 days after it.
        calendar_.add(Calendar.DATE, -4);
        dates.add(calendar_.getTime());
        int numDays = ("one_way_outstation".equalsIgnoreCase(selectedTripType) || "outstation".equalsIgnoreCase(selectedTripType)) ? 90 : Integer.parseInt(AppController.getAppControllerInstance().getConfig().getPicklater_number_of_days_allowed()) + 4;
        for (int i = 0; i < numDays; i++) {
            calendar_.add(Calendar.DATE, 1);
            dates.add(calendar_.getTime());
        }
        CalendarAdapter adapter = new CalendarAdapter(getContext(), dates);
        calendarSnappingRecyclerView.setSnapEnabled(true, true);
        calendarSnappingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        calendarSnappingRecyclerView.setAdapter(adapter);
        // Each scroll rebuilds mCurrentDate from the centred cell's day, month and year text,
        // which must be in the form that CalendarUtil and selectDate parse. A centred day before
        // mToday scrolls the strip back to today.
        calendarSnappingRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View centerView = calendarSnappingRecyclerView.getCenterView();
                if (centerView != null) {
                    TextView dateTextView = centerView.findViewById(R.id.date_picker_item_day_of_month);
                    TextView monthTextView = centerView.findViewById(R.id.date_picker_item_month);
                    TextView yearTextView = centerView.findViewById(R.id.date_picker_item_year);
                    dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                    mCurrentDate = dateTextView.getText().toString() + "-" + monthTextView.getText().toString() + "-" + yearTextView.getText().toString();
                    AppLogger.debug("DTD, Date Selected: %s", mCurrentDate);
                    if (DateUtils.isBeforeDay(CalendarUtil.getCalendarFromStringDate(mCurrentDate), CalendarUtil.getCalendarFromStringDate(mToday))) {
                        AppLogger.debug("DTD, Date Selected: %s: isBeforeToday", mCurrentDate);
                        selectDate(dates,mToday.trim());
                    }
                }
            }
        });

        List<String> listHour = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            listHour.add("" + i);
        }
        hourWheelView.setItems(listHour);
        // At 45 minutes or more the minutes round to 00, so index currentHour shows the next hour:
        // 3:50 selects "4". Otherwise index currentHour−1 keeps the current hour: 3:20 selects
        // "3".
        if (currentMinutes >= 45) {
            hourWheelView.setSeletion(currentHour);

            if (currentHour == 11) {
                // rounding up from 11:45 PM rolls over to the next day
                if ((currentMeridian ^= 1) == 0)
                {
                    String date = mCurrentDate;
                    if (date != null) {
                        String[] arr = date.split("-");
                        if (arr.length > 2) {
                            // Adds one to the day number in the text only, so "15-…" becomes
                            // "16-…". The strip follows after the same 500 ms delay.
                            String nextDate = String.valueOf(Integer.parseInt(arr[0]) + 1) + "-" + arr[1] + "-" + arr[2];
                            mCurrentDate = nextDate;
                            new Handler().postDelayed(() -> {
                                selectDate(dates, nextDate);
                            }, 500);

                        }
                    }
                }
            }
        } else {
            hourWheelView.setSeletion(currentHour - 1);
        }
        // Overrides the choices above, since index currentHour−1 would be −1 here. Minutes
        // rounding to 0 select item "1"; other minutes, as at 12:10, select item "12".
        if (currentHour == 0) {
            if (roundOffMinutes(currentMinutes) == 0) hourWheelView.setSeletion(0);
            else hourWheelView.setSeletion(11);
        }

        List<String> listMins = new ArrayList<>();
        listMins.add("00");
        for (int i = 15; i < 60; i += 15) {
            listMins.add(String.valueOf(i));
        }
        minutesWheelView.setItems(listMins);
        // Both roundings apply: 20 becomes 30, which is index 2.
        minutesWheelView.setSeletion(getPositionFromMinutes(roundOffMinutes(currentMinutes)));


        List<String> listMeridian = new ArrayList<>();
        listMeridian.add("AM");
        listMeridian.add("PM");
        amPmWheelView.setItems(listMeridian);
        if (currentMeridian == 0) {
            amPmWheelView.setSeletion(0);
        } else {
            amPmWheelView.setSeletion(1);
        }

        amPmWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {

            }

            // A tap toggles between the two items without needing a scroll.
            @Override
            public void onClicked() {
                Log.e("Onclick", "Hitting inside:: " + amPmWheelView.getSeletedIndex());
                if (amPmWheelView.getSeletedIndex() == 0) {
                    amPmWheelView.setSeletion(1);
                } else {
                    amPmWheelView.setSeletion(0);
                }
            }
        });

        mCurrentHour = String.valueOf(currentHour);
        mCurrentMinutes = String.valueOf(currentMinutes);


        nextButtonTextView.setOnClickListener(v -> {
            mCurrentHour = hourWheelView.getSeletedItem();
            mCurrentMinutes = minutesWheelView.getSeletedItem();
            String time = "";
            // An empty hour item falls back to "1".
            if (mCurrentHour.isEmpty()) {
                time = "1" + ":" + mCurrentMinutes;
            } else {
                time = mCurrentHour + ":" + mCurrentMinutes;
                if (mCurrentHour.length() == 1) {
                    // the zero-padded hour is not used
                    "0".concat(mCurrentHour);
                }
            }
            String dateTimeString = mCurrentDate + " " + time + " " + amPmWheelView.getSeletedItem();

            // The converted text must match "dd/MM/yyyy HH:mm". If parsing fails the calendar
            // stays at now, which is not after now plus a non-negative offset, so the offset
            // message appears.
            String serverReadTime = StringUtil.getServerReadyDateTime(dateTimeString);

            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            Calendar selectedTripDTDCal = Calendar.getInstance();
            try {
                selectedTripDTDCal.setTime(formatter.parse(serverReadTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar dateTimeCalendar = Calendar.getInstance();
            dateTimeCalendar.add(Calendar.MINUTE, (int) mPickupOffsetMinutes);
            // Evaluated only for party packages; any exception leaves it false.
            boolean isPartySlotValid = false;
            if (selectedTripType.equalsIgnoreCase("party_package")) {
                try {
                    isPartySlotValid = AppUtils.isPartySlotValidNew(AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().get(0).getBookingTypes().get(index).getPartyTimingData(), time, amPmWheelView.getSeletedItem());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Accepts only a time strictly after now plus the offset, both taken at the tap. Party
            // packages also need a found booking type and a valid slot, while other trip types go
            // straight to the listener.
            if (selectedTripDTDCal.getTime().after(dateTimeCalendar.getTime())) {
                if (selectedTripType.equalsIgnoreCase("party_package")) {
                    if (index < 0) {
                        ViewUtil.showMessage(getContext(), "Please re-schedule in party timing only.");
                    } else {
                        if (selectedTripType != null && !selectedTripType.isEmpty() && isPartySlotValid) {
                            mDateTimeDialogActionListener.onDateTimeSelected(dateTimeString);
                        } else {
                            ViewUtil.showMessage(getContext(), "Please " +(isReschedule ? "reschedule " : "schedule ")+ "between " + partyStartTime + " and " + partyStopTime);
                        }
                    }
                } else {
                    mDateTimeDialogActionListener.onDateTimeSelected(dateTimeString);
                }
            } else {
                // Integer division, so an offset of 90 minutes reads "1 hour(s)".
                ViewUtil.showMessage(getContext(), "Please " +(isReschedule ? "reschedule " : "schedule ")+ (mPickupOffsetMinutes / 60) + " hour(s) after the current time");
            }
        });

        cancelButtonTextView.setOnClickListener(v -> {
            mDateTimeDialogActionListener.onCancelSelected();
        });

        nextButtonTextView.setTypeface(FontUtil.getFontBold(getContext()));


        // The date waits for layout through the delayed selectDate. setTime runs at once and
        // overrides the wheel presets above.
        if (mSelectedDateTime != null && !mSelectedDateTime.isEmpty()) {
            String arr[] = mSelectedDateTime.split(" ");
            new Handler().postDelayed(() -> {
                selectDate(dates, arr[0]);
            }, 500);

            setTime(arr[1] + " " + arr[2]);
        } else {
            // mCurrentDate holds no spaces, so arr[0] is the whole date, possibly already moved to
            // the next day above.
            String[] arr = mCurrentDate.split(" ");
            new Handler().postDelayed(() -> {
                selectDate(dates, arr[0]);
            }, 500);

        }

        build();
    }

    public void setCancelable(boolean cancelable) {
        cancelButtonTextView.setClickable(cancelable);
    }

    /**
     * true shows the progress overlay and makes both buttons unclickable; false hides it and
     * re-enables both, including a cancel button that setCancelable turned off.
     */
    public void toggleLoadingState(boolean isLoading) {
        if (isLoading) {
            progressLayout.setVisibility(VISIBLE);
        } else {
            progressLayout.setVisibility(GONE);
        }
        nextButtonTextView.setClickable(!isLoading);
        cancelButtonTextView.setClickable(!isLoading);
    }
}
