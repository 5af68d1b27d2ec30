/*
 * Decoded reply to a wallet balance query. On top of the shared fields from BaseApiResponseObject
 * it carries the total balance string and a WalletComponents split into promotional and
 * non-promotional parts. It also holds a list of NoteInfo entries.
 */
package com.gartanex.consumer.model.rest.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.gartanex.consumer.model.common.BaseApiResponseObject;

import java.util.ArrayList;

public class WalletBalanceResponse extends BaseApiResponseObject {

    public ArrayList<NoteInfo> getNoteInfo() {
        return noteInfo;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public WalletComponents getWalletComponents() {
        return walletComponents;
    }

    public void setNoteInfo(ArrayList<NoteInfo> noteInfo) {
        this.noteInfo = noteInfo;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }

    public void setWalletComponents(WalletComponents walletComponents) {
        this.walletComponents = walletComponents;
    }

    /**
     * The nested components print through WalletComponents.toString, which in turn prints each
     * part; noteInfo is not included.
     */
    @Override
    public String toString() {
        return "WalletBalanceResponse{" +
                "Wallet Balance='" + walletBalance + '\'' +
                "wallet Components='" + walletComponents + '\'' +
                '}';
    }

    /**
     * Stays null when "note_info" is absent from the JSON, so callers check it before iterating.
     */
    @Expose
    @SerializedName("note_info")
    private ArrayList<NoteInfo> noteInfo;
    @Expose
    @SerializedName("wallet_balance")
    private String walletBalance;
    @Expose
    @SerializedName("wallet_components")
    private WalletComponents walletComponents;
}
