/*
 * Top-level reply that carries a status string, a message and the nested FavouriteLocations, which
 * Gson builds from the favourite_locations object.
 */
package com.gartanex.consumer.model.rest.favouriteaddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserFavAddressResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Stays null when the reply has no favourite_locations key, so callers of
     * getFavouriteLocations need a null check before reading home, work or others.
     */
    @SerializedName("favourite_locations")
    @Expose
    private FavouriteLocations favouriteLocations;

    @Override
    public String toString() {
        // Nests the toString of FavouriteLocations, so one call prints the whole reply, including
        // the home, work and others entries.
        return "UserFavAddressResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", favouriteLocations=" + favouriteLocations +
                '}';
    }

    public FavouriteLocations getFavouriteLocations() {
        return favouriteLocations;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setFavouriteLocations(FavouriteLocations favouriteLocations) {
        this.favouriteLocations = favouriteLocations;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
