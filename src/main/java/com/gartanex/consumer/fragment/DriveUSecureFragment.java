/*
 * Shows a three-row list for the secure-drives option and handles the adapter's row clicks and
 * opt-in switch changes. onCreateView inflates the layout, binds recyclerView and creates
 * preferences, and onActivityCreated depends on both when it builds the rows and the adapter. A
 * click reporting 1 opens SeeCoveragesActivity and one reporting 2 opens the FAQ page. Turning the
 * switch on calls sendDuSecureUpdate(true) at once, while turning it off first shows a
 * confirmation dialog whose Yes can lead to sendDuSecureUpdate(false).
 */
package com.gartanex.consumer.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.SeeCoveragesActivity;
import com.gartanex.consumer.adapter.DUSecureRecyclerViewAdapter;
import com.gartanex.consumer.model.DUSecureListItem;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.CustomerSupportUtil;
import com.gartanex.consumer.view.OptOutOfDuSecureConfirmView;

import logging.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriveUSecureFragment extends Fragment implements DUSecureRecyclerViewAdapter.SecureItemListener {
    private View rootView;
    @BindView(R.id.du_secure_recycler_view)
    RecyclerView recyclerView;
    DUSecureRecyclerViewAdapter adapter;
    LinearLayoutManager layoutManager;
    AppPreferences preferences;
    /**
     * Set to true by sendDuSecureUpdate while it builds the update, and reset to false when it
     * finishes.
     */
    boolean apiCallInFlight = false;
    /**
     * The opt-out dialog most recently built by onOptInChanged. The listener's buttons dismiss it
     * through this field, which works because it is assigned before show() makes the buttons
     * reachable.
     */
    private AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bookings_du_secure, container, false);
        ButterKnife.bind(this, rootView);
        preferences = new AppPreferences(getActivity());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getContext() is null when the fragment is detached, so the font scale is adjusted only
        // when a context exists.
        if (getContext() != null) {
            AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The three rows are fixed here, and onItemClicked acts only on the values 1 and 2 that
        // the adapter reports; any other value, such as 0, does nothing.
        List<DUSecureListItem> duSecureListItems = new ArrayList<>();
        duSecureListItems.add(new DUSecureListItem("Secure my drives"));
        duSecureListItems.add(new DUSecureListItem("Why secure my drives?"));
        duSecureListItems.add(new DUSecureListItem("FAQs"));
        adapter = new DUSecureRecyclerViewAdapter(duSecureListItems, this, preferences);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClicked(Integer integer) {
        // Comparing the Integer with an int unboxes it, so a null argument throws
        // NullPointerException here.
        if (integer == 1) {
            startActivity(new Intent(getActivity(), SeeCoveragesActivity.class));
        } else if (integer == 2) {
            // getContext() is used three times without a null check, so this branch needs the
            // fragment to be attached.
            CustomerSupportUtil.showFreshchatFaqPage(getContext(), getContext().getString(R.string.du_secure_faq_url), getContext().getString(R.string.WEBVIEW_LOADING));
        }
    }

    @Override
    public void onOptInChanged(boolean isChecked) {

        AppLogger.log("DU Switch Clicked");

        // Only turning the switch off asks for confirmation; setCancelable(false) below blocks
        // back and outside-touch dismissal, so one of the two buttons must close the dialog.
        if (!isChecked) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            OptOutOfDuSecureConfirmView view_opt_out = new OptOutOfDuSecureConfirmView(getContext(), new OptOutOfDuSecureConfirmView.ActionListener() {
                @Override
                public void onNoSelected() {
                    if (!apiCallInFlight) {
                        // While apiCallInFlight is true, No does nothing and the dialog stays
                        // open; otherwise the list is redrawn from the adapter's data and the
                        // dialog closes.
                        adapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                }

                @Override
                public void onYesSelected() {
                    // If an update is flagged as in flight, Yes skips the update but still closes
                    // the dialog below.
                    if (!apiCallInFlight) {
                        sendDuSecureUpdate(false);
                        AppLogger.log("API Call for false");
                    }
                    // The dialog is closed once Yes is chosen.
                    dialog.setCancelable(false);
                    dialog.dismiss();
                }
            });
            builder.setView(view_opt_out);
            dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();
        } else {
            sendDuSecureUpdate(true);
            AppLogger.log("API Call for true");
        }
    }

    private void sendDuSecureUpdate(boolean isOptedSecure) {
        // If any step below throws, the reset at the end is skipped and the flag stays true.
        apiCallInFlight = true;
        AppLogger.log("Making API call");
        Map<String, String> duSecureUpdateMap = new HashMap<>();
        // isOptedSecure only decides which string resource goes under the event-value key; for
        // example, false stores switch_clicked_false.
        if (isOptedSecure) {
            duSecureUpdateMap.put(getString(R.string.key_eventvalue), getString(R.string.switch_clicked_true));
        } else {
            duSecureUpdateMap.put(getString(R.string.key_eventvalue), getString(R.string.switch_clicked_false));
        }
        duSecureUpdateMap.put(getString(R.string.key_eventname), "DU Secure");
        // getUserConfig() is dereferenced without a check, so it must be non-null. A null or empty
        // preferred car type becomes N/A, so the product-name key is always filled.
        if (AppController.getAppControllerInstance().getUserConfig().getPreferredCarType() != null && !AppController.getAppControllerInstance().getUserConfig().getPreferredCarType().isEmpty()) {
            duSecureUpdateMap.put(getString(R.string.key_productname), AppController.getAppControllerInstance().getUserConfig().getPreferredCarType());
        } else {
            duSecureUpdateMap.put(getString(R.string.key_productname), "N/A");
        }
        apiCallInFlight = false;
    }
}
