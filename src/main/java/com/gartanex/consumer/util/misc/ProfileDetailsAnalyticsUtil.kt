/*
 * Records account and profile screen analytics. Each method copies its String arguments into a new
 * HashMap under fixed keys and passes that map with an event name to
 * AppController.getInstance().pushEvent. Most methods add "New User" and "City", and no state is
 * kept between calls.
 */
package com.gartanex.consumer.util.misc

import com.gartanex.consumer.AppController

/**
 * Unlike GalmeRixAnalyticsUtil, these methods have no try/catch, so any exception from
 * pushEvent goes up to the caller.
 */
object ProfileDetailsAnalyticsUtil {
    @JvmStatic
    fun accountOpened(userName:String ,email:String,newUser:String, city:String){
        // A new map is built on every call, so no properties carry over from one event to the
        // next.
        val properties: MutableMap<String, Any> = HashMap()
        properties["username"] =userName
        properties["email"] = email
        properties["New User"] = newUser
        properties["City"] = city
        AppController.getInstance().pushEvent("Account Opened", properties)
    }
    @JvmStatic
    fun  emailValidated(field:String ,screen:String,source:String,status: String,errorMessage:String,newUser: String,
                        city: String,){
        val properties: MutableMap<String, Any> = HashMap()
        properties["field"] = field
        properties["screen"] = screen
        properties["source"] = source
        properties["status"] = status
        // status and errorMessage are stored as passed, with no check that they agree with each
        // other. An empty errorMessage is sent as an empty string.
        properties["error_message"] = errorMessage
        properties["New User"] = newUser
        properties["City"] = city
        AppController.getInstance().pushEvent("Email validation", properties)
    }

    @JvmStatic
    fun profileDetailsOpened(userName:String ,email:String,source:String,newUser:String, city:String){
        val properties: MutableMap<String, Any> = HashMap()
        properties["username"] =userName
        properties["email"] = email
        properties["source"] = source
        properties["New User"] = newUser
        properties["City"] = city
        AppController.getInstance().pushEvent("Profile details Opened", properties)
    }
    @JvmStatic
    fun profileFieldOpened(field:String ,screen:String,source:String,newUser:String, city:String){
        val properties: MutableMap<String, Any> = HashMap()
        properties["field"] =field
        properties["screen"] = screen
        properties["source"] = source
        properties["New User"] = newUser
        properties["City"] = city
        AppController.getInstance().pushEvent("Profile field Opened", properties)

    }
    @JvmStatic
    fun  profileFieldSubmitted(field:String ,screen:String,source:String,status:String,errorMessage:String,newUser:String, city:String){
        val properties: MutableMap<String, Any> = HashMap()
        properties["field"] =field
        properties["screen"] = screen
        properties["source"] = source
        properties["status"] = status
        properties["error_message"] = errorMessage
        properties["New User"] = newUser
        properties["City"] = city
        AppController.getInstance().pushEvent("Profile field Submitted", properties)

    }
    @JvmStatic
    fun profileSmartCardViewed(newUser: String,city: String, taskId: String,
                               taskPosition: String,
                               variantId: String, componentPosition: String){
        val properties: MutableMap<String, Any> = HashMap()
        properties["New User"] =newUser
        properties["City"] = city
        properties["task_id"] = taskId
        properties["task_position"] = taskPosition
        properties["variant_id"] = variantId
        properties["component_position"] = componentPosition
        // This sends the same six keys as profileSmartCardClicked; the two events differ only in
        // their snake_case event names.
        AppController.getInstance().pushEvent("smart_card_viewed", properties)

    }
    @JvmStatic
    fun profileSmartCardClicked(newUser: String,city: String, taskId: String,
                                taskPosition: String,
                                variantId: String, componentPosition: String){
        val properties: MutableMap<String, Any> = HashMap()
        properties["New User"] =newUser
        properties["City"] = city
        properties["task_id"] = taskId
        properties["task_position"] = taskPosition
        properties["variant_id"] = variantId
        properties["component_position"] = componentPosition
        // If pushEvent or getInstance throws here, the exception leaves this method with nothing
        // caught.
        AppController.getInstance().pushEvent("smart_card_clicked", properties)
    }


}
