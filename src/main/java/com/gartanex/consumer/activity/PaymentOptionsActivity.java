/*
 * Lists the payment options from the app's loaded config response and reports the user's pick to
 * SummaryFragment. Each config entry is turned into a display model whose icon is chosen by its
 * slug, in config order, and shown through PaymentOptionsAdapter. Tapping a row passes the
 * matching model to the SummaryFragment instance and closes the screen; the toolbar cancel button
 * closes it with no choice made.
 */
package com.gartanex.consumer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.PaymentOptionsAdapter;
import com.gartanex.consumer.fragment.SummaryFragment;
import com.gartanex.consumer.model.rest.config.PaymentOption;

import java.util.ArrayList;
import java.util.List;
import base.BaseActivity;

public class PaymentOptionsActivity extends BaseActivity {
    @BindView(R.id.addMoneySection)
    RelativeLayout addMoneySection;
    @BindView(R.id.paymentAmountEditText)
    TextView paymentAmountEditText;
    @BindView(R.id.paymentOptionsListView)
    ListView paymentOptionsListView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is the display model class, fully qualified because the imported PaymentOption is
        // the config type; the variable is reassigned on every loop pass.
        com.gartanex.consumer.model.PaymentOption paymentOption;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_options);
        ButterKnife.bind(this);
        TextView mCancel = (TextView) this.toolbar.findViewById(R.id.toolbarCancelButton);
        // Relies on AppController already holding a config response; an empty options list gives
        // an empty screen.
        List<PaymentOption> configResponseModelPaymentOptions = AppController.getInstance().getConfigResponse().getPaymentOptions();
        // Final so the item-click listener can read it; its indexes match list positions one to
        // one.
        final List<com.gartanex.consumer.model.PaymentOption> modelOptions = new ArrayList<>();
        // Slugs are matched case-insensitively against string resources, first match wins, and any
        // slug matching none of the four gets the generic gateway icon. The Paytm entry is the
        // only one built with true as the last argument; every entry gets -1.0 as the third.
        for (PaymentOption option : configResponseModelPaymentOptions) {
            if (option.getSlug().equalsIgnoreCase(getString(R.string.slug_paytm))) {
                paymentOption = new com.gartanex.consumer.model.PaymentOption(R.drawable.ic_paytm, option.getTitle(), -1.0d, true);
            } else if (option.getSlug().equalsIgnoreCase(getString(R.string.slug_payu))) {
                paymentOption = new com.gartanex.consumer.model.PaymentOption(R.drawable.ic_payu, option.getTitle(), -1.0d, false);
            } else if (option.getSlug().equalsIgnoreCase(getString(R.string.slug_freecharge))) {
                paymentOption = new com.gartanex.consumer.model.PaymentOption(R.drawable.ic_freecharge, option.getTitle(), -1.0d, false);
            } else if (option.getSlug().equalsIgnoreCase(getString(R.string.slug_cash))) {
                paymentOption = new com.gartanex.consumer.model.PaymentOption(R.drawable.ic_pay_cash, option.getTitle(), -1.0d, false);
            } else {
                paymentOption = new com.gartanex.consumer.model.PaymentOption(R.drawable.ic_gateway, option.getTitle(), -1.0d, false);
            }
            modelOptions.add(paymentOption);
        }
        this.paymentOptionsListView.setAdapter(new PaymentOptionsAdapter(getApplicationContext(), modelOptions));
        this.paymentOptionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // Position i indexes modelOptions directly because the adapter was given that same
                // list; this requires SummaryFragment.getInstance() to return a live fragment.
                SummaryFragment.getInstance().onPaymentOptionSelected(modelOptions.get(i));
                PaymentOptionsActivity.this.finish();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentOptionsActivity.this.finish();
            }
        });
    }
}
