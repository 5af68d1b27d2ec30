/*
 * Shows up to three transmission choices as a row of tappable text options, styles the chosen one,
 * and reports its value to a listener. The bar type read at construction picks one of two layouts
 * and one of two sets of text sizes, and does not change afterwards. setTransmissionTypes fills
 * the labels and hides unused slots. A tap, or the tap that setActionListener makes in code on the
 * first option, restyles the row through selectOption and passes that type's value to the
 * listener; selectTransmission restyles by value without notifying anyone. The type list must be
 * set before setActionListener or any tap, since both index into it.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.content.res.TypedArray;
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
import com.gartanex.consumer.model.rest.config.GearTypesV1;

import java.util.List;

import app.ui.styles.StyleableAttrs;

public class CarTransmissionBarView extends RelativeLayout implements View.OnClickListener {
    public static final String MANUAL = "manual";
    public static final String AUTOMATIC = "automatic";

    /**
     * Bar type values. init treats NORMAL as the regular layout and any other value, not just
     * COMPACT, as the compact layout and text sizes.
     */
    public static final int NORMAL = 0;
    public static final int COMPACT = 1;

    /**
     * Starts false and becomes true on the first tap. While it is false, selectOption draws
     * options one and two with the outline look instead of the filled one.
     */
    public Boolean isOptionSelected = false;

    @BindView(R.id.option1)
    TextView mOption1;
    @BindView(R.id.option2)
    TextView mOption2;
    @BindView(R.id.option3)
    TextView mOption3;

    @BindView(R.id.separator_1)
    View mSeparator1;
    @BindView(R.id.separator_2)
    View mSeparator2;

    private int mBarType;

    private ActionListener mActionListener;

    /**
     * Positions in this list map to the options in order: index 0 to mOption1, 1 to mOption2 and 2
     * to mOption3.
     */
    private List<GearTypesV1> mTransmissionTypes;

    public CarTransmissionBarView(Context context) {
        super(context);
        init(NORMAL);
    }

    public CarTransmissionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the bar type from the XML attributes. Index 0 of the styleable array holds it, and
        // NORMAL is used when the attribute is absent.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                StyleableAttrs.CarTransmissionBarView,
                0, 0);

        // If reading the attribute throws, the bar falls back to NORMAL. The finally block
        // recycles the TypedArray on both paths.
        try {
            init(a.getInteger(0, NORMAL));
        } catch (Exception e) {
            init(NORMAL);
        } finally {
            a.recycle();
        }
    }

    public CarTransmissionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This constructor ignores attrs and always builds the NORMAL layout.
        init(NORMAL);
    }

    /**
     * Inflates the layout for the bar type into this view, then binds the option and separator
     * fields. Binding must come after inflation, because the fields are looked up among the
     * inflated children. All three options send their taps to onClick.
     */
    private void init(int barType) {
        mBarType = barType;
        if (barType == NORMAL) {
            View.inflate(getContext(), R.layout.layout_transmission_bar_option_view, this);
        } else {
            View.inflate(getContext(), R.layout.layout_transmission_bar_option_view_compact, this);
        }

        ButterKnife.bind(this);

        mOption1.setOnClickListener(this);
        mOption2.setOnClickListener(this);
        mOption3.setOnClickListener(this);
    }

    public void setTransmissionTypes(List<GearTypesV1> gearTypesV1List) {
        this.mTransmissionTypes = gearTypesV1List;
        populateBarOptions();
    }

    /**
     * Sets labels for a list of one, two or three types. Any other size matches no case, so all
     * three options and both separators stay visible with whatever text they already had.
     */
    private void populateBarOptions() {
        // Restores full visibility first, so views hidden for a shorter earlier list reappear when
        // a longer list is set.
        resetTripBar();

        switch (mTransmissionTypes.size()) {
            case 1:
                mOption1.setText(mTransmissionTypes.get(0).getName());
                mSeparator1.setVisibility(View.GONE);
                mOption2.setVisibility(View.GONE);
                mSeparator2.setVisibility(View.GONE);
                // INVISIBLE, unlike GONE, keeps the third option's space reserved in the layout.
                mOption3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mOption1.setText(mTransmissionTypes.get(0).getName());
                mSeparator1.setVisibility(View.GONE);
                mOption2.setText(mTransmissionTypes.get(1).getName());
                mSeparator2.setVisibility(View.GONE);
                mOption3.setVisibility(View.INVISIBLE);
                break;
            case 3:
                mOption1.setText(mTransmissionTypes.get(0).getName());
                mOption2.setText(mTransmissionTypes.get(1).getName());
                mOption3.setText(mTransmissionTypes.get(2).getName());
                break;
        }
    }

    /**
     * Returns all three options to the unselected look: transparent background, dark text, normal
     * weight, and the unselected text size for the bar type.
     */
    private void resetBarSelection() {
        mOption1.setBackground(new ColorDrawable(Color.TRANSPARENT));
        mOption2.setBackground(new ColorDrawable(Color.TRANSPARENT));
        mOption3.setBackground(new ColorDrawable(Color.TRANSPARENT));
        mOption1.setTextColor(getResources().getColor(R.color.dark_black));
        mOption1.setTypeface(Typeface.DEFAULT);

        mOption2.setTextColor(getResources().getColor(R.color.dark_black));
        mOption2.setTypeface(Typeface.DEFAULT);

        mOption3.setTextColor(getResources().getColor(R.color.dark_black));
        mOption3.setTypeface(Typeface.DEFAULT);

        if (mBarType == NORMAL) {
            mOption1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.radio_option_size));
            mOption2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.radio_option_size));
            mOption3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.radio_option_size));
        } else {
            mOption1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.small_text_size));
            mOption2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.small_text_size));
            mOption3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.small_text_size));
        }
    }

    private void resetTripBar() {
        mOption1.setVisibility(View.VISIBLE);
        mOption2.setVisibility(View.VISIBLE);
        mOption3.setVisibility(View.VISIBLE);
        mSeparator1.setVisibility(View.VISIBLE);
        mSeparator2.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the row, then styles the option at optionNumber (0 to 2). Any other number matches no
     * case and leaves the row unselected; for example, selectTransmission passes -1 for a value
     * not in the list.
     */
    private void selectOption(int optionNumber) {
        resetBarSelection();

        switch (optionNumber) {
            case 0:
                // With one or more types, option one gets the filled background and white text.
                if (mTransmissionTypes.size() == 1) {
                    mOption1.setBackground(getResources().getDrawable(R.drawable.orange_rounded_corner_2b));
                    mOption1.setTextColor(getResources().getColor(R.color.white));
                } else if (mTransmissionTypes.size() > 1) {
                    mOption1.setBackground(getResources().getDrawable(R.drawable.orange_rounded_corner_2b));
                    mOption1.setTextColor(getResources().getColor(R.color.white));
                }
                if (mBarType == NORMAL) {
                    mOption1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize((R.dimen.radio_option_selected_text_size)));
                } else {
                    mOption1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize((R.dimen.small_text_size_selected)));
                }
                mOption1.setTypeface(Typeface.DEFAULT_BOLD);

                // Before any tap, the filled look is replaced by the outline and primary-colour
                // text, so a selection made in code looks different from a tapped one. The other
                // two options get the outline in either case.
                if (!isOptionSelected) {
                    mOption1.setBackground(getResources().getDrawable(R.drawable.orange_rounded_corner_2b_stroke));
                    mOption1.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                mOption2.setBackground(getResources().getDrawable(R.drawable.orange_rounded_corner_2b_stroke));
                mOption2.setTextColor(getResources().getColor(R.color.colorPrimary));
                mOption3.setBackground(getResources().getDrawable(R.drawable.orange_rounded_corner_2b_stroke));
                mOption3.setTextColor(getResources().getColor(R.color.colorPrimary));

                break;
            case 1:
                if (mTransmissionTypes.size() == 2) {
                    mOption2.setBackground(getResources().getDrawable(R.drawable.orange_rounded_corner_2b));
                    mOption2.setTextColor(getResources().getColor(R.color.white));
                } else if (mTransmissionTypes.size() > 2) {
                    mOption2.setBackground(getResources().getDrawable(R.drawable.orange_rounded_corner_2b));
                    mOption2.setTextColor(getResources().getColor(R.color.white));
                }
                if (mBarType == NORMAL) {
                    mOption2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize((R.dimen.radio_option_selected_text_size)));
                } else {
                    mOption2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize((R.dimen.small_text_size_selected)));
                }
                mOption2.setTypeface(Typeface.DEFAULT_BOLD);

                if (!isOptionSelected) {
                    mOption2.setBackground(getResources().getDrawable(R.drawable.orange_rounded_corner_2b_stroke));
                    mOption2.setTextColor(getResources().getColor(R.color.colorPrimary));
                }

                mOption1.setBackground(getResources().getDrawable(R.drawable.orange_rounded_corner_2b_stroke));
                mOption1.setTextColor(getResources().getColor(R.color.colorPrimary));
                mOption3.setBackground(getResources().getDrawable(R.drawable.orange_rounded_corner_2b_stroke));
                mOption3.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 2:
                // Option three gets the filled background and nav-colour text whatever
                // isOptionSelected holds, and options one and two keep the transparent look from
                // the reset.
                mOption3.setBackground(getResources().getDrawable(R.drawable.orange_rounded_corner_2b));
                mOption3.setTextColor(getResources().getColor(R.color.enabled_nav_color));
                if (mBarType == NORMAL) {
                    mOption3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize((R.dimen.radio_option_selected_text_size)));
                } else {
                    mOption3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize((R.dimen.small_text_size_selected)));
                }
                mOption3.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Set before selectOption runs so that the tapped option is drawn with the filled look.
        isOptionSelected = true;
        switch (view.getId()) {
            case R.id.option1:
                selectOption(0);
                // Example: with types [A, B], tapping option2 styles index 1 and sends B's value.
                // mActionListener must already be set.
                mActionListener.onTransmissionTypeSelected(mTransmissionTypes.get(0).getValue());
                break;
            case R.id.option2:
                selectOption(1);
                mActionListener.onTransmissionTypeSelected(mTransmissionTypes.get(1).getValue());
                break;
            case R.id.option3:
                selectOption(2);
                mActionListener.onTransmissionTypeSelected(mTransmissionTypes.get(2).getValue());
                break;
        }
    }

    /**
     * Builds a probe with only the value set and finds it with List.indexOf, which compares
     * through GearTypesV1.equals, so the match depends on how that class defines equality. No
     * listener is notified.
     */
    public void selectTransmission(String transmissionType) {
        GearTypesV1 gearTypesV1 = new GearTypesV1();
        gearTypesV1.setValue(transmissionType);
        selectOption(mTransmissionTypes.indexOf(gearTypesV1));
    }

    /**
     * Stores the listener, then taps option one in code, so the listener at once receives the
     * first type's value and that option is shown selected. The type list must therefore already
     * hold at least one entry.
     */
    public void setActionListener(ActionListener actionListener) {
        this.mActionListener = actionListener;

        mOption1.performClick();
    }

    /**
     * Receives the value, not the display name, of the tapped transmission type.
     */
    public interface ActionListener {
        void onTransmissionTypeSelected(String transmissionType);
    }
}
