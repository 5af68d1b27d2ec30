/*
 * Sends named analytics events for address, car type, cart, category, order, product, slot and
 * toast actions through AppController.getCleverTapApi().pushEvent. Each method copies its String
 * arguments into a new HashMap under fixed property keys, adds any constant values, and pushes
 * that map under a fixed event name. Every method also records the same four context keys: Zone
 * Name, city, New Users and Service. The methods keep no state between calls, so they can be
 * called in any order. An Exception thrown while building or pushing a map is caught and printed
 * rather than passed to the caller.
 */
package com.gartanex.consumer.util.misc

import com.gartanex.consumer.AppController
import java.util.HashMap

/**
 * A stateless singleton that calls AppController.getCleverTapApi() on every push instead of
 * holding the instance, so each event goes to whatever AppController returns at call time.
 */
object MitaVoAnalyticsUtil {

    /**
     * Pushes "Address Opened" with the caller's source. Screen is always the constant Cart,
     * whichever caller fires the event.
     */
    fun fireAddressOpenedEvent(
        source: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String
    ) {
        try {
            // Each call builds a fresh map, so properties from one event never carry over into
            // another.
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["Source"] = source
            eventMap["Screen"] = "Cart"
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service


            AppController.getCleverTapApi().pushEvent("Address Opened", eventMap)
        } catch (e: Exception) {
            // Only Exception is caught, so an Error still propagates. On failure the event is
            // dropped and a stack trace is printed, with no retry.
            e.printStackTrace();
        }
    }

