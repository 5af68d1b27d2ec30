/*
 * Carries a list of detail items with a title, subtitle, badge, rating, price and image URL, all
 * fixed by the only constructor. The second group of getters below returns these same fields, so
 * each alias always matches its plain getter.
 */
package app.bookingpayment.events;

import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsDataItemPojo;

import java.util.ArrayList;

public class CarServiceDetailsEvent {

    private ArrayList<RenbeLioDetailsDataItemPojo> items = new ArrayList<>();
    private String subtitle = "";
    private String title = "";
    private String badge;
    private String imageUrl;
    private Double rating = Double.valueOf(0);
    private Double price;

    /**
     * Every field is assigned here, so the initial values above never survive. A null list, title
     * or rating passed in stays null. Argument order is list, title, subtitle, badge, rating,
     * price, imgUrl.
     */
    public CarServiceDetailsEvent(ArrayList<RenbeLioDetailsDataItemPojo> list, String title, String subtitle, String badge, Double rating, Double price, String imgUrl) {
        this.items = list;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.rating = rating;
        this.price = price;
        this.imageUrl = imgUrl;
    }

    public Double getRating() {
        return rating;
    }

    /**
     * Returns the stored list itself, so changes a receiver makes to it are visible through this
     * event.
     */
    public ArrayList<RenbeLioDetailsDataItemPojo> getItems() {
        return items;
    }

    public Double getPrice() {
        return price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getBadge() {
        return badge;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /** The values under the names the car service screens read them by. */
    public ArrayList<RenbeLioDetailsDataItemPojo> getServiceDetails() {
        return items;
    }

    public String getMerchantName() {
        return title;
    }

    public String getServiceName() {
        return subtitle;
    }

    public String getServiceKey() {
        return badge;
    }

    /**
     * Returns the rating field, the fifth constructor argument, not the price.
     */
    public Double getActualAmount() {
        return rating;
    }

    /**
     * Returns price, the sixth constructor argument.
     */
    public Double getDiscountedAmount() {
        return price;
    }

    /**
     * Returns imageUrl, the last constructor argument.
     */
    public String getEta() {
        return imageUrl;
    }
}
