// Stand-in for the Freshchat SDK: not served by the registry; only the members this app calls.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

public class ConversationOptions {
    private final List<String> tags = new ArrayList<>();
    private String filteredViewTitle;

    public ConversationOptions filterByTags(List<String> tags, String filteredViewTitle) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        this.filteredViewTitle = filteredViewTitle;
        return this;
    }
}
