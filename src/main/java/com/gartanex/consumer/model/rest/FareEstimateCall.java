/*
 * Mutable value object holding an hour count and a minute count. Two instances are equal when both
 * numbers match.
 */
package com.gartanex.consumer.model.rest;

public class FareEstimateCall {
    private int numHours;
    private int numMinutes;

    public FareEstimateCall(int _numHours, int _numMinutes) {
        numHours = _numHours;
        numMinutes = _numMinutes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a base
        // instance, even when the numbers match.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        final FareEstimateCall that = (FareEstimateCall) obj;
        // Compares the raw numbers only. For example, (1, 30) equals (1, 30) but not (0, 90),
        // because minutes are never folded into hours.
        return (that.getNumHours() == this.getNumHours() && that.getNumMinutes() == this.getNumMinutes());
    }

    public int getNumHours() {
        return numHours;
    }

    public int getNumMinutes() {
        return numMinutes;
    }

    public void setNumHours(int numHours) {
        this.numHours = numHours;
    }

    public void setNumMinutes(int numMinutes) {
        this.numMinutes = numMinutes;
    }

    @Override
    public String toString() {
        return "FareEstimateCall{" +
                "numHours=" + numHours +
                ", numMinutes=" + numMinutes +
                '}';
    }
}
