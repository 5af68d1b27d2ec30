/*
 * Shows a list of help options and opens the matching Freshchat screen when one is tapped.
 * onCreateView inflates the layout and binds wecare_list; onActivityCreated, which runs after it,
 * fills parallel arrays from the option list, gives titles and icons to the adapter and installs
 * the click listener. A tap looks up its row's slug and, for the hotline or FAQ slug, sends the
 * current user's details to Freshchat before showing conversations or FAQs, with a 500 ms busy
 * flag dropping repeat taps.
 */
package com.gartanex.consumer.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.User;
import com.gartanex.consumer.model.rest.booking.Booking;
import com.gartanex.consumer.model.rest.config.NeedHelpOption;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.util.AppUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapters.WeCareListAdapter;
import logging.AppLogger;

public class WeCareFragment extends Fragment {
    @BindView(R.id.wecare_list)
    ListView wecare_list;
    /**
     * Titles, icon ids and slugs are parallel arrays: index i in each describes list row i, and
     * all three are sized from the same option list.
     */
    String[] titles;
    Integer[] iconIds;
    String[] slugs;
    /**
     * Set on a handled tap and cleared 500 ms later by a posted callback; while it is true, taps
     * are ignored.
     */
    public boolean itemClickBusy = false;
    SharedPreferences prefs;

    /**
     * Position is the adapter row index, which matches the slugs index because the adapter is
     * built from titles filled in the same order.
     */
    private String getSlugAt(final int position) {
        return slugs[position];
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arrays and the adapter are sized from this list, so an empty list gives a list view
        // with no rows and no clickable positions.
        List<NeedHelpOption> wecare_items = Collections.emptyList();

        titles = new String[wecare_items.size()];
        iconIds = new Integer[wecare_items.size()];
        slugs = new String[wecare_items.size()];
        for (int i = 0; i < wecare_items.size(); i++) {
            titles[i] = wecare_items.get(i).getTitle();
            slugs[i] = wecare_items.get(i).getSlug();
            // Slugs are compared case-insensitively with string resources: a hotline slug gets the
            // hotline icon, an FAQ slug the FAQ icon, and any other slug falls back to the report
            // icon.
            if (wecare_items.get(i).getSlug().equalsIgnoreCase(getString(R.string.slug_hotline))) {
                iconIds[i] = R.drawable.ic_hotline;
            } else if (wecare_items.get(i).getSlug().equalsIgnoreCase(getString(R.string.slug_faq))) {
                iconIds[i] = R.drawable.ic_wecare_faq;
            } else {
                iconIds[i] = R.drawable.ic_report;
            }
        }
        WeCareListAdapter adapter = new WeCareListAdapter(getActivity(), titles, iconIds);
        wecare_list.setAdapter(adapter);
        wecare_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long itemId) {
                // The first tap sets the flag and schedules its reset on this thread's Handler
                // after 500 ms, so a second tap 200 ms later is skipped entirely.
                if (!itemClickBusy) {
                    itemClickBusy = true;
                    new Handler().postDelayed(this::resetClickBusy, 500L);
                    User user = AppController.getAppControllerInstance().getUser2();
                    Booking booking = AppController.getAppControllerInstance().getBooking();
                    // Builds a string map of booking id (or placeholder text when there is no
                    // booking), user id, name and mobile, sends it to Freshchat as user
                    // properties, then opens conversations.
                    if (getSlug(WeCareFragment.this, position).equalsIgnoreCase(getString(R.string.slug_hotline))) {
                        Map<String, String> userPropertiesMap = new HashMap<>();
                        if (booking == null) {
                            userPropertiesMap.put("BookingResponse Id", "No BookingResponse made at this moment");

                        } else
                            userPropertiesMap.put("BookingResponse Id", booking.getBookingId());
                        userPropertiesMap.put("User ID", user.getUserId().toString());
                        userPropertiesMap.put("User Name", user.getName());
                        userPropertiesMap.put("Mobile Number", user.getMobile());
                        prefs = PreferenceManager.getDefaultSharedPreferences(WeCareFragment.this.getContext());
                        // The GCM id from default shared preferences is added only when it is
                        // stored and non-empty, since the lookup defaults to an empty string.
                        String gcmId = prefs.getString(AppConstants.TAG_GCM_ID, "");
                        if (!gcmId.equalsIgnoreCase(""))
                            userPropertiesMap.put("GCM ID", gcmId);
                        // Any exception from the Freshchat calls is logged and swallowed, so a
                        // failed chat launch leaves the screen as it was.
                        try {
                            Freshchat.getInstance(getContext()).setUserProperties(userPropertiesMap);
                            Freshchat.showConversations(getContext());
                        } catch (Exception e) {
                            AppLogger.log("HotLine Exception %s", e.toString());
                        }
                    } else if (getSlug(WeCareFragment.this, position).equalsIgnoreCase(getString(R.string.slug_faq))) {
                        Map<String, String> userPropertiesMap = new HashMap<>();
                        if (booking == null) {
                            userPropertiesMap.put("BookingResponse Id", "No BookingResponse made at this moment");

                        } else
                            userPropertiesMap.put("BookingResponse Id", booking.getBookingId());
                        userPropertiesMap.put("User ID", user.getUserId().toString());
                        userPropertiesMap.put("User Name", user.getName());
                        userPropertiesMap.put("Mobile Number", user.getMobile());
                        prefs = PreferenceManager.getDefaultSharedPreferences(WeCareFragment.this.getContext());
                        String gcmId = prefs.getString(AppConstants.TAG_GCM_ID, "");
                        if (!gcmId.equalsIgnoreCase(""))
                            userPropertiesMap.put("GCM ID", gcmId);
                        try {
                            Freshchat.getInstance(getContext()).setUserProperties(userPropertiesMap);
                            FaqOptions faqOptions = new FaqOptions();
                            faqOptions.showFaqCategoriesAsGrid(false);
                            Freshchat.showFAQs(getContext(), faqOptions);
                        } catch (Exception e) {
                            AppLogger.log("HotLine Exception %s", e.toString());
                        }
                    }
                }
            }

            // Lives in the anonymous listener but writes the fragment's field, which is what
            // re-enables taps.
            private void resetClickBusy() {
                itemClickBusy = false;
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container and binds views, so wecare_list exists
        // before onActivityCreated uses it.
        View wecare_fragment_view = inflater.inflate(R.layout.fragment_we_care, container, false);
        ButterKnife.bind(this, wecare_fragment_view);
        return wecare_fragment_view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Font scaling needs a context, so it is skipped when the fragment is not attached.
        if (getContext() != null) {
            AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
        }
    }

    static String getSlug(WeCareFragment weCareFragment, int position) {
        return weCareFragment.getSlugAt(position);
    }
}
