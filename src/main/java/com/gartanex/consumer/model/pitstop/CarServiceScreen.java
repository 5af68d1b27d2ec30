/*
 * Pairs a CarServiceTypeResponse with a list of AdditionalIssue values, and the nested State holds
 * a chosen CarServiceType, an AdditionalIssuesDialogState and a ConvenienceType. Both are plain
 * holders without checks that keep what they are given by reference, and their no-argument
 * constructors leave every field null, so readers must handle null.
 */
package com.gartanex.consumer.model.pitstop;

import com.gartanex.consumer.model.rest.pitstop.CarServiceType;
import com.gartanex.consumer.model.rest.pitstop.CarServiceTypeResponse;
import com.gartanex.consumer.model.rest.pitstop.ConvenienceType;

import java.util.List;

public class CarServiceScreen {

    private CarServiceTypeResponse carServiceTypeResponse;
    private List<AdditionalIssue> additionalIssues;

    public CarServiceScreen() {
    }

    public List<AdditionalIssue> getAdditionalIssues() {
        return additionalIssues;
    }

    public CarServiceTypeResponse getCarServiceTypeResponse() {
        return carServiceTypeResponse;
    }

    public void setAdditionalIssues(List<AdditionalIssue> additionalIssues) {
        this.additionalIssues = additionalIssues;
    }

    public void setCarServiceTypeResponse(CarServiceTypeResponse carServiceTypeResponse) {
        this.carServiceTypeResponse = carServiceTypeResponse;
    }

    /**
     * Prints the nested response and each issue through their own toString methods, so output
     * length grows with the list.
     */
    @Override
    public String toString() {
        return "CarServiceScreen{" +
                "carServiceTypeResponse=" + carServiceTypeResponse +
                ", additionalIssues=" + additionalIssues +
                '}';
    }

    public CarServiceScreen(CarServiceTypeResponse carServiceTypeResponse, List<AdditionalIssue> additionalIssues) {
        this.carServiceTypeResponse = carServiceTypeResponse;
        this.additionalIssues = additionalIssues;
    }

    /**
     * Static, so a State can exist without any CarServiceScreen instance and keeps no link to one.
     */
    public static class State {

        private CarServiceType selectedCarServiceType;
        /**
         * Unlike the defaults inside AdditionalIssuesDialogState, this reference starts null until
         * set.
         */
        private AdditionalIssuesDialogState additionalIssuesDialogState;
        private ConvenienceType convenience;


        public State() {
        }

        public AdditionalIssuesDialogState getAdditionalIssuesDialogState() {
            return additionalIssuesDialogState;
        }

        public ConvenienceType getConvenience() {
            return convenience;
        }

        public CarServiceType getSelectedCarServiceType() {
            return selectedCarServiceType;
        }

        public void setAdditionalIssuesDialogState(AdditionalIssuesDialogState additionalIssuesDialogState) {
            this.additionalIssuesDialogState = additionalIssuesDialogState;
        }

        public void setConvenience(ConvenienceType convenience) {
            this.convenience = convenience;
        }

        public void setSelectedCarServiceType(CarServiceType selectedCarServiceType) {
            this.selectedCarServiceType = selectedCarServiceType;
        }

        /**
         * Quotes the convenience value and expands the dialog state into its issue list and free
         * text.
         */
        @Override
        public String toString() {
            return "State{" +
                    "selectedCarServiceType=" + selectedCarServiceType +
                    ", additionalIssuesDialogState=" + additionalIssuesDialogState +
                    ", convenience='" + convenience + '\'' +
                    '}';
        }

        /**
         * Leaves convenience null; set it through setConvenience when needed.
         */
        public State(CarServiceType selectedCarServiceType, AdditionalIssuesDialogState additionalIssuesDialogState) {
            this.selectedCarServiceType = selectedCarServiceType;
            this.additionalIssuesDialogState = additionalIssuesDialogState;
        }
    }

}
