/*
 * Shows insurance premium amounts and a fixed list of coverage items. onCreate parses a
 * PremiumDetails JSON string from the SEE_COVERAGE_ACTIVITY_DATA extra and writes it into the
 * three amount views. It then fills the RecyclerView with five icon and label rows through
 * DUPolicyCoverageDetailsRecyclerViewAdapter. Both the back key and the close button simply finish
 * the activity.
 */
package com.gartanex.consumer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.DUPolicyCoverageDetailsRecyclerViewAdapter;
import com.gartanex.consumer.model.DUSecurePolicyListItem;
import com.gartanex.consumer.model.rest.config.PremiumDetails;
import com.gartanex.consumer.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SeeCoveragesActivity extends AppCompatActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.close_button)
    ImageButton close_button;
    @BindView(R.id.amount)
    AppCompatTextView premiumAmt;
    @BindView(R.id.amt_during_gst)
    AppCompatTextView gstAmt;
    @BindView(R.id.amt_during_payment)
    AppCompatTextView totalAmt;

    /**
     * Set only when the extra is present and non-null. Otherwise it stays null and the amount
     * views keep the layout's text.
     */
    PremiumDetails premiumDetails;

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.adjustFontScale(getResources().getConfiguration(), SeeCoveragesActivity.this);
        setContentView(R.layout.activity_policy_coverage_details);
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Each amount gets a rupee sign and a /- suffix, so a premium of 499 reads ₹499/-. Values
        // are printed exactly as the getters return them.
        if (getIntent().hasExtra("SEE_COVERAGE_ACTIVITY_DATA"))
            if (getIntent().getStringExtra("SEE_COVERAGE_ACTIVITY_DATA") != null) {
                Gson gson = new Gson();
                premiumDetails = gson.fromJson(getIntent().getStringExtra("SEE_COVERAGE_ACTIVITY_DATA"), PremiumDetails.class);
                premiumAmt.setText("₹" + premiumDetails.getPremium() + "/-");
                totalAmt.setText("₹" + premiumDetails.getTotal() + "/-");
                gstAmt.setText("₹" + premiumDetails.getGst() + "/-");
            }

        // The rows are built in code, so their order here is the display order.
        List<DUSecurePolicyListItem> dataList = new ArrayList<>();
        dataList.add(new DUSecurePolicyListItem(R.drawable.kasko_security, getString(R.string.kasko_security)));
        dataList.add(new DUSecurePolicyListItem(R.drawable.vehicle_theft, getString(R.string.vehicle_theft)));
        dataList.add(new DUSecurePolicyListItem(R.drawable.injury_benefits, getString(R.string.injury_benefits)));
        dataList.add(new DUSecurePolicyListItem(R.drawable.accident_reimbursement, getString(R.string.accident_reimbursement)));
        dataList.add(new DUSecurePolicyListItem(R.drawable.property_lia, getString(R.string.property_lia)));
        DUPolicyCoverageDetailsRecyclerViewAdapter seeCoveragesRecyclerViewAdapter = new DUPolicyCoverageDetailsRecyclerViewAdapter(dataList);
        recyclerView.setAdapter(seeCoveragesRecyclerViewAdapter);

        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