    /**
     * Pushes "Car Type updated" with both the new and the previous car type, so one event shows
     * the change. Arguments are stored exactly as given, so swapping them reverses the recorded
     * direction.
     */
    fun fireCarTypeUpdatedEvent(
        newCar: String,
        oldCar: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String
    ) {
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["new car"] = newCar
            eventMap["old car"] = oldCar
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service


            AppController.getCleverTapApi().pushEvent("Car Type updated", eventMap)
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes "Cart CTA Clicked" with a snapshot of the cart: products, offer, slot, address,
     * totals and service time, plus source. The totals arrive as already formatted text and are
     * not parsed here, so "499.00" is sent exactly as that string.
     */
    fun fireCartCtaClickedEvent(
        ctaType: String,
        products: String,
        offer: String,
        widgetShown: String,
        slotDate: String,
        slotTime: String,
        address: String,
        totalItemValue: String,
        totalPayable: String,
        source: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String,
        serviceTime: String,
    ) {
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["cta type"] = ctaType
            eventMap["products"] = products
            eventMap["offer"] = offer
            eventMap["widget shown"] = widgetShown
            eventMap["slot date"] = slotDate
            eventMap["slot time"] = slotTime
            eventMap["address"] = address
            eventMap["total item value"] = totalItemValue
            eventMap["total payable"] = totalPayable
            // Keys are case-sensitive, so changing "Source" to "source" would record a separate
            // property from the one the other events use.
            eventMap["Source"] = source
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service
            eventMap["service time"] = serviceTime


            AppController.getCleverTapApi().pushEvent("Cart CTA Clicked", eventMap)
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes "Cart page opened" with the same fifteen keys as fireCartCtaClickedEvent; only the
     * event name differs. To keep the two events comparable, a change to one key set needs the
     * same change in the other.
     */
    fun fireCartPageOpenedEvent(
        ctaType: String,
        products: String,
        offer: String,
        widgetShown: String,
        slotDate: String,
        slotTime: String,
        address: String,
        totalItemValue: String,
        totalPayable: String,
        source: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String,
        serviceTime: String,
    ) {
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["cta type"] = ctaType
            eventMap["products"] = products
            eventMap["offer"] = offer
            eventMap["widget shown"] = widgetShown
            eventMap["slot date"] = slotDate
            eventMap["slot time"] = slotTime
            eventMap["address"] = address
            eventMap["total item value"] = totalItemValue
            eventMap["total payable"] = totalPayable
            eventMap["Source"] = source
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service
            eventMap["service time"] = serviceTime

            AppController.getCleverTapApi().pushEvent("Cart page opened", eventMap)
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes "Category page opened" with the category id, name, type and slug, the cart CTA and
     * cart value, the source, and a products string. Since HashMap keeps no insertion order, the
     * order of the assignments has no effect.
     */
    fun fireCategoryPageOpenedEvent(
        categoryId: String,
        categoryName: String,
        categoryType: String,
        cartCta: String,
        cartValue: String,
        categorySlug: String,
        source: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String,
        products: String,
    ) {
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["category id"] = categoryId
            // Category Name is capitalised and category id is not. The product events use the same
            // two keys, so a rename must be made everywhere for the events to stay joinable.
            eventMap["Category Name"] = categoryName
            eventMap["category type"] = categoryType
            eventMap["cart cta"] = cartCta
            eventMap["cart value"] = cartValue
            eventMap["category slug"] = categorySlug
            eventMap["Source"] = source
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service
            eventMap["products"] = products

            AppController.getCleverTapApi().pushEvent("Category page opened", eventMap)

        } catch (e: Exception) {
            e.printStackTrace();
        }

    }

    /**
     * Pushes "Order placed" with the cart keys minus cta type, widget shown and Source, none of
     * which this event records.
     */
    fun fireOrderPlacedEvent(
        products: String,
        offer: String,
        slotDate: String,
        slotTime: String,
        address: String,
        totalItemValue: String,
        totalPayable: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String,
        serviceTime: String
    ) {
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["products"] = products
            eventMap["offer"] = offer
            eventMap["slot date"] = slotDate
            eventMap["slot time"] = slotTime
            eventMap["address"] = address
            eventMap["total item value"] = totalItemValue
            eventMap["total payable"] = totalPayable
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service
            eventMap["service time"] = serviceTime

            AppController.getCleverTapApi().pushEvent("Order placed", eventMap)
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes "Added to Cart" for one product. Unlike the display and impression events, Screen
     * comes from the caller, and this event also adds a widget key.
     */
    fun fireProductAddedToCartEvent(
        productId: String,
        productName: String,
        screenName: String,
        categoryId: String,
        categoryName: String,
        cartStatus: String,
        mrp: String,
        price: String,
        widget: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String
    ) {
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["product id"] = productId
            eventMap["product name"] = productName
            eventMap["Screen"] = screenName
            eventMap["category id"] = categoryId
            eventMap["Category Name"] = categoryName
            eventMap["cart status"] = cartStatus
            eventMap["mrp"] = mrp
            // Price is capitalised and mrp is not. All four product events use this same pair of
            // keys.
            eventMap["Price"] = price
            eventMap["widget"] = widget
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service

            AppController.getCleverTapApi().pushEvent("Added to Cart", eventMap)
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes "Product display page opened". Screen is fixed to clp rather than taken from the
     * caller, so every call records that screen.
     */
    fun fireProductDisplayPageOpenedEvent(
        productId: String,
        productName: String,
        categoryId: String,
        categoryName: String,
        cartStatus: String,
        mrp: String,
        price: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String
    ) {
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["product id"] = productId
            eventMap["product name"] = productName
            eventMap["Screen"] = "clp"
            eventMap["category id"] = categoryId
            eventMap["Category Name"] = categoryName
            eventMap["cart status"] = cartStatus
            eventMap["mrp"] = mrp
            eventMap["Price"] = price
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service

            AppController.getCleverTapApi().pushEvent("Product display page opened", eventMap)
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes "Product impression" with the smallest product key set. It has no category or cart
     * status, and Screen is fixed to clp as in fireProductDisplayPageOpenedEvent.
     */
    fun fireProductImpressionEvent(
        productId: String,
        productName: String,
        mrp: String,
        price: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String
    ) {
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["product id"] = productId
            eventMap["product name"] = productName
            eventMap["Screen"] = "clp"
            eventMap["mrp"] = mrp
            eventMap["Price"] = price
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service

            AppController.getCleverTapApi().pushEvent("Product impression", eventMap)
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes "Removed from Cart" with the keys of fireProductAddedToCartEvent minus widget. Add
     * and remove events therefore line up on product id, Screen and cart status.
     */
    fun fireProductRemovedFromCartEvent(
        productId: String,
        productName: String,
        screenName: String,
        categoryId: String,
        categoryName: String,
        cartStatus: String,
        mrp: String,
        price: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String

    ) {
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["product id"] = productId
            eventMap["product name"] = productName
            eventMap["Screen"] = screenName
            eventMap["category id"] = categoryId
            eventMap["Category Name"] = categoryName
            eventMap["cart status"] = cartStatus
            eventMap["mrp"] = mrp
            eventMap["Price"] = price
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service

            AppController.getCleverTapApi().pushEvent("Removed from Cart", eventMap)
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes "Slot date updated" with the new date, the old date and the address. It mirrors
     * fireSlotTimeUpdatedEvent, which uses new time and old time keys instead.
     */
    fun fireSlotDateUpdatedEvent(
        newDate: String,
        oldDate: String,
        address: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String
    ) {
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["new date"] = newDate
            eventMap["old date"] = oldDate
            eventMap["address"] = address
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service

            AppController.getCleverTapApi().pushEvent("Slot date updated", eventMap)

        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes "Slot page opened" with the selected slot date and time, the address and the service
     * time. It has no Source key, unlike the cart events.
     */
    fun fireSlotPageOpenedEvent(
        address: String,
        slotDate: String,
        slotTime: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String,
        serviceTime: String,
    ) {
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["address"] = address
            eventMap["slot date"] = slotDate
            eventMap["slot time"] = slotTime
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service
            eventMap["service time"] = serviceTime

            AppController.getCleverTapApi().pushEvent("Slot page opened", eventMap)

        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes "Slot time updated". Neither this event nor the slot date event carries the other's
     * fields, so recording a change to both date and time takes one call to each.
     */
    fun fireSlotTimeUpdatedEvent(
        newTime: String,
        oldTime: String,
        address: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String
    ) {
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["new time"] = newTime
            eventMap["old time"] = oldTime
            eventMap["address"] = address
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service

            AppController.getCleverTapApi().pushEvent("Slot time updated", eventMap)

        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes "Toast Message Shown" with the screen and the message text exactly as given, under
     * the capitalised keys Screen and Message.
     */
    fun fireToastMessageShownEvent(
        screen: String,
        message: String,
        zoneName: String,
        city: String,
        isNewUser: String,
        service: String
    ) {
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["Screen"] = screen
            eventMap["Message"] = message
            eventMap["Zone Name"] = zoneName
            eventMap["city"] = city
            eventMap["New Users"] = isNewUser
            eventMap["Service"] = service

            AppController.getCleverTapApi().pushEvent("Toast Message Shown", eventMap)
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
}
