// Stand-in for the Freshchat SDK: not served by the registry; only the members this app calls.
// It reaches no chat service: it keeps what the app hands it, and shows no screen.
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

public class Freshchat {
    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private String externalId;
    private String restoreId;
    private String pushRegistrationToken;
    private static FaqOptions lastFaqOptions;
    private static ConversationOptions lastConversationOptions;
    private static int conversationsShown;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser user) {
        this.user = user;
        return this;
    }

    public void identifyUser(String externalId, String restoreId) {
        this.externalId = externalId;
        this.restoreId = restoreId;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public void setPushRegistrationToken(String token) {
        pushRegistrationToken = token;
    }

    /** Records the request; the stand-in has no FAQ screen to open. */
    public static void showFAQs(Context context, FaqOptions options) {
        lastFaqOptions = options;
    }

    /** Counts the request; the stand-in has no conversation screen to open. */
    public static void showConversations(Context context) {
        conversationsShown++;
    }

    /** Records the request; the stand-in has no conversation screen to open. */
    public static void showConversations(Context context, ConversationOptions options) {
        lastConversationOptions = options;
        conversationsShown++;
    }

    /** No chat service sends pushes to the stand-in, so no message is one of its own. */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return false;
    }

    /**
     * This stub drops the message, while the SDK shows the chat notification the message carries.
     */
    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }
}
