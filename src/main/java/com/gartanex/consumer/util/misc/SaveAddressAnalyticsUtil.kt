/*
 * Sends address-flow analytics events. Each method puts its string arguments into a new map under
 * fixed key names and passes it, with a fixed event name, to
 * AppController.getInstance().pushEvent. The methods share no state and need no call order. Any
 * Exception thrown while building or pushing an event is caught and printed, so it does not reach
 * the caller.
 */
package com.gartanex.consumer.util.misc

import com.gartanex.consumer.AppController

import java.util.HashMap

object SaveAddressAnalyticsUtil {

    fun saveAddressHomePageOpenedEvent(
        newUser: String, city: String, source: String
    ) {
        try {
            // A fresh map is built on every call. Key spellings such as "new user" and "use case"
            // are repeated across methods, so renaming one means changing each method that uses
            // it.
            val args: MutableMap<String, Any> = HashMap()
            args["new user"] = newUser
            args["city"] = city
            args["source"] = source
            AppController.getInstance().pushEvent("Address homepage opened", args)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun saveAddressLocationSettingPageOpenedEvent(
        newUser: String, city: String, useCase: String, source: String
    ) {
        try {
            val args: MutableMap<String, Any> = HashMap()
            args["new user"] = newUser
            args["city"] = city
            args["use case"] = useCase
            args["source"] = source
            AppController.getInstance().pushEvent("Address location setting page opened", args)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun saveAddressDetailPageOpenedEvent(
        newUser: String, city: String, useCase: String
    ) {
        try {
            val args: MutableMap<String, Any> = HashMap()
            args["new user"] = newUser
            args["city"] = city
            args["use case"] = useCase
            AppController.getInstance().pushEvent("Address detail page opened", args)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun addressDeletedEvent(
        newUser: String, city: String, useCase: String
    ) {
        try {
            val args: MutableMap<String, Any> = HashMap()
            args["new user"] = newUser
            args["city"] = city
            args["use case"] = useCase
            AppController.getInstance().pushEvent("Address deleted", args)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The only event that carries the address text itself: both lines, the instructions and the
     * save-as label, under the keys line_1, line_2, instructions and save as.
     */
    fun addressSubmittedEvent(
        newUser: String,
        city: String,
        useCase: String,
        addressLine1: String,
        addressLine2: String,
        intructions: String, saveAs: String
    ) {
        try {
            val args: MutableMap<String, Any> = HashMap()
            args["new user"] = newUser
            args["city"] = city
            args["use case"] = useCase
            args["line_1"] = addressLine1
            args["line_2"] = addressLine2
            args["instructions"] = intructions
            args["save as"] = saveAs
            AppController.getInstance().pushEvent("Address submitted", args)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
