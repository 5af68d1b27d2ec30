// Stand-in for the Freshchat SDK: not served by the registry; only the members this app calls.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

public class FaqOptions {
    public enum FilterType { CATEGORY, ARTICLE }

    /**
     * These options are only stored here, whereas the Freshchat SDK uses them to filter and lay
     * out its FAQ screen.
     */
    private final List<String> tags = new ArrayList<>();
    private String filteredViewTitle;
    private FilterType filterType = FilterType.ARTICLE;
    private boolean showFaqCategoriesAsGrid = true;

    public FaqOptions filterByTags(List<String> tags, String filteredViewTitle) {
        return filterByTags(tags, filteredViewTitle, FilterType.ARTICLE);
    }

    public FaqOptions filterByTags(List<String> tags, String filteredViewTitle, FilterType filterType) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        this.filteredViewTitle = filteredViewTitle;
        this.filterType = filterType;
        return this;
    }

    public FaqOptions showFaqCategoriesAsGrid(boolean asGrid) {
        showFaqCategoriesAsGrid = asGrid;
        return this;
    }
}
