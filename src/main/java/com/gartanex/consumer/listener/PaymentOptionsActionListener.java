/*
 * Callback through which a selected PaymentOption is passed to whatever listens for the choice.
 */
package com.gartanex.consumer.listener;

import com.gartanex.consumer.model.PaymentOption;

public interface PaymentOptionsActionListener {
    void onPaymentOptionSelected(PaymentOption paymentOption);
}
