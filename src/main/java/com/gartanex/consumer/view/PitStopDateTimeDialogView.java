/*
 * Shows a horizontal date strip and an hour-slot strip so the user can pick a pickup date and
 * hour, then reports the choice as one string to a DateTimeDialogActionListener. init() builds 91
 * consecutive dates starting four days before now plus the pickup offset, and records that
 * moment's date and hour. Scrolling the date strip reads the centred date and snaps it back to the
 * earliest allowed day if it is earlier. It then rebuilds the hour slots through
 * setTimeSlotsAccordingToTime and getAvailableTimes. Snapping the hour strip sets the chosen hour,
 * and the next button joins date and hour for the listener.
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

import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.PitStopTimeRecyclerViewAdapter;
import com.gartanex.consumer.util.CalendarUtil;
import com.gartanex.consumer.util.DateUtils;
import com.gartanex.consumer.util.FontUtil;
import com.gartanex.consumer.util.StringUtil;

import listeners.DateTimeDialogActionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.adapters.CalendarAdapter;

public class PitStopDateTimeDialogView extends RelativeLayout {

    @BindView(R.id.calendar_reycler_view)
    public SnappingRecyclerView calendarSnappingRecyclerView;
    int mCurrentDay;
    String mCurrentMonth;
    int mSelectedDay;
    String mSelectedMonth;
    private String mSelectedDateTime;
    private long mPickupOffsetMinutes;
    private DateTimeDialogActionListener mDateTimeDialogActionListener;
    /**
     * Earliest selectable date as day-monthName-year text; from 4 PM on it is moved to the next
     * day.
     */
    private String mToday;
    /**
     * Same Calendar object that builds the date list, so after init() it holds the last listed
     * date. selectDate() overwrites only its day, month and year, keeping the time of day that
     * every listed Date shares.
     */
    private Calendar mReferenceCalendar;
    /**
     * Date currently centred in the strip, in the same day-monthName-year form; this is what the
     * next button reports.
     */
    private String mCurrentDate;
    @BindView(R.id.time_recycler_view)
    DriveEstimateSnappingRecyclerView mPitStopTimeSnappingRecyclerView;
    @BindView(R.id.tv_next)
    public TextView nextButtonTextView;
    @BindView(R.id.tv_cancel)
    public TextView cancelButtonTextView;


    int currentHour;
    int currentMinutes;
    int amPm;
    private String mCurrentHour;
    private String mCurrentMinutes;
    private RecyclerViewReadyCallback recyclerViewReadyCallback;

    public PitStopDateTimeDialogView(Context context, long pickUpDeltaMinutes, String selectedDateTime, DateTimeDialogActionListener dateTimeDialogActionListener) {
        super(context);
        mSelectedDateTime = selectedDateTime;
        mPickupOffsetMinutes = pickUpDeltaMinutes;
        mDateTimeDialogActionListener = dateTimeDialogActionListener;
        init();
    }

    /**
     * Returns labels for whole hours from the later of START_TIME and todayHour + 3 up to END_TIME
     * inclusive. With 10 to 18, todayHour 9 starts at 12 and gives seven labels, 15 gives only 18,
     * and 16 or later gives an empty list.
     */
    private List<String> getAvailableTimes(int todayHour, int START_TIME, int END_TIME) {
        int startTime = START_TIME;
        int endTime = END_TIME;
        List<String> slotHours = new ArrayList<>();
        int incrementedHour = (todayHour + 3);
        startTime = Math.max(startTime, incrementedHour);
        for (int hour = startTime; hour <= endTime; hour++) {
            slotHours.add(StringUtil.getTimeIn12HrFormat(hour));
        }
        return slotHours;
    }


    /**
     * Adds one to the leading day number as text and copies the month and year parts unchanged, so
     * "12-M-Y" becomes "13-M-Y". Input with fewer than three parts returns null.
     */
    private String nextDate(String currentDate) {
        String nextDate = null;
        String[] currDate = currentDate.split("-");
        if (currDate.length > 2) {
            int day = Integer.parseInt(currDate[0]);
            day++;
            nextDate = day + "-" + currDate[1] + "-" + currDate[2];
        }
        return nextDate;
    }


    /**
     * @param currentDate The date to be selected should be in the format "day-monthName-year"
     */
    private void selectDate(List<Date> dates, String currentDate) {
        String[] currDate = currentDate.split("-");

        if (currDate[2].length() > 4) {
            currDate[2] = currDate[2].substring(0, 4);
        }

        mReferenceCalendar.set(Calendar.DATE, Integer.parseInt(currDate[0]));
        mReferenceCalendar.set(Calendar.MONTH, Integer.parseInt(StringUtil.getMonthPositionFromName(currDate[1])) - 1);
        mReferenceCalendar.set(Calendar.YEAR, Integer.parseInt(currDate[2]));

        // Date.equals compares milliseconds, so the match relies on the shared calendar's time of
        // day; a date outside the list gives -1.
        int selectedDatePosition = dates.indexOf(mReferenceCalendar.getTime());

        View child = calendarSnappingRecyclerView.getChildAt(0);
        int recyclerViewPosition = calendarSnappingRecyclerView.getChildLayoutPosition(calendarSnappingRecyclerView.getCenterView());
        // Scrolls one child's width per item between the centred position and the target: with 120
        // px items, centre at 4 and target 6, it scrolls 240 px to the right.
        int totalScollToDate = child.getWidth() * (selectedDatePosition - recyclerViewPosition);
        calendarSnappingRecyclerView.smoothUserScrollBy(totalScollToDate, 0);
    }

    private void setTime(String f_time) {
        String[] currTime = f_time.split(" ")[0].split(":");

    }

    public void build() {
        invalidate();
        requestLayout();
    }

    /**
     * Formats the given 0-based month with the "MMM" pattern in the default locale, on today's
     * Calendar with only the month replaced.
     */
    public String getMonthName_Abbr(int month) {
        String month_name = "";
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, month); //0 equals january
        SimpleDateFormat month_date = new SimpleDateFormat("MMM");
        month_name = month_date.format(cal.getTime());
        return month_name;
    }

    public void init() {
        inflate(getContext(), R.layout.view_pit_stop_date_time_dialog, this);
        ButterKnife.bind(this);

        final List<Date> dateList = new ArrayList<Date>();
        Calendar calendar = Calendar.getInstance();
        // The pickup offset moves "now" forward before anything else is derived; for example, 90
        // minutes at 11 PM lands on the next day, which then counts as today.
        calendar.add(Calendar.MINUTE, (int) mPickupOffsetMinutes);
        calendar.getTime();
        mReferenceCalendar = calendar;
        mCurrentDate = (mToday = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) +
                "-" + StringUtil.getMonthNameFromPosition((calendar.get(Calendar.MONTH) + 1)) + "-" +
                String.valueOf(calendar.get(Calendar.YEAR)));
        // HOUR is the 12-hour value 0-11 and AM_PM is 0 for AM, 1 for PM, so noon reads as hour 0
        // with PM.
        currentHour = calendar.get(Calendar.HOUR);
        currentMinutes = calendar.get(Calendar.MINUTE);
        amPm = calendar.get(Calendar.AM_PM);
        mCurrentDay = calendar.get(Calendar.DATE);
        mCurrentMonth = getMonthName_Abbr(calendar.get(Calendar.MONTH));
        // Starting four days back and adding 90 more gives 91 dates, with the offset day at index
        // 4.
        calendar.add(Calendar.DAY_OF_YEAR, -4);
        dateList.add(calendar.getTime());

        for (int i = 0; i < 90; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            dateList.add(calendar.getTime());
        }
        // amPm 1 is PM, so from 4 PM the earliest selectable date moves to tomorrow.
        if ((currentHour >= 4) && amPm == 1) {
            mToday = nextDate(mToday);
        }
        final CalendarAdapter calendarAdapter = new CalendarAdapter(getContext(), dateList);
        calendarSnappingRecyclerView.setSnapEnabled(true, true);
        calendarSnappingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        calendarSnappingRecyclerView.setAdapter(calendarAdapter);
        calendarSnappingRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View centerView = calendarSnappingRecyclerView.getCenterView();
                if (centerView != null) {
                    TextView day = centerView.findViewById(R.id.day_text_view);
                    TextView monthName = centerView.findViewById(R.id.month_text_view);
                    TextView year = centerView.findViewById(R.id.year_text_view);
                    day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    mCurrentDate = day.getText().toString() + "-" + monthName.getText().toString() + "-" + year.getText().toString();
                    mSelectedDay = Integer.valueOf(day.getText().toString());
                    mSelectedMonth = monthName.getText().toString();

                    // A date earlier than mToday is scrolled forward to it, which fires this
                    // listener again.
                    if (DateUtils.isBeforeDay(CalendarUtil.getCalendarFromStringDate(mCurrentDate), CalendarUtil.getCalendarFromStringDate(mToday))) {
                        selectDate(dateList, mToday);
                    }

                    boolean isForward = DateUtils.isAfterDay(CalendarUtil.getCalendarFromStringDate(mCurrentDate), CalendarUtil.getCalendarFromStringDate(mToday));
                    //logic to set available time according to the current time -
                    // from 4 pm on, from midnight until noon, or on a later day the hour is used as it is
                    // otherwise it is moved to the 24-hour afternoon value
                    if ((currentHour >= 4) && (amPm == Calendar.PM) || (currentHour >= 0) && (currentHour < 12) && (amPm == Calendar.AM) || isForward) {
                        // A later day always passes 7, whose first slot is 10, so all nine labels
                        // from 10 to 18 show.
                        if (isForward) {
                            setTimeSlotsAccordingToTime(7);
                        } else {
                            // For example, 9 AM passes 9 and gets 12 through 18. After 4 PM the
                            // earliest day is tomorrow, and 5 PM passes 5, giving the full list.
                            setTimeSlotsAccordingToTime(currentHour);
                        }
                    } else {
                        // Only a PM hour of 0-3 (noon to 3:59 PM) reaches here: 2 PM gives 14, so
                        // the slots are 17 and 18.
                        setTimeSlotsAccordingToTime(currentHour + 12);
                    }
                }
            }
        });

        mPitStopTimeSnappingRecyclerView.setSnapEnabled(true, true);
        mPitStopTimeSnappingRecyclerView.setHasFixedSize(true);
        mPitStopTimeSnappingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mPitStopTimeSnappingRecyclerView.setOnItemSnapListener(selectedTime -> {
            // A single space is the pad item placed in front of a lone slot; landing on it moves
            // one item on, so it can't be chosen.
            if (selectedTime.equals(" ")) {
                moveTimeSlotSliderToNextItem();
            } else {
                mCurrentHour = selectedTime;
            }
        });

        // Holds the numeric hour until setTimeSlotsAccordingToTime or a snapped slot replaces it
        // with a label.
        mCurrentHour = currentHour + "";
        mCurrentMinutes = currentMinutes + "";
        nextButtonTextView.setOnClickListener(v -> {
            if (mCurrentHour == null || mCurrentHour.isEmpty()) {
                mDateTimeDialogActionListener.onDateTimeSelected(mCurrentDate + ", " + mCurrentHour);
            } else {
                mDateTimeDialogActionListener.onDateTimeSelected(mCurrentDate + ", " + mCurrentHour);
            }
        });
        cancelButtonTextView.setOnClickListener(v -> {
            mDateTimeDialogActionListener.onCancelSelected();
        });
        nextButtonTextView.setTypeface(FontUtil.getFontBold(getContext()));
        // A preset choice is split on spaces: the first part goes to selectDate() and the next two
        // to setTime(). Fewer than three parts throw here and are logged.
        if (mSelectedDateTime != null && !mSelectedDateTime.isEmpty()) {
            try {
                String[] currentDateTime = mSelectedDateTime.split(" ");
                // selectDate() reads the width of the strip's first child, so it is delayed 500 ms
                // to run after layout. An exception inside the delayed call is outside this try.
                new Handler().postDelayed(() -> {
                    selectDate(dateList, currentDateTime[0]);
                }, 500);

                setTime(currentDateTime[1] + " " + currentDateTime[2]);
            } catch (Exception e) {
                Log.e("Date Time Exception", "" + e.toString());
            }
        }

        build();
    }

    /**
     * Scrolls Time slot Slider to X axis 0.
     * NOTE: Assumes all items are of the same width. It might not work otherwise
     **/
    public void scrollTimeSlotSliderToInitialPosition() {
        View centerView = mPitStopTimeSnappingRecyclerView.getCenterView();
        if (centerView != null) {
            int recyclerViewPosition = mPitStopTimeSnappingRecyclerView.getChildLayoutPosition(centerView);

            //Total item width * number of items from 0 position + Half Of item width to reach Item's start.
            int totalScrollOffset = (-centerView.getWidth() * recyclerViewPosition) - centerView.getWidth() / 2;
            mPitStopTimeSnappingRecyclerView.smoothUserScrollBy(totalScrollOffset, 0);
        } else {
            View view = mPitStopTimeSnappingRecyclerView.getChildAt(0);
            mPitStopTimeSnappingRecyclerView.scrollToView(view);
        }
    }

    public void setCancelable(boolean cancelable) {
        // This changes only clickability; a later setOnClickListener call would make the view
        // clickable again.
        cancelButtonTextView.setClickable(cancelable);
    }

    public void setTimeSlotsAccordingToTime(int time) {
        List<String> strings = getAvailableTimes(time, 10, 18);
        // A lone slot gets a blank pad in front, giving two items. An empty list gets no pad, and
        // strings.get(0) below then throws.
        if (strings.size() == 1)
            strings.add(0, " ");
        mPitStopTimeSnappingRecyclerView.setAdapter(new PitStopTimeRecyclerViewAdapter(getContext(), strings));
        // Each call adds another global layout listener, and all of them read this one field. Only
        // the first layout pass after the latest call scrolls the slider back to its start, after
        // which the field is cleared.
        recyclerViewReadyCallback = () -> scrollTimeSlotSliderToInitialPosition();
        mPitStopTimeSnappingRecyclerView.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    if (null != recyclerViewReadyCallback) {
                        recyclerViewReadyCallback.onRecyclerViewReady();
                    }
                    recyclerViewReadyCallback = null;
                });
        // mCurrentHour defaults to the first real label, skipping the blank pad.
        mCurrentHour = strings.get(0).equals(" ") ? strings.get(1) : strings.get(0);
    }

    /**
     * Scrolls Time Slot Slider by 1 Item each time.
     * NOTE: Assumes all items are of the same width. It might not work otherwise
     **/
    private void moveTimeSlotSliderToNextItem() {
        View currentCenterView = mPitStopTimeSnappingRecyclerView.getCenterView();
        if (currentCenterView != null) {
            int recyclerViewPosition = mPitStopTimeSnappingRecyclerView.getChildLayoutPosition(currentCenterView);
            //Total scroll = Width of Item * Number of Item until current.
            int totalScrollOffset = currentCenterView.getWidth() * (recyclerViewPosition + 1);
            mPitStopTimeSnappingRecyclerView.smoothUserScrollBy(totalScrollOffset, 0);
        }
    }

    /**
     * Inflation constructors run init() with no offset, no preset choice and a null listener.
     */
    public PitStopDateTimeDialogView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PitStopDateTimeDialogView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    interface RecyclerViewReadyCallback {
        void onRecyclerViewReady();
    }
}
