/*
 * Gson model of a place details reply. The top-level result and status keys fill the outer fields,
 * and the nested Result holds formatted_address, name and geometry. Each field carries @Expose, so
 * a Gson that reads only exposed fields still fills them. A key missing from the reply leaves its
 * field null.
 */
package com.gartanex.consumer.model.placedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Google place details reply for one place id: the place (with its geometry) and the request
 * status.
 */
public class MyPlacesResponse {

    @Expose
    @SerializedName("result")
    private Result result;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Null when the reply had no result key.
     */
    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** The place itself: its address, name and geometry. */
    public static class Result {

        @Expose
        @SerializedName("formatted_address")
        private String formattedAddress;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("geometry")
        private Geometry geometry;

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public String getName() {
            return name;
        }

        /**
         * Null when the reply carries no geometry key, so check it before reading a point from it.
         */
        public Geometry getGeometry() {
            return geometry;
        }

        public void setFormattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGeometry(Geometry geometry) {
            this.geometry = geometry;
        }
    }
}
