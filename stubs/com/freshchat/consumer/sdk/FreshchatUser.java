// Stand-in for the Freshchat SDK: not served by the registry; only the members this app calls.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    private String email;
    private String firstName;
    private String lastName;
    private String phoneCountryCode;
    private String phone;

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }
}
