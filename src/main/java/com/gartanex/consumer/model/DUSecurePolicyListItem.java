/*
 * Pairs an image source with a title for one list entry, with package-private mutable fields.
 */
package com.gartanex.consumer.model;

public class DUSecurePolicyListItem {

    /**
     * Boxed Integer, so it may be null, and unboxing a null value to int throws.
     */
    Integer imageSource;
    String title;

    public DUSecurePolicyListItem(Integer imageSource, String title){
        this.imageSource = imageSource;
        this.title = title;
    }

    public Integer getImageSource() {
        return imageSource;
    }

    public String getTitle() {
        return title;
    }

    public void setImageSource(Integer imageSource) {
        this.imageSource = imageSource;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
