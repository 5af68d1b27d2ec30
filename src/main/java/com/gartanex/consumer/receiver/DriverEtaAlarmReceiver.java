package com.gartanex.consumer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.AppLogger;

/**
 * Receiver for the driver ETA alarm; on delivery it only writes a log line and changes no state.
 */
public class DriverEtaAlarmReceiver extends BroadcastReceiver {

    /**
     * Logs that the driver ETA alarm has fired.
     *
     * @param context The Context in which the receiver is running.
     * @param intent  The Intent being received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.log("DriverEtaAlarmReceiver Called!");
    }
}
