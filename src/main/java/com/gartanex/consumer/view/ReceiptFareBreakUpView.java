/*
 * Shows a receipt breakdown in a list. setReceiptData converts a ReceiptBreakUp into a flat list
 * of ReceiptItems. It works out two section boundaries from the sizes of the fare split, round-off
 * and payment mode lists, then hands the list and the boundaries to the list adapter. init only
 * inflates, binds and opens the default preferences, so the list stays empty until setReceiptData
 * is called.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.gartanex.consumer.model.rest.history.recieptbreakup.ReceiptBreakUp;
import com.gartanex.consumer.model.rest.history.recieptbreakup.ReceiptItems;
import com.gartanex.consumer.util.ApiToLocalModelConveter;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

import app.adapters.ReceiptFareBreakUpAdapter;

@Deprecated
public class ReceiptFareBreakUpView extends BaseFrame {
	private Resources res;
	@BindView(2131365184)
	ListView receiptListView;

    @BindView(2131366372)
    TextView tvEmpty;

	float driveDuration;
	int driveHours;
	int driveMints;
	
	final int INVALID = -1;
	final double INVALID_USAGE = -1d;
	
	int baseFarePerHour = INVALID;

	int discountAmount=0;
	Double usageFare= -1d;
	
	SharedPreferences preferences;
    Tracker tracker;
    /**
     * Section boundaries passed to the adapter. Because they are fields, one that setReceiptData
     * does not reassign keeps its value from an earlier call, starting from 0.
     */
    int firstGap, secondGap  = 0;
    boolean showFirstGap = true;
    Context context;
    List<ReceiptItems> list;
	public ReceiptFareBreakUpView(Context context) {
		super(context);
		init(context, null);
	}
	
	 private void init(Context context ,AttributeSet attrs) {
		 AppLogger.log("init");
		 this.context = context;
		res = getContext().getResources();
		LayoutInflater.from(getContext()).inflate(2131559438, this);
		ButterKnife.bind(this);
	    preferences = PreferenceManager.getDefaultSharedPreferences(context);
        float mscreenIniches=preferences.getFloat("Screen_Inches", 0.0f);
        int mscreenDensity=preferences.getInt("Screen_Density", 0);

	}

    public ReceiptFareBreakUpView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context ,attrs);

	}

	public void setReceiptData(ReceiptBreakUp breakUp){
		list = new ArrayList<>();
        // The converter's return value replaces the list created just above, and that result is
        // what the adapter receives.
        list = ApiToLocalModelConveter.getReceiptItems(new ArrayList<>(), breakUp);
        // firstGap counts fare split rows plus round-off rows. For example, 3 fare rows and 1
        // round-off row give 4. A null or empty round-off list gives just the fare row count, here
        // 3.
        if (breakUp.getFareSplit() != null && breakUp.getFareSplit().size() > 0 && breakUp.getRoundOff() != null && breakUp.getRoundOff().size() > 0){
            firstGap = breakUp.getFareSplit().size() + breakUp.getRoundOff().size();
        }else if (breakUp.getFareSplit() != null && breakUp.getFareSplit().size() > 0){
            firstGap = breakUp.getFareSplit().size();
        }
        // secondGap adds the payment mode count to firstGap, so a firstGap of 4 with 2 payment
        // modes gives 6.
        if(breakUp.getPaymentModes()!=null && breakUp.getPaymentModes().size()>0)
            secondGap = firstGap + breakUp.getPaymentModes().size();
        // showFirstGap is true only when at least one payment mode exists.
        if(breakUp.getPaymentModes()!=null && breakUp.getPaymentModes().size()>0)
            showFirstGap = true;
        else
            showFirstGap = false;
        receiptListView.setAdapter(new ReceiptFareBreakUpAdapter(context, list, firstGap, secondGap, showFirstGap));
    }
}
