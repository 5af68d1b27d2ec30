/*
 * Decoded reply to a wallet transaction query, with a status, the Txn list and the current
 * WalletComponents split.
 */
package com.gartanex.consumer.model.rest.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WalletTransactionResponce {

    public String getStatus() {
        return status;
    }

    public List<Txn> getTxns() {
        return txns;
    }

    public WalletComponents getWalletComponents() {
        return walletComponents;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTxns(List<Txn> txns) {
        this.txns = txns;
    }

    public void setWalletComponents(WalletComponents walletComponents) {
        this.walletComponents = walletComponents;
    }

    /**
     * Status is left out of this output.
     */
    @Override
    public String toString() {
        return "WalletTransactionResponse{" +
                "WalletComponents ='" + walletComponents + '\'' +
                "Txs='" + txns + '\'' +
                '}';
    }

    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Starts as an empty ArrayList. Gson builds the object through the implicit no-arg
     * constructor, which runs this initializer, so the list stays empty rather than null when
     * "txns" is absent.
     */
    @Expose
    @SerializedName("txns")
    private List<Txn> txns = new ArrayList<Txn>();
    @Expose
    @SerializedName("wallet_components")
    private WalletComponents walletComponents;
}
