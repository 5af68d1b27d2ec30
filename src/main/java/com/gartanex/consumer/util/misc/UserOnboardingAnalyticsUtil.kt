/*
 * Records analytics events for the onboarding flow: the login page, OTP requests and entry,
 * profile registration, and the GPS, location and notification permission prompts. Each function
 * is stateless. It builds a string-keyed attribute map, passes it with a fixed event name to
 * AppController.getInstance().pushEvent, and catches any Exception by printing its stack trace, so
 * a tracking failure never reaches the caller. The four permission functions work out the "new
 * user" flag themselves from AppPreferences built on the given Context, while the other functions
 * take it as a string from the caller.
 */
package com.gartanex.consumer.util.misc

import android.content.Context
import com.gartanex.consumer.AppController
import com.gartanex.consumer.util.AppPreferences

/**
 * Holds no fields, so every call is independent and the functions can be called in any order.
 */
object UserOnboardingAnalyticsUtil {

    @JvmStatic
    fun loginPageCancelClickedEvent(contactLength: Int, newUser: String, city: String) {
        // The try block covers AppController.getInstance() as well as pushEvent, so an exception
        // from either one is printed and dropped rather than interrupting the UI flow that
        // triggered the event.
        try {
            // The values are typed as Any, so contactLength is sent as an Int rather than text.
            // The keys are matched exactly downstream, and their casing is mixed: "City" is
            // capitalised but "new user" is not.
            val attributes = hashMapOf<String, Any>(
                "new user" to newUser,
                "City" to city,
                "contact length" to contactLength
            )
            AppController.getInstance().pushEvent("Login Page Cancel Clicked", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun loginPageNextClickedEvent(position: String, status: String, contactLength: Int, newUser: String, city: String) {
        try {
            val attributes = hashMapOf<String, Any>(
                "new user" to newUser,
                "City" to city,
                "position" to position,
                "button status" to status,
                "contact length" to contactLength
            )
            AppController.getInstance().pushEvent("Login Page Next Clicked", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun loginPageOpenedEvent(newUser: String, city: String) {
        try {
            val attributes = hashMapOf<String, Any>(
                "new user" to newUser,
                "City" to city
            )
            AppController.getInstance().pushEvent("Login Page Opened", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun onGPSEnable(context: Context, action: String) {
        try {
            // A new AppPreferences is built from the Context on every call. isNewUser true becomes
            // "yes" and false becomes "no", whereas other events take whatever newUser string the
            // caller passes.
            val attributes = hashMapOf<String, Any>(
                "new user" to if (AppPreferences(context).isNewUser) "yes" else "no",
                "Action" to action
            )
            AppController.getInstance().pushEvent("Enable GPS", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun onGPSPermission(context: Context, action: String) {
        try {
            val attributes = hashMapOf<String, Any>(
                "new user" to if (AppPreferences(context).isNewUser) "yes" else "no",
                "Action" to action
            )
            AppController.getInstance().pushEvent("GPS permission", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun onLocationPermission(context: Context, action: String, type: String) {
        try {
            val attributes = hashMapOf<String, Any>(
                "new user" to if (AppPreferences(context).isNewUser) "yes" else "no",
                "Action" to action,
                "precision type" to type
            )
            AppController.getInstance().pushEvent("App location permission", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun onNotificationPermission(context: Context, action: String) {
        try {
            val attributes = hashMapOf<String, Any>(
                "new user" to if (AppPreferences(context).isNewUser) "yes" else "no",
                "Action" to action
            )
            AppController.getInstance().pushEvent("Notification permission", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun onOtpClearedEvent(newUser: String, city: String, position: String) {
        try {
            val attributes = hashMapOf<String, Any>(
                "new user" to newUser,
                "City" to city,
                "otp position" to position
            )
            AppController.getInstance().pushEvent("OTP cleared", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun onRegistrationDoneClickedEvent(newUser: String, city: String, gender: String, name: String, email: String, referral: String, status: String, position: String, errorMessage: String, errorField: String) {
        try {
            // Unlike the other events, error_message and error_field use underscores instead of
            // spaces, and their exact spelling is what reports must query on.
            val attributes = hashMapOf<String, Any>(
                "new user" to newUser,
                "City" to city,
                "gender" to gender,
                "name" to name,
                "email" to email,
                "referral code" to referral,
                "status" to status,
                "position" to position,
                "error_message" to errorMessage,
                "error_field" to errorField
            )
            AppController.getInstance().pushEvent("Onboarding profile registration done clicked", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun onRegistrationPageOpenedEvent(newUser: String, city: String) {
        try {
            val attributes = hashMapOf<String, Any>(
                "new user" to newUser,
                "City" to city
            )
            AppController.getInstance().pushEvent("Register Page Opened", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun onResendOtpClickedEvent(newUser: String, city: String) {
        try {
            val attributes = hashMapOf<String, Any>(
                "new user" to newUser,
                "City" to city
            )
            AppController.getInstance().pushEvent("OTP resend clicked", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun otpRequestedEvent(apiStatus: String, newUser: String, city: String) {
        try {
            val attributes = hashMapOf<String, Any>(
                "new user" to newUser,
                "City" to city,
                "api status" to apiStatus
            )
            AppController.getInstance().pushEvent("OTP requested", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun otpSubmittedEvent(apiStatus: String, resendTime: String, requestType: String, method: String, newUser: String, city: String) {
        try {
            // Here apiStatus is sent under "status" instead of "api status", so reports that join
            // OTP requested and OTP submitted need both keys. resendTime is passed through as
            // text, with no unit added.
            val attributes = hashMapOf<String, Any>(
                "new user" to newUser,
                "City" to city,
                "status" to apiStatus,
                "time left for resend" to resendTime,
                "request_type" to requestType,
                "method" to method
            )
            AppController.getInstance().pushEvent("OTP submitted", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun onBoardingGetStartedClickedEvent(newUser: String, city: String) {
        try {
            val attributes = hashMapOf<String, Any>(
                "new user" to newUser,
                "City" to city
            )
            AppController.getInstance().pushEvent("Onboarding Get Started Clicked", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun onBoardingPageOpenedEvent(newUser: String, city: String) {
        try {
            val attributes = hashMapOf<String, Any>(
                "new user" to newUser,
                "City" to city
            )
            AppController.getInstance().pushEvent("Onboarding Page Opened", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
