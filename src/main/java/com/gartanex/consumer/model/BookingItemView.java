/*
 * Ties an Android View to a slug string, holding both as plain references with no checks.
 */
package com.gartanex.consumer.model;

import android.view.View;

public class BookingItemView {
    private View view;
    private String slug;

    /**
     * Leaves both fields null until the setters are called.
     */
    public BookingItemView() {
    }

    public String getSlug() {
        return slug;
    }

    public View getView() {
        return view;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public String toString() {
        return "BookingItemView{" +
                "view=" + view +
                ", slug='" + slug + '\'' +
                '}';
    }

    public BookingItemView(View view, String slug) {
        this.view = view;
        this.slug = slug;
    }
}
