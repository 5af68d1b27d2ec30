/*
 * Stores an address, a sub-locality and a LatLng for a previously used place. Equality and hashing
 * depend only on the address, so collections treat two entries with the same address as duplicates
 * even if their coordinates or sub-locality differ.
 */
package com.gartanex.consumer.model;

public class RecentLocation {
    private String address;
    private String subLocality;
    private com.google.android.gms.maps.model.LatLng latLng;


    public String getAddress() {
        return address;
    }

    public com.google.android.gms.maps.model.LatLng getLatLng() {
        return latLng;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatLng(com.google.android.gms.maps.model.LatLng latLng) {
        this.latLng = latLng;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public RecentLocation(String address, String subLocality,
                          com.google.android.gms.maps.model.LatLng latLng) {
        this.address = address;
        this.subLocality = subLocality;
        this.latLng = latLng;
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a plain
     * RecentLocation.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        } else {
            RecentLocation rh = (RecentLocation) obj;
            // Compares only the address: entries such as "12 Main St" with two different LatLng
            // values count as equal.
            return rh.getAddress().equals(this.getAddress());
        }
    }

    /**
     * Keeps the hashCode contract with equals by hashing the address alone; a null address hashes
     * to 0.
     */
    @Override
    public int hashCode() {
        return address == null ? 0 : address.hashCode();
    }

    @Override
    public String toString() {
        return "RecentLocation{" +
                "address='" + address + '\'' +
                ", subLocality='" + subLocality + '\'' +
                ", latLng=" + latLng +
                '}';
    }
}
