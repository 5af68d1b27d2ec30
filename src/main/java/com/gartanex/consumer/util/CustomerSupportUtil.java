/*
 * Each method wraps one tag in a single-element list and hands it, with the title, to the
 * Freshchat SDK to open its screen.
 */
package com.gartanex.consumer.util;

import android.content.Context;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens Freshchat support: the conversation channel or the FAQ category that a tag names, under
 * the given title.
 */
public final class CustomerSupportUtil {

    /**
     * Private constructor, so only the static methods are used.
     */
    private CustomerSupportUtil() {
    }

    public static void showFreshchatConversation(Context context, String tag, String title) {
        List<String> tags = new ArrayList<>();
        tags.add(tag);
        // Opens conversations limited to the channels carrying this tag, under the given title.
        Freshchat.showConversations(context, new ConversationOptions().filterByTags(tags, title));
    }

    public static void showFreshchatFaqPage(Context context, String tag, String title) {
        List<String> tags = new ArrayList<>();
        tags.add(tag);
        FaqOptions faqOptions = new FaqOptions();
        // CATEGORY makes the tag select FAQ categories rather than single articles.
        faqOptions.filterByTags(tags, title, FaqOptions.FilterType.CATEGORY);
        Freshchat.showFAQs(context, faqOptions);
    }
}
