/*
 * Describes one car choice with a type, two int image values, a slug, a value string, an optional
 * transmission and a selection flag that starts false.
 */
package com.gartanex.consumer.model;

public class Car {

    private int carIcon;
    private int carImage;
    /**
     * Boxed Boolean, so setCarSelected(null) is accepted and getCarSelected then returns null;
     * unboxing that result in a condition would throw NullPointerException.
     */
    private Boolean isCarSelected = false;
    private String carSlug;
    /**
     * Not set by the constructor; stays null until setCarTransmission is called.
     */
    private String carTransmission;
    private String carType;
    private String carValue;

    /**
     * Parameter order puts the image before the icon, the reverse of the field order; both are
     * int, so a swap is not caught at compile time.
     */
    public Car(String carType, int carImage, int carIcon, String carSlug, String carValue) {
        this.carType = carType;
        this.carImage = carImage;
        this.carIcon = carIcon;
        this.carSlug = carSlug;
        this.carValue = carValue;
    }

    public int getCarIcon() {
        return carIcon;
    }

    public int getCarImage() {
        return carImage;
    }

    public Boolean getCarSelected() {
        return isCarSelected;
    }

    public String getCarSlug() {
        return carSlug;
    }

    public String getCarTransmission() {
        return carTransmission;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarValue() {
        return carValue;
    }

    public void setCarIcon(int carIcon) {
        this.carIcon = carIcon;
    }

    public void setCarImage(int carImage) {
        this.carImage = carImage;
    }

    public void setCarSelected(Boolean carSelected) {
        isCarSelected = carSelected;
    }

    public void setCarSlug(String carSlug) {
        this.carSlug = carSlug;
    }

    public void setCarTransmission(String carTransmission) {
        this.carTransmission = carTransmission;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarValue(String carValue) {
        this.carValue = carValue;
    }

    /**
     * Leaves out carIcon and the selection flag.
     */
    @Override
    public String toString() {
        return "Car{" +
                "carType='" + carType + '\'' +
                ", carImage=" + carImage +
                ", carSlug='" + carSlug + '\'' +
                ", carTransmission='" + carTransmission + '\'' +
                ", carValue='" + carValue + '\'' +
                '}';
    }
}
