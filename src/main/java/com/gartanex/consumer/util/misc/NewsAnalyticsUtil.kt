/*
 * Builds and sends analytics events for the news feed and news search. Each public method fills a
 * new HashMap from its arguments plus fixed values, then pushes it under one fixed event name
 * through the client returned by AppController.getCleverTapApi(). No state is shared between
 * calls, so the methods need no setup and can be called in any order. Most content events share
 * one rule: a non-empty search query adds a "search query" attribute and blanks "content category
 * name". Every method wraps its work in try/catch, so a failure while building or sending is
 * printed and never reaches the caller.
 */
package com.gartanex.consumer.util.misc

import com.gartanex.consumer.AppController

/**
 * As a Kotlin object this has a single instance, and callers use it directly as
 * NewsAnalyticsUtil.fireX(...) with nothing to create first.
 */
object NewsAnalyticsUtil {

    /**
     * Sends "Content Category Opened". This event carries no content id, and categoryList is
     * passed through as the caller's ready-made string without any parsing here.
     */
    fun fireNewsContentCategoryOpenedEvent(
        categoryId: Int,
        categoryName: String,
        sourceType: String,
        sourceName: String,
        categoryList: String,
        searchQuery: String? = null
    ) {
        try {
            // A fresh map per call keeps attributes of one event out of the next. Values are typed
            // Any? because ints and strings are mixed under the keys.
            val eventParams = HashMap<String, Any?>()
            eventParams["content category id"] = categoryId
            eventParams["content category name"] = categoryName
            eventParams["source type"] = sourceType
            eventParams["source name"] = sourceName
            eventParams["category list"] = categoryList

            // The same constant "service" value is set by every method except the two search
            // events at the end of this object.
            eventParams["service"] = "Engagement"
            // isNullOrEmpty treats null and "" alike, so both leave the category name as given.
            // For example, searchQuery = "" keeps "content category name" = "Sports", while
            // searchQuery = "cricket" adds "search query" = "cricket".
            if (!searchQuery.isNullOrEmpty()) {
                // overriding content category name if search query is present
                eventParams["search query"] = searchQuery
                // The key was already written above, so this put replaces the earlier value. For
                // example, "Sports" becomes "" whenever a search query is present.
                eventParams["content category name"] = ""
            }

            // The push happens inside the try, so an exception thrown by getCleverTapApi() or by
            // pushEvent is caught below like any other.
            AppController.getCleverTapApi().pushEvent("Content Category Opened", eventParams)
        } catch (e: Exception) {
            // The exception is only printed: nothing is rethrown or returned, so the caller cannot
            // tell whether the event was sent.
            e.printStackTrace()
        }
    }

