/*
 * Builds a two-wheel duration picker and reports the chosen value as text. init inflates the
 * layout, binds the views, fills the leading wheel with every whole number between two limits from
 * the app config, and fills the trailing wheel with 5-minute steps in normal mode or with
 * configured hour choices in outstation mode. It then preselects values parsed from the input
 * text. Apply joins the two selected items into text such as "3 hours 15 minutes" or "2 days 6
 * hours" and passes it to the listener. init reads the mode and input time, so they are assigned
 * before it runs.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.util.FontUtil;

import listener.RoundTripDialogActionListener;

import java.util.ArrayList;
import java.util.List;

public class RoundTripDialogView extends RelativeLayout {
    /**
     * Mode 0 picks hours and minutes within the round-trip limits, and mode 1 picks days and hours
     * within the outstation limits.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_OUTSTATION = 1;
    @BindView(R.id.hour_wheel_view)
    public WheelView hourWheelView;
    @BindView(R.id.mins_wheel_view)
    public WheelView minutesWheelView;
    @BindView(R.id.apply)
    public TextView applyButtonTextView;
    @BindView(R.id.cancel)
    public TextView cancelButtonTextView;
    @BindView(R.id.time_unit_leading_text_view)
    TextView timeUnitLeadingTextView;
    @BindView(R.id.time_unit_trailing_text_view)
    TextView timeUnitTrailingTextView;

    /**
     * Initial value text; when it is null, init starts the leading wheel at its lower limit and
     * the trailing value at 0.
     */
    private String mFormattedInputTime;
    private int mMode;
    private RoundTripDialogActionListener mRoundTripDialogActionListener;

    /**
     * A non-null input time must read "<number> <word> <number> ...", because init() parses the
     * first and third space-separated tokens as integers.
     */
    public RoundTripDialogView(Context context, String formattedInputTime, int mode, RoundTripDialogActionListener roundTripDialogActionListener) {
        super(context);
        mFormattedInputTime = formattedInputTime;
        mMode = mode;
        mRoundTripDialogActionListener = roundTripDialogActionListener;
        init();
    }

    public RoundTripDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML constructors leave mFormattedInputTime null and mMode 0, so init() starts both
        // wheels at their first entry.
        init();
    }

    public RoundTripDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void build() {
        invalidate();
        requestLayout();
    }

    // Rounds the minutes up to the next 5-minute step and returns that step's wheel index.
    public int getPositionFromMinutes(int minutes) {
        // Trace: 17 first satisfies minutes<=i at i=20, giving index 4, and 55 gives index 11. Any
        // value above 55 never matches, so distributed stays 0 and the result is index 0.
        int distributed = 0;
        for(int i=0;i<=55;i+=5){
            if(minutes<=i) {
                distributed = i;
                break;
            }
        }
        int position = distributed/5;
        return position;
    }

    public void init() {
        // The layout is inflated into this view before binding, because binding looks up the child
        // views by id.
        inflate(getContext(), R.layout.time_roundtrip_layout, this);
        ButterKnife.bind(this);
        List<String> hoursList = new ArrayList<>();
        int minuteLowerLimit;
        int minuteUpperLimit;
        // Any mode other than MODE_NORMAL takes the outstation limits here, which set the leading
        // wheel's range in hours or days.
        if(mMode == MODE_NORMAL){
            minuteLowerLimit = AppController.getAppControllerInstance().getConfig().getRoundTripUsageLowerLimit();
            minuteUpperLimit = AppController.getAppControllerInstance().getConfig().getRoundTripUsageUpperLimit();
        }else{
            minuteLowerLimit = AppController.getAppControllerInstance().getConfig().getOutstationUsageDaysLowerLimit();
            minuteUpperLimit = AppController.getAppControllerInstance().getConfig().getOutstationUsageDaysUpperLimit();
        }
        // Limits 2 and 12 give the 11 items "2" to "12"; if the lower limit exceeds the upper one,
        // the list stays empty.
        for (int i = minuteLowerLimit; i <= minuteUpperLimit; i++) {
            hoursList.add(String.valueOf(i));
        }
        // The fallback array puts the lower limit at token 0 and "0" at token 2, so the leading
        // selection becomes 0 and the minute position becomes 0.
        String[] timeSplits = mFormattedInputTime != null ? mFormattedInputTime.split(" ") : new String[]{String.valueOf(minuteLowerLimit), "", "0"};
        int leadingValue = Integer.parseInt(timeSplits[0]);
        int trailingValue = Integer.parseInt(timeSplits[2]);
        hourWheelView.setItems(hoursList);
        // The leading wheel starts at the lower limit, so the selection is the input value's
        // offset from that limit.
        hourWheelView.setSeletion(leadingValue-minuteLowerLimit);
        List<String> minutesList = new ArrayList<>();
        if(mMode == MODE_NORMAL){
            timeUnitLeadingTextView.setText("hours");
            timeUnitTrailingTextView.setText("min");
            // "00" and "05" are zero-padded and the loop adds 10 to 55, giving 12 entries whose
            // indices match getPositionFromMinutes.
            minutesList.add("00");
            minutesList.add("05");
			for (int i=10;i<60;i=i+5) {
				minutesList.add(String.valueOf(i));
			}
        }else if(mMode == MODE_OUTSTATION){
            timeUnitLeadingTextView.setText("days");
            timeUnitTrailingTextView.setText("hours");
            // In outstation mode the trailing items are the configured choices, in the order the
            // config returns them.
            List<Integer> ouststationsHourChoices = AppController.getAppControllerInstance().getConfig().getOutstationUsageHoursChoice();
            for (Integer i : ouststationsHourChoices){
                minutesList.add(String.valueOf(i));
            }
        }
       
        minutesWheelView.setItems(minutesList);

        // Only normal mode presets the trailing wheel; outstation mode parses the trailing value
        // but does not select it here.
        if(mMode == MODE_NORMAL) {
            minutesWheelView.setSeletion(getPositionFromMinutes(trailingValue));
        }

        applyButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String hoursString = hourWheelView.getSeletedItem();
                String minutesString = minutesWheelView.getSeletedItem();
                String minuteString = "",returnTime = "";
                if(mMode == MODE_NORMAL){
                    minuteString = "minutes";
                    // Selections "3" and "05" produce "3 hours 05 minutes". The first and third
                    // tokens are numbers, so this text parses again if passed back as the input
                    // time.
                    returnTime = hoursString + " hours " +minutesString +" "+minuteString;
                }else{
                    minuteString = "hours";
                    returnTime = hoursString + " days " +minutesString + " "+minuteString;
                }
                mRoundTripDialogActionListener.onApply(returnTime);
            }
        });
        cancelButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRoundTripDialogActionListener.onCancel();
            }
        });
        // Only the apply label is set to the bold font.
        applyButtonTextView.setTypeface(FontUtil.getFontBold(getContext()));
    }
}
