/*
 * Pulls one-time codes out of incoming SMS and posts each as an OtpSmsEvent on the shared bus. An
 * SMS Retriever broadcast is handled first: the code is cut at a fixed offset after the last
 * colon. Any other broadcast is read as raw PDUs, and the sender address decides which
 * space-separated word holds the code. Exceptions in either path are caught and logged, so a
 * malformed message posts nothing.
 */
package com.gartanex.consumer.receiver;

import app.bookingpayment.events.OtpSmsEvent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.util.BusProvider;

import logging.AppLogger;

/**
 * MessageBroadcastReceiver - listens for OTP messages and posts the
 * extracted code on the event bus.
 */
public class MessageBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        // The Retriever path always returns, so its broadcasts never reach the PDU loop below.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Status status = (Status) bundle.get(SmsRetriever.EXTRA_STATUS);
            // A non-success status, such as a timeout, posts no event.
            if (status.getStatusCode() != CommonStatusCodes.SUCCESS) {
                return;
            }

            // Get SMS message contents
            String message = bundle.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            try {
                // Takes the four characters that start two past the last colon. For example,
                // "code: 1234 for x" has its colon at 4, so this gives subSequence(6, 10) =
                // "1234". A body that is too short throws, and the catch below swallows it.
                message = message.subSequence(message.lastIndexOf(":") + 2, message.lastIndexOf(":") + 6).toString();
                OtpSmsEvent otpSmsEvent = new OtpSmsEvent();
                otpSmsEvent.setValue(message);

                BusProvider.getBus().post(otpSmsEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        try {
            if (bundle != null) {
                // A missing "pdus" extra throws here, and the outer catch logs it.
                final Object[] objectArray = (Object[]) bundle.get("pdus");
                for (int index = 0; index < objectArray.length; index++) {
                    SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) objectArray[index]);

                    // The address is lowercased so the sender substring checks ignore case.
                    String phoneNumber = currentMessage.getDisplayOriginatingAddress().toLowerCase();

                    // check the sender of the message
                    if (phoneNumber.contains("driveu")) {
                        String message = currentMessage.getDisplayMessageBody();

                        AppLogger.log("OTP Message Received");
                        String[] messageArr = message.split(" ");

                        OtpSmsEvent otpSmsEvent = new OtpSmsEvent();
                        // The code is taken as the last word, so "Your OTP is 4821" gives "4821".
                        otpSmsEvent.setValue(messageArr[messageArr.length - 1]);
                        BusProvider.getBus().post(otpSmsEvent);

                        // Returns after the first matching PDU, so later PDUs in the same
                        // broadcast are skipped. The other two sender branches keep looping
                        // instead.
                        return;
                    } else if (phoneNumber.contains("paytm")) {
                        String message = currentMessage.getDisplayMessageBody();

                        String[] messageArr = message.split(" ");

                        OtpSmsEvent otpSmsEvent = new OtpSmsEvent();
                        // Which word is taken depends on the main handler state: the first word
                        // while paused, the second otherwise.
                        if (AppController.getAppControllerInstance().isMainHandlerPaused()) {
                            otpSmsEvent.setValue(messageArr[0]);
                        } else {
                            otpSmsEvent.setValue(messageArr[1]);
                        }

                        BusProvider.getBus().post(otpSmsEvent);
                    } else if (phoneNumber.contains("mobikw")) {
                        String message = currentMessage.getDisplayMessageBody();

                        String[] messageArr = message.split(" ");

                        OtpSmsEvent otpSmsEvent = new OtpSmsEvent();
                        // Uses the fifth word, so a body with fewer than five words throws and is
                        // logged. The next line strips -, +, ., ^, : and commas, so "1234."
                        // becomes "1234".
                        otpSmsEvent.setValue(messageArr[4]);
                        otpSmsEvent.setValue(otpSmsEvent.getValue().replaceAll("[\\-\\+\\.\\^:,]", ""));


                        BusProvider.getBus().post(otpSmsEvent);
                    } else {
                        // The first unrecognised sender ends processing of any remaining PDUs.
                        return;
                    }
                }
            }
        }
        catch (Exception e) {
            Log.e("SmsReceiver", "Exception smsReceiver" +e);

        }
    }
}
