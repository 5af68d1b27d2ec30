/*
 * Shares one news list through an eagerly created singleton; the list is null until setData runs,
 * and it is kept by reference.
 */
package com.gartanex.consumer.model.news;

import java.util.List;

public class DataHolder {

    private List<NewsItem> myData;
    private static final DataHolder instance = new DataHolder();

    public static DataHolder getInstance() {
        return instance;
    }

    public List<NewsItem> getData() {
        return myData;
    }

    public void setData(List<NewsItem> data) {
        myData = data;
    }
}
