/*
 * Models one selectable issue with an optional slug and a selected flag; equals compares only the
 * issue text, so list lookups such as contains or indexOf match issues that differ in slug or
 * selection.
 */
package com.gartanex.consumer.model.pitstop;

public class AdditionalIssue {

    private String issue;
    private String slug;
    private boolean isSelected;

    /**
     * Slug stays null and isSelected false with this constructor.
     */
    public AdditionalIssue(String issue) {
        this.issue = issue;
    }

    @Override
    public boolean equals(Object obj) {
        //check for self comparison
        if(this == obj)
            return true;

        //check for same class
        if(obj == null || obj.getClass() != this.getClass())
            return false;

        //type cast it to AdditionalIssue
        AdditionalIssue temp = (AdditionalIssue)obj;

        // For example ("Brakes", "b1", true) equals ("Brakes", false); a null issue on the other
        // object throws NullPointerException, while a null issue on this side only gives false.
        return temp.getIssue().equals(this.getIssue());
    }

    public String getIssue() {
        return issue;
    }

    public String getSlug() {
        return slug;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public String toString() {
        return "AdditionalIssue{" +
                "issue='" + issue + '\'' +
                ", slug='" + slug + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Leaves isSelected false.
     */
    public AdditionalIssue(String issue, String slug) {
        this.issue = issue;
        this.slug = slug;
    }

    /**
     * Leaves slug null.
     */
    public AdditionalIssue(String issue, boolean isSelected) {
        this.issue = issue;
        this.isSelected = isSelected;
    }

    public AdditionalIssue(String issue, String slug, boolean isSelected) {
        this.issue = issue;
        this.slug = slug;
        this.isSelected = isSelected;
    }
}
