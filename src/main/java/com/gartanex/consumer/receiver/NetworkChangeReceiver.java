package com.gartanex.consumer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.util.NetworkUtil;

/**
 * NetworkChangeReceiver - If the network is lost the launch activity is
 * told so. When the network is restored the launch activity's network
 * restored method is invoked.
 */

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = NetworkUtil.getConnectivityStatusString(context);

        // Boot-completed broadcasts are ignored; only other actions reach the activity.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // 0 means there is no connection
            if (status == 0) {

                // With no activity instance held, the change is dropped and is not replayed later.
                if (LaunchBaseDrawerActivity.getInstance() != null) {
                    LaunchBaseDrawerActivity.getInstance().onNetworkLost();
                }
            } else {
                if (LaunchBaseDrawerActivity.getInstance() != null) {
                    LaunchBaseDrawerActivity.getInstance().onNetworkRestored();
                }
            }
        }
    }
}
