/*
 * Holds one contact's name, number and invite status as plain strings, set by the constructor and
 * changeable through setters; no value is checked, so any of them may be null.
 */
package com.gartanex.consumer.model.contacts;

public class BookingCreateContacts {

    private String name;
    private String number;
    private String invite_status;

    public BookingCreateContacts(String name, String number, String invite_status) {
        this.name = name;
        this.number = number;
        this.invite_status = invite_status;
    }

    public String getInviteStatus() {
        return invite_status;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setInviteStatus(String inviteStatus) {
        this.invite_status = inviteStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        // The text is labelled SharingWith rather than the class name, and a null field prints as
        // null inside the quotes.
        return "SharingWith{" +
                "name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", invite_status='" + invite_status + '\'' +
                '}';
    }
}
