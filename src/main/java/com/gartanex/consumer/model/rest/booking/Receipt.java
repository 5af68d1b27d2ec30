/*
 * Holds a receipt reply: a status and the items, stored as a list of lists of Item to match a JSON
 * array of arrays. Each inner list is one group of entries.
 */
package com.gartanex.consumer.model.rest.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Receipt {

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Starts empty, so a reply without items gives an empty outer list. Gson uses the implicit
     * constructor, which runs this initialiser before parsing.
     */
    @Expose
    @SerializedName("items")
    private List<List<Item>> items = new ArrayList<>();

    public List<List<Item>> getItems() {
        return items;
    }

    public String getStatus() {
        return status;
    }

    public void setItems(List<List<Item>> items) {
        this.items = items;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "Receipt{" +
                "status='" + status + '\'' +
                ", items=" + items +
                '}';
    }
}
