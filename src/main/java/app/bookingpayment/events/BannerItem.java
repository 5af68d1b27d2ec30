/*
 * Holds one banner's link, title texts, size, channel and icon, all set by the constructor and
 * never changed afterwards. Being Serializable, an instance can be written with Java
 * serialization. The WebViewActivity.BannerModel methods return the channel, icon and title. A
 * second set of getters returns the same fields under other names.
 */
package app.bookingpayment.events;

import com.gartanex.consumer.activity.WebViewActivity;

import java.io.Serializable;

public class BannerItem implements Serializable, WebViewActivity.BannerModel {
    private String url;
    private String titleName;
    private int width;
    private int height;
    private String channel;
    private String icon;
    private String description;
    private String subtitle;

    /**
     * The argument order differs from the field order: url, title, description, subtitle, then
     * width and height, then channel and icon. Swapping the two ints or any two strings still
     * compiles.
     */
    public BannerItem(String url, String titleName, String description, String subtitle,
                      int width, int height, String channel, String icon) {
        this.url = url;
        this.titleName = titleName;
        this.description = description;
        this.subtitle = subtitle;
        this.width = width;
        this.height = height;
        this.channel = channel;
        this.icon = icon;
    }

    public String getTitle() {
        return titleName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getChannel() {
        return channel;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Delegates to getChannel, so the interface view and the direct getter always return the same
     * value.
     */
    @Override
    public String getInfoChannel() {
        return getChannel();
    }

    @Override
    public String getInfoIcon() {
        return getIcon();
    }

    @Override
    public String getTitleName() {
        return titleName;
    }

    /** The fields under the names the fuel price screen reads them by. */
    public String getRedirectURL() {
        return url;
    }

    public String getBannerName() {
        return titleName;
    }

    /**
     * Returns the description field, the third constructor argument.
     */
    public String getAddress() {
        return description;
    }

    public String getScreeName() {
        return subtitle;
    }

    /**
     * Returns the width field, the fifth constructor argument.
     */
    public int getMitaVoId() {
        return width;
    }

    /**
     * Returns the height field as an int, the sixth constructor argument.
     */
    public int getMitaVoName() {
        return height;
    }
}