    /**
     * Sends "Content Impression". sourceName is written under both "source type" and "Source", so
     * both keys always hold the same value.
     */
    fun fireNewsContentImpressionEvent(
        contentId: Int,
        position: Int,
        categoryName: String,
        categoryId: Int,
        sourceName: String,
        labelId: Int,
        labelName: String,
        searchQuery: String? = null
    ) {
        try {
            val eventParams = HashMap<String, Any?>()
            eventParams["contentid"] = contentId
            eventParams["position"] = position
            eventParams["content category name"] = categoryName
            // "content type" is sent as the String "2", not an Int. Every content event in this
            // object uses the same value.
            eventParams["content type"] = "2"
            eventParams["source type"] = sourceName
            eventParams["service"] = "Engagement"
            eventParams["content category id"] = categoryId
            eventParams["label id"] = labelId
            eventParams["label name"] = labelName
            eventParams["Source"] = sourceName

            if (!searchQuery.isNullOrEmpty()) {
                // overriding content category name if search query is present
                eventParams["search query"] = searchQuery
                eventParams["content category name"] = ""
            }

            AppController.getCleverTapApi().pushEvent("Content Impression", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fireNewsContentLabelClickedEvent(
        contentId: Int,
        labelPosition: Int,
        labelId: Int,
        labelList: String,
        labelName: String,
        categoryName: String,
        source: String,
        searchQuery: String? = null
    ) {
        try {
            val eventParams = HashMap<String, Any?>()
            eventParams["contentid"] = contentId
            eventParams["position"] = labelPosition
            eventParams["content type"] = "2"
            eventParams["label id"] = labelId
            eventParams["label list"] = labelList
            eventParams["label name"] = labelName
            eventParams["service"] = "Engagement"
            eventParams["content category name"] = categoryName
            eventParams["source type"] = source
            eventParams["Source"] = source

            if (!searchQuery.isNullOrEmpty()) {
                // overriding content category name if search query is present
                eventParams["search query"] = searchQuery
                eventParams["content category name"] = ""
            }

            AppController.getCleverTapApi().pushEvent("Content Label Clicked", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Content Skipped". Unlike most methods here, contentId is nullable.
     */
    fun fireNewsContentSkippedEvent(
        contentId: Int?,
        action: String,
        direction: String,
        position: Int,
        categoryName: String,
        source: String,
        labelId: Int,
        labelName: String,
        searchQuery: String? = null
    ) {
        try {
            val eventParams = HashMap<String, Any?>()
            // A null contentId becomes "", so the "contentid" key is always present. Its value is
            // an Int in some events and a String in others.
            eventParams["contentid"] = contentId ?: ""
            // The key is capitalised "Action", the same key the like event uses at its action
            // step.
            eventParams["Action"] = action
            eventParams["direction"] = direction
            eventParams["position"] = position
            eventParams["content category name"] = categoryName
            eventParams["content type"] = "2"
            eventParams["service"] = "Engagement"
            eventParams["label id"] = labelId
            eventParams["label name"] = labelName
            eventParams["source type"] = source
            eventParams["Source"] = source

            if (!searchQuery.isNullOrEmpty()) {
                // overriding content category name if search query is present
                eventParams["search query"] = searchQuery
                eventParams["content category name"] = ""
            }

            AppController.getCleverTapApi().pushEvent("Content Skipped", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Widget events carry only fixed "widget type" and "service" values plus the widget name. They
     * have no content fields and no search-query override.
     */
    fun fireNewsContentWidgetViewedEvent(widgetName: String) {
        try {
            val eventParams = HashMap<String, Any?>()
            eventParams["widget type"] = "News"
            eventParams["widget name"] = widgetName
            eventParams["service"] = "Engagement"
            AppController.getCleverTapApi().pushEvent("Content Widget Viewed", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Content Detailed Page Opened". contentId and categoryId default to null, so callers
     * may leave them out by using named arguments for the rest. Both then fall back to "".
     */
    fun fireNewsDetailsPageOpenedEvent(
        contentId: Int? = null,
        position: Int,
        categoryName: String,
        categoryId: Int? = null,
        sourceName: String,
        labelShown: String,
        labelId: Int,
        labelName: String,
        searchQuery: String? = null
    ) {
        try {
            val eventParams = HashMap<String, Any?>()
            eventParams["contentid"] = contentId ?: ""
            eventParams["position"] = position
            eventParams["content category name"] = categoryName
            eventParams["content type"] = "2"
            eventParams["source type"] = sourceName
            eventParams["service"] = "Engagement"
            eventParams["content category id"] = categoryId ?: ""
            // The single labelShown string goes under the plural key "labels shown", unchanged.
            eventParams["labels shown"] = labelShown
            eventParams["label id"] = labelId
            eventParams["label name"] = labelName
            eventParams["Source"] = sourceName
            if (!searchQuery.isNullOrEmpty()) {
                // overriding content category name if search query is present
                eventParams["search query"] = searchQuery
                eventParams["content category name"] = ""
            }
            AppController.getCleverTapApi().pushEvent("Content Detailed Page Opened", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Content Hide Clicked". Unlike the like, share and read-more events, it carries no
     * label id or label name.
     */
    fun fireNewsHideClickedEvent(
        contentId: Int,
        position: Int,
        categoryId: Int,
        categoryName: String,
        source: String,
        searchQuery: String? = null
    ) {
        try {
            val eventParams = HashMap<String, Any?>()
            eventParams["contentid"] = contentId
            eventParams["position"] = position
            eventParams["content category name"] = categoryName
            eventParams["content type"] = "2"
            eventParams["service"] = "Engagement"
            eventParams["content category id"] = categoryId
            eventParams["source type"] = source
            eventParams["Source"] = source

            if (!searchQuery.isNullOrEmpty()) {
                // overriding content category name if search query is present
                eventParams["search query"] = searchQuery
                eventParams["content category name"] = ""
            }

            AppController.getCleverTapApi().pushEvent("Content Hide Clicked", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Content Like Action". The caller's action string is stored under "Action" without
     * checking its value.
     */
    fun fireNewsLikeClickedEvent(
        contentId: Int,
        action: String,
        position: Int,
        categoryId: Int,
        categoryName: String,
        source: String,
        labelId: Int,
        labelName: String,
        searchQuery: String? = null
    ) {
        try {
            val eventParams = HashMap<String, Any?>()
            eventParams["contentid"] = contentId
            eventParams["Action"] = action
            eventParams["position"] = position
            eventParams["content category name"] = categoryName
            eventParams["content type"] = "2"
            eventParams["service"] = "Engagement"
            eventParams["content category id"] = categoryId
            eventParams["source type"] = source
            eventParams["Source"] = source
            eventParams["label id"] = labelId
            eventParams["label name"] = labelName

            if (!searchQuery.isNullOrEmpty()) {
                // overriding content category name if search query is present
                eventParams["search query"] = searchQuery
                eventParams["content category name"] = ""
            }

            AppController.getCleverTapApi().pushEvent("Content Like Action", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Content Read More Clicked". Its attribute set matches the share event below exactly;
     * only the event name differs.
     */
    fun fireNewsReadMoreClickedEvent(
        contentId: Int,
        position: Int,
        categoryId: Int,
        categoryName: String,
        source: String,
        labelId: Int,
        labelName: String,
        searchQuery: String? = null
    ) {
        try {
            val eventParams = HashMap<String, Any?>()
            eventParams["contentid"] = contentId
            eventParams["position"] = position
            eventParams["content category name"] = categoryName
            eventParams["content type"] = "2"
            eventParams["service"] = "Engagement"
            eventParams["content category id"] = categoryId
            eventParams["source type"] = source
            eventParams["Source"] = source
            eventParams["label id"] = labelId
            eventParams["label name"] = labelName

            if (!searchQuery.isNullOrEmpty()) {
                // overriding content category name if search query is present
                eventParams["search query"] = searchQuery
                eventParams["content category name"] = ""
            }

            AppController.getCleverTapApi().pushEvent("Content Read More Clicked", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the same map as the widget-viewed event but sends it under "See All Clicked".
     */
    fun fireNewsSeeAllClickedEvent(widgetName: String) {
        try {
            val eventParams = HashMap<String, Any?>()
            eventParams["widget type"] = "News"
            eventParams["widget name"] = widgetName
            eventParams["service"] = "Engagement"
            AppController.getCleverTapApi().pushEvent("See All Clicked", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Content Share Action" with the same keys as the read-more event, so a change to one
     * attribute usually belongs in both.
     */
    fun fireNewsShareClickedEvent(
        contentId: Int,
        position: Int,
        categoryId: Int,
        categoryName: String,
        source: String,
        labelId: Int,
        labelName: String,
        searchQuery: String? = null
    ) {
        try {
            val eventParams = HashMap<String, Any?>()
            eventParams["contentid"] = contentId
            eventParams["position"] = position
            eventParams["content category name"] = categoryName
            eventParams["content type"] = "2"
            eventParams["service"] = "Engagement"
            eventParams["content category id"] = categoryId
            eventParams["source type"] = source
            eventParams["Source"] = source
            eventParams["label id"] = labelId
            eventParams["label name"] = labelName

            if (!searchQuery.isNullOrEmpty()) {
                // overriding content category name if search query is present
                eventParams["search query"] = searchQuery
                eventParams["content category name"] = ""
            }

            AppController.getCleverTapApi().pushEvent("Content Share Action", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Time Spent On Content". Both contentId and categoryId are nullable here and fall back
     * to "", as in the details-page event.
     */
    fun fireNewsTimeSpentOnContentEvent(
        duration: Long,
        contentId: Int?,
        position: Int,
        categoryId: Int?,
        categoryName: String,
        labelId: Int,
        labelName: String,
        source: String,
        searchQuery: String? = null
    ) {
        try {
            val eventParams = HashMap<String, Any?>()
            // duration is stored unchanged as a Long. No unit conversion, rounding or check for
            // zero or negative values happens here.
            eventParams["duration"] = duration
            eventParams["contentid"] = contentId ?: ""
            eventParams["position"] = position
            eventParams["content category name"] = categoryName
            eventParams["content type"] = "2"
            eventParams["service"] = "Engagement"
            eventParams["content category id"] = categoryId ?: ""
            eventParams["label id"] = labelId
            eventParams["label name"] = labelName
            eventParams["source type"] = source
            eventParams["Source"] = source
            if (!searchQuery.isNullOrEmpty()) {
                // overriding content category name if search query is present
                eventParams["search query"] = searchQuery
                eventParams["content category name"] = ""
            }

            AppController.getCleverTapApi().pushEvent("Time Spent On Content", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Search Button Clicked" with only a "screen" attribute. It has no "service" key and no
     * content fields.
     */
    fun fireSearchNewsButtonCLickedEvent(screenName: String) {
        try {
            val eventParams = HashMap<String, Any?>()
            eventParams["screen"] = screenName
            AppController.getCleverTapApi().pushEvent("Search Button Clicked", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "Search Initiated". It always includes the query, even when empty, unlike the content
     * events, which add a search query only when it is non-empty.
     */
    fun fireSearchNewsQueryEvent(query: String, resultCount: Int, screen: String) {
        try {
            val eventParams = HashMap<String, Any?>()
            eventParams["query"] = query
            // The key uses an underscore, unlike the spaced keys elsewhere. A count of 0 is sent
            // as is.
            eventParams["result_count"] = resultCount
            eventParams["screen"] = screen
            AppController.getCleverTapApi().pushEvent("Search Initiated", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
