/*
 * Shows up to three booking types as a segmented bar of tappable text options and reports which
 * trip type the user picks. setBookingTypes stores the list and redraws the bar: resetTripBar
 * makes every option visible, the list size decides which options and separators get hidden, and
 * the first option is styled as selected. A tap goes through onClick, which restyles the tapped
 * option with selectOption and maps that booking type's slug to one of three type strings for the
 * ActionListener. selectDefaultOption and selectSpecificOption take the same path by simulating a
 * click, so the listener must be set and the list loaded before they run.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.config.BookingType;

import java.util.List;

public class TripBarView extends RelativeLayout implements View.OnClickListener {

    /**
     * Package-visible rather than private so the binding class in the same package can assign
     * these views when init calls ButterKnife.bind.
     */
    @BindView(R.id.option_1)
    TextView mOption1;
    @BindView(R.id.option_2)
    TextView mOption2;
    @BindView(R.id.option_3)
    TextView mOption3;
    @BindView(R.id.separator_1)
    View mSeparator1;
    @BindView(R.id.separator_2)
    View mSeparator2;
    /**
     * Booking types shown left to right, where index i belongs to option i+1; set only through
     * setBookingTypes and read again on every click.
     */
    private List<BookingType> mBookingTypes;
    /**
     * Receives the mapped trip type on each click; it is not null-checked, so it has to be set
     * before any real or simulated click.
     */
    private ActionListener mActionListener;

    public TripBarView(Context context) {
        super(context);
        init();
    }

    public TripBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TripBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this view, binds the fields, then registers this view as click
     * handler for all three options; binding must come first or the fields would still be null
     * when the listeners are set.
     */
    private void init() {
        inflate(getContext(), R.layout.view_trip_bar, this);
        ButterKnife.bind(this);
        mOption1.setOnClickListener(this);
        mOption2.setOnClickListener(this);
        mOption3.setOnClickListener(this);
    }

    /**
     * Rebuilds visibility from scratch for the current list. With 2 types, for example, option 3
     * becomes INVISIBLE and separator 2 GONE while option 1, separator 1 and option 2 stay
     * visible, then option 1 gets the selected style. A list of zero or more than three entries
     * hides all options the same way. Only styling happens here; the listener is not called.
     */
    private void populateBarOptions() {
        // Undoes hiding left over from an earlier list before hiding what this list does not need.
        resetTripBar();
        if (mBookingTypes == null || mBookingTypes.size() < 0) {
            mOption1.setVisibility(GONE);
            mSeparator1.setVisibility(GONE);
            mOption2.setVisibility(GONE);
            mSeparator2.setVisibility(GONE);
            // INVISIBLE keeps the third option's space in the layout, unlike the GONE used for the
            // other views.
            mOption3.setVisibility(INVISIBLE);
        } else {
            switch (mBookingTypes.size()) {
                case 0:
                    mOption1.setVisibility(GONE);
                    mSeparator1.setVisibility(GONE);
                    mOption2.setVisibility(GONE);
                    mSeparator2.setVisibility(GONE);
                    mOption3.setVisibility(INVISIBLE);
                    break;
                case 1:
                    mOption1.setText(mBookingTypes.get(0).getName());
                    mSeparator1.setVisibility(GONE);
                    mOption2.setVisibility(GONE);
                    mSeparator2.setVisibility(GONE);
                    mOption3.setVisibility(INVISIBLE);
                    break;
                case 2:
                    mOption1.setText(mBookingTypes.get(0).getName());
                    mOption2.setText(mBookingTypes.get(1).getName());
                    mSeparator2.setVisibility(GONE);
                    mOption3.setVisibility(INVISIBLE);
                    break;
                case 3:
                    mOption1.setText(mBookingTypes.get(0).getName());
                    mOption2.setText(mBookingTypes.get(1).getName());
                    mOption3.setText(mBookingTypes.get(2).getName());
                    break;
                default:
                    mOption1.setVisibility(GONE);
                    mSeparator1.setVisibility(GONE);
                    mOption2.setVisibility(GONE);
                    mSeparator2.setVisibility(GONE);
                    mOption3.setVisibility(INVISIBLE);
                    break;
            }
            // Styles option 1 as selected without notifying the listener; selectOption reads the
            // list size to choose the background shape.
            selectOption(0);

        }
    }

    /**
     * Returns all three options to the unselected look: transparent background, gray text, default
     * typeface and the normal text size in pixels. selectOption calls this first so only one
     * option looks selected at a time.
     */
    private void resetBarSelection() {
        mOption1.setBackground(new ColorDrawable(Color.TRANSPARENT));
        mOption2.setBackground(new ColorDrawable(Color.TRANSPARENT));
        mOption3.setBackground(new ColorDrawable(Color.TRANSPARENT));
        mOption1.setTextColor(getResources().getColor(R.color.normal_text_color_gray));
        mOption1.setTypeface(Typeface.DEFAULT);
        mOption1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.trip_type_text_size));
        mOption2.setTextColor(getResources().getColor(R.color.normal_text_color_gray));
        mOption2.setTypeface(Typeface.DEFAULT);
        mOption2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.trip_type_text_size));
        mOption3.setTextColor(getResources().getColor(R.color.normal_text_color_gray));
        mOption3.setTypeface(Typeface.DEFAULT);
        mOption3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.trip_type_text_size));
    }

    /**
     * Makes every option and separator visible; populateBarOptions then hides the ones the list
     * does not use.
     */
    private void resetTripBar() {
        this.mOption1.setVisibility(VISIBLE);
        this.mOption2.setVisibility(VISIBLE);
        this.mOption3.setVisibility(VISIBLE);
        this.mSeparator1.setVisibility(VISIBLE);
        this.mSeparator2.setVisibility(VISIBLE);
    }

    /**
     * Gives option number 0, 1 or 2 the selected look: green background, white bold text and the
     * larger size. The background shape depends on the list size so the rounded ends sit on the
     * outermost visible option: option 1 is fully rounded when alone and left-rounded otherwise,
     * option 2 is right-rounded when it is last (2 types) and a flat colour when in the middle (3
     * or more), and option 3 is always right-rounded. Other numbers only clear the selection.
     */
    private void selectOption(int optionNumber) {
        resetBarSelection();
        switch (optionNumber) {
            case 0:
                if (mBookingTypes.size() == 1) {
                    mOption1.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_content_green));
                } else if (mBookingTypes.size() > 1) {
                    mOption1.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_content_green_border_left));
                }
                mOption1.setTextColor(getResources().getColor(R.color.white));
                mOption1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.trip_type_selected_text_size));
                mOption1.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 1:
                if (mBookingTypes.size() == 2) {
                    mOption2.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_content_green_border_right));
                } else if (mBookingTypes.size() > 2) {
                    mOption2.setBackground(new ColorDrawable(getResources().getColor(R.color.trip_option_2_background)));
                }
                mOption2.setTextColor(getResources().getColor(R.color.white));
                mOption2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.trip_type_selected_text_size));
                mOption2.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 2:
                mOption3.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_content_green_border_right));
                mOption3.setTextColor(getResources().getColor(R.color.white));
                mOption3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.trip_type_selected_text_size));
                mOption3.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Restyles the tapped option, then compares its booking type's slug case-insensitively:
        // "round_trip" and "one_way_trip" are passed on in lower case and any other slug is
        // reported as "outstation". A slug of "ROUND_TRIP", for instance, is reported as
        // "round_trip".
        switch (view.getId()) {
            case R.id.option_1:
                selectOption(0);
                if (mBookingTypes.get(0).getSlug().equalsIgnoreCase("round_trip")) {
                    mActionListener.onTripTypeSelected("round_trip");
                } else if (mBookingTypes.get(0).getSlug().equalsIgnoreCase("one_way_trip")) {
                    mActionListener.onTripTypeSelected("one_way_trip");
                } else {
                    mActionListener.onTripTypeSelected("outstation");
                }
                break;
            case R.id.option_2:
                selectOption(1);
                if (mBookingTypes.get(1).getSlug().equalsIgnoreCase("round_trip")) {
                    mActionListener.onTripTypeSelected("round_trip");
                } else if (mBookingTypes.get(1).getSlug().equalsIgnoreCase("one_way_trip")) {
                    mActionListener.onTripTypeSelected("one_way_trip");
                } else {
                    mActionListener.onTripTypeSelected("outstation");
                }
                break;
            case R.id.option_3:

                selectOption(2);
                if (mBookingTypes.get(2).getSlug().equalsIgnoreCase("round_trip")) {
                    mActionListener.onTripTypeSelected("round_trip");
                } else if (mBookingTypes.get(2).getSlug().equalsIgnoreCase("one_way_trip")) {
                    mActionListener.onTripTypeSelected("one_way_trip");
                } else {
                    mActionListener.onTripTypeSelected("outstation");
                }
                break;
        }
    }

    /**
     * Simulates a tap on option 1, so it restyles and notifies the listener exactly like a real
     * tap.
     */
    public void selectDefaultOption() {
        mOption1.performClick();
    }

    /**
     * Finds the first booking type whose slug matches tripType ignoring case and simulates a tap
     * on that option. A null or empty tripType does nothing. If nothing matches, pos stays 0 and
     * option 1 is tapped; with types [one_way_trip, round_trip], "Round_Trip" gives pos 1 and taps
     * option 2.
     */
    public void selectSpecificOption(String tripType) {
        if (tripType == null || tripType.isEmpty()) {
        } else {
            int pos = 0;
            for (int i = 0; i < mBookingTypes.size(); i++) {
                if (mBookingTypes.get(i).getSlug().equalsIgnoreCase(tripType)) {
                    pos = i;
                    break;
                } else {
                    continue;
                }
            }
            // Positions above 2, possible when the list has more than three entries, fall through
            // to option 1 since the bar has only three options.
            switch (pos) {
                case 2:
                    mOption3.performClick();
                    break;
                case 1:
                    mOption2.performClick();
                    break;
                case 0:
                default:
                    mOption1.performClick();
                    break;
            }
        }


    }

    public void setActionListener(ActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    /**
     * Keeps the caller's list by reference and redraws the bar at once, selecting option 1 without
     * a listener call.
     */
    public void setBookingTypes(List<BookingType> mBookingTypes) {
        this.mBookingTypes = mBookingTypes;
        populateBarOptions();
    }

    /**
     * Callback for the chosen trip type; onClick only ever passes "round_trip", "one_way_trip" or
     * "outstation".
     */
    public interface ActionListener {
        void onTripTypeSelected(String type);
    }

}
