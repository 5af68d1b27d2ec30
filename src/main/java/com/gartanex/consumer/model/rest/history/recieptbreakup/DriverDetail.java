/*
 * Plain Gson data holder for the driver shown on a receipt breakdown, holding an image string and
 * a name. ReceiptBreakUp keeps a list of these under driver_details.
 */
package com.gartanex.consumer.model.rest.history.recieptbreakup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDetail {
    /**
     * Kept as the raw JSON string; nothing here checks it or loads it.
     */
    @Expose
    @SerializedName("driver_image")
    private String driverImage;
    @Expose
    @SerializedName("driver_name")
    private String driverName;

    public String getDriverImage() {
        return driverImage;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }
}
