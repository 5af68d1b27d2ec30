/*
 * Builds a dialog body with a car type list, a transmission bar, and Next and Cancel buttons, all
 * filled from the app config at construction. The transmission bar reports its choice through
 * onTransmissionTypeSelected, which keeps it in mSelectedTransmissionType. Next passes the
 * selected car type and that value to the dialog listener, and Cancel reports a dismissal.
 */
package com.gartanex.consumer.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.CarTypeRecyclerViewAdapter;
import com.gartanex.consumer.util.FontUtil;
import com.gartanex.consumer.util.ViewUtil;

import listener.CarTypeDialogActionListener;

/**
 * A view that lets the user pick a car type and a transmission type.
 */

@Deprecated
public class CarTypeDialogView extends RelativeLayout implements CarTransmissionBarView.ActionListener {
    @BindView(R.id.car_type_recycler_view)
    RecyclerView carTypeRecyclerView;

    @BindView(R.id.car_transmission_bar_view)
    CarTransmissionBarView carTransmissionBarView;

    @BindView(R.id.next_btn)
    TextView nextButton;

    @BindView(R.id.cancel)
    TextView cancelButton;

    private Activity mActivity;
    private CarTypeDialogActionListener mCarTypeDialogActionListener;

    private String mSelectedTransmissionType;
    private CarTypeRecyclerViewAdapter mCarTypeRecyclerViewAdapter;

    /**
     * The only constructor that sets the activity and listener; in views built from the other
     * constructors Next and Cancel tell no one, and the missing car type message uses the view's
     * context.
     */
    public CarTypeDialogView(Context context, Activity activity, CarTypeDialogActionListener carTypeDialogActionListener) {
        super(context);
        this.mActivity = activity;
        this.mCarTypeDialogActionListener = carTypeDialogActionListener;
        init();
    }

    public CarTypeDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarTypeDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Requests a redraw and a new layout pass; it changes no data.
     */
    public void build() {
        invalidate();
        requestLayout();
    }

    /**
     * Inflates and binds first, since every field used below is found among the inflated children.
     */
    public void init() {
        View.inflate(getContext(), R.layout.layout_car_type_dialog_view, this);
        ButterKnife.bind(this);

        // set up car type RecyclerView
        carTypeRecyclerView.setHasFixedSize(true);
        carTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCarTypeRecyclerViewAdapter = new CarTypeRecyclerViewAdapter(getContext(), AppController
                .getAppControllerInstance().getConfig().getCarTypesV1());
        carTypeRecyclerView.setAdapter(mCarTypeRecyclerViewAdapter);

        // set up transmission view
        carTransmissionBarView.setTransmissionTypes(AppController.getAppControllerInstance().getConfig().getGearTypesV1());
        // Must follow setTransmissionTypes, because registering the listener taps the bar's first
        // option, which calls onTransmissionTypeSelected at once. So with types [A, B], the stored
        // transmission is A's value before the user touches the bar.
        carTransmissionBarView.setActionListener(this);

        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next only reports when the adapter has a car type selected. Otherwise it shows
                // an error message, using the activity when one was given and the view's context
                // when not.
                if (mCarTypeRecyclerViewAdapter.getSelectedCarType() != null) {
                    if (mCarTypeDialogActionListener != null)
                        mCarTypeDialogActionListener.onCarTypeAndTypeSelected(
                                mCarTypeRecyclerViewAdapter.getSelectedCarType(), mSelectedTransmissionType);
                } else
                    ViewUtil.showMessage(mActivity != null ? mActivity : getContext(), getContext().getString(R.string.car_type_selection_error));
            }
        });

        // Only the Next button gets the bold font.
        nextButton.setTypeface(FontUtil.getFontBold(getContext()));

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCarTypeDialogActionListener != null)
                    mCarTypeDialogActionListener.onCarTypeSelectionDismissed();
            }
        });
    }

    /**
     * Stores the value only; nothing is passed on until Next is pressed.
     */
    @Override
    public void onTransmissionTypeSelected(String transmissionType) {
        this.mSelectedTransmissionType = transmissionType;
    }
}
