package com.gartanex.consumer.model;

public class CustomerName {

    private String firstName;
    private String lastName;

    public CustomerName() {
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Joins first and last name with a space. Parts that are null or empty are skipped, so with
     * both missing the result is "". Example: "Ann" and "Lee" give "Ann Lee".
     */
    public String getFullName() {
        String name = "";
        if (firstName != null && !firstName.isEmpty()) {
            name += firstName;
        }
        if (lastName != null && !lastName.isEmpty()) {
            name += name.isEmpty() ? lastName : " " + lastName;
        }
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String toString() {
        return "CustomerName{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                '}';
    }

    /**
     * Either part may be null, and getFullName tolerates that.
     */
    public CustomerName(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

}
