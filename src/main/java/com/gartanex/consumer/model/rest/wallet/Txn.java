/*
 * One wallet transaction row decoded by Gson, with the amount, the date and every label kept as
 * raw strings. It is the element type of the txns list in WalletTransactionResponce.
 */
package com.gartanex.consumer.model.rest.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Txn {
    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Lists amount, date, description and type only; title, sub_title and txn_type are not
     * printed.
     */
    @Override
    public String toString() {
        return "Txn{" +
                "amount='" + amount + '\'' +
                "date='" + date + '\'' +
                "desc='" + desc + '\'' +
                "type='" + type + '\'' +
                '}';
    }

    /**
     * The amount stays a string, so any sum or comparison needs explicit parsing by the caller.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("desc")
    private String desc;
    /**
     * The JSON carries both "type" and "txn_type". They are separate fields here, read through
     * getType and getTransactionType respectively.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * The snake_case key "sub_title" maps to subTitle.
     */
    @Expose
    @SerializedName("sub_title")
    private String subTitle;
    @Expose
    @SerializedName("txn_type")
    private String transactionType;
}
