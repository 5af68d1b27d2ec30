/*
 * Lets the user pick a car and a transmission, optionally starting from a previously chosen
 * "transmission - car" string. init binds the layout, fills the transmission bar from the app
 * config and registers this view as the bar's listener, so the latest tapped transmission lands in
 * mSelectedCarTransmission. Okay takes the car selected in CarTypeView, stamps it with that
 * transmission and passes it to ActionListener. Cancel reports through the same listener.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.Car;
import com.gartanex.consumer.util.FontUtil;

public class CarDialogView extends RelativeLayout implements CarTransmissionBarView.ActionListener {

    @BindView(R.id.cancelButton)
    TextView mCancelButton;

    @BindView(R.id.okayButton)
    TextView mOkayButton;


    @BindView(R.id.carTransmissionBar)
    CarTransmissionBarView mCarTransmissionBar;

    @BindView(R.id.carTypeView)
    CarTypeView mCarTypeView;

    private ActionListener mActionListener;
    private String mSelectedCar;
    /**
     * Set either from the parsed preselection string or by onTransmissionTypeSelected; it stays
     * null if neither happens before okay.
     */
    private String mSelectedCarTransmission;
    private String mSelectedCarType;


    public CarDialogView(Context context, String selectedCarType, ActionListener mActionListener) {
        super(context);
        this.mSelectedCarType = selectedCarType;
        this.mActionListener = mActionListener;
        init();
    }

    public CarDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.view_car_dialog, this);
        ButterKnife.bind(this);

        mCarTransmissionBar.setTransmissionTypes(AppController.getAppControllerInstance().getConfig().getGearTypesV1());
        mCarTransmissionBar.setActionListener(this);

        mOkayButton.setTypeface(FontUtil.getFontBold(getContext()));

        mCancelButton.setOnClickListener(view -> mActionListener.onCancelSelected());
        // The transmission is copied onto the Car object returned by getSelectedCar just before it
        // is sent to the listener.
        mOkayButton.setOnClickListener(view -> {
            Car car = mCarTypeView.getSelectedCar();
            car.setCarTransmission(mSelectedCarTransmission);
            mActionListener.onOkaySelected(car);
        });

        // Expected format: "<transmission> - <car>[/<suffix>]"
        String[] mSelectedCarTypeSplit = mSelectedCarType.split("-");
        if (mSelectedCarTypeSplit.length == 2) {
            // Example: "Manual - Sedan/XL" splits into "Manual " and " Sedan/XL"; trimming gives
            // the transmission "Manual" and the car "Sedan/XL".
            mCarTransmissionBar.selectTransmission(mSelectedCarTypeSplit[0].trim());
            // Marks the bar as already having a choice, matching the transmission selected just
            // above.
            mCarTransmissionBar.isOptionSelected = true;
            mSelectedCarTransmission = mSelectedCarTypeSplit[0].trim();
            mSelectedCar = mSelectedCarTypeSplit[1].trim();
            if (mSelectedCar.contains("/")) {
                // Keeps only the text before the first slash, so "Sedan/XL" becomes "Sedan".
                mSelectedCar = mSelectedCar.substring(0, mSelectedCar.indexOf("/"));
            }
            // Car selection runs 500 ms later on the looper of the thread that builds this view,
            // not during init.
            new Handler().postDelayed(() -> mCarTypeView.selectCar(mSelectedCar), 500);
        }

    }

    @Override
    public void onTransmissionTypeSelected(String transmissionType) {
        this.mSelectedCarTransmission = transmissionType;
    }

    /**
     * Okay gives the selected Car with its transmission set; cancel carries no data.
     */
    public interface ActionListener {
        void onOkaySelected(Car car);

        void onCancelSelected();
    }
}
