/*
 * Keeps the chosen AdditionalIssue items and a free-text issue; the no-argument constructor starts
 * them as an empty ArrayList and an empty string, so neither getter returns null until a setter or
 * the full constructor passes null.
 */
package com.gartanex.consumer.model.pitstop;

import java.util.ArrayList;
import java.util.List;

public class AdditionalIssuesDialogState {

    private List<AdditionalIssue> selectedIssues = new ArrayList<>();
    private String otherIssue = "";

    public AdditionalIssuesDialogState() {
    }

    public String getOtherIssue() {
        return otherIssue;
    }

    public List<AdditionalIssue> getSelectedIssues() {
        return selectedIssues;
    }

    public void setOtherIssue(String otherIssue) {
        this.otherIssue = otherIssue;
    }

    /**
     * Stores the caller's list by reference, so later changes to it show up here.
     */
    public void setSelectedIssues(List<AdditionalIssue> selectedIssues) {
        this.selectedIssues = selectedIssues;
    }

    @Override
    public String toString() {
        return "AdditionalIssuesDialogState{" +
                "selectedIssues=" + selectedIssues +
                ", otherIssue='" + otherIssue + '\'' +
                '}';
    }

    public AdditionalIssuesDialogState(List<AdditionalIssue> selectedIssues, String otherIssue) {
        this.selectedIssues = selectedIssues;
        this.otherIssue = otherIssue;
    }
}
