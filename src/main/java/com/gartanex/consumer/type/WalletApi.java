/*
 * String keys naming wallet API calls or wallet values, with BOTH standing for the balance and
 * transaction calls together.
 */
package com.gartanex.consumer.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WalletApi {

    String ORDER_ID = "order_id";
    String BALANCE = "balance_api";
    String TRANSACTION = "transaction_api";
    String BOTH = "both_api";

    String BOOKING_DU_MONEY = "booking_du_money";

}
