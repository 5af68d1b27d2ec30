/*
 * Maps a JSON object keyed by the rating strings "1" to "5" onto one field per rating, each a list
 * of FeedbackReason. Gson matches each key through @SerializedName, so a caller picks the list for
 * a rating by calling the matching getter rather than indexing by number.
 */
package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatingWiseFeedbackReasons {

    /**
     * Each list stays null until Gson fills it; a rating key missing from the JSON leaves its list
     * null, not empty, so callers must null-check before iterating.
     */
    @SerializedName("1")
    @Expose
    private List<FeedbackReason> ratingOne = null;
    @SerializedName("2")
    @Expose
    private List<FeedbackReason> ratingTwo = null;
    @SerializedName("3")
    @Expose
    private List<FeedbackReason> ratingThree = null;
    @SerializedName("4")
    @Expose
    private List<FeedbackReason> ratingFour = null;
    @SerializedName("5")
    @Expose
    private List<FeedbackReason> ratingFive = null;


    public List<FeedbackReason> getRatingFive() {
        return ratingFive;
    }

    public List<FeedbackReason> getRatingFour() {
        return ratingFour;
    }

    public List<FeedbackReason> getRatingOne() {
        return ratingOne;
    }

    public List<FeedbackReason> getRatingThree() {
        return ratingThree;
    }

    public List<FeedbackReason> getRatingTwo() {
        return ratingTwo;
    }

    public void setRatingFive(List<FeedbackReason> ratingFive) {
        this.ratingFive = ratingFive;
    }

    public void setRatingFour(List<FeedbackReason> ratingFour) {
        this.ratingFour = ratingFour;
    }

    public void setRatingOne(List<FeedbackReason> ratingOne) {
        this.ratingOne = ratingOne;
    }

    public void setRatingThree(List<FeedbackReason> ratingThree) {
        this.ratingThree = ratingThree;
    }

    public void setRatingTwo(List<FeedbackReason> ratingTwo) {
        this.ratingTwo = ratingTwo;
    }

    /**
     * Relies on each list's own toString, printing "null" for any rating whose key was absent.
     */
    @Override
    public String toString() {
        return "RatingWiseFeedbackReasons{" +
                "ratingOne=" + ratingOne +
                ", ratingTwo=" + ratingTwo +
                ", ratingThree=" + ratingThree +
                ", ratingFour=" + ratingFour +
                ", ratingFive=" + ratingFive +
                '}';
    }
}
