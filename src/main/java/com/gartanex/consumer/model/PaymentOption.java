/*
 * Holds one payment choice as a logo value, a title, a balance and a selection flag, all set
 * through the constructor and changeable afterwards with setters.
 */
package com.gartanex.consumer.model;

public class PaymentOption {
    /**
     * Kept as a double, so the balance carries binary floating-point rounding, not exact decimal
     * cents.
     */
    private double paymentBalance;
    /**
     * The only state meant to be flipped while the object is shown; the getter
     * isPaymentOptionSelected and the setter setIsPaymentOptionSelected both read and write this
     * field.
     */
    private boolean isPaymentOptionSelected;
    private int paymentLogo;
    private String paymentTitle;

    public PaymentOption(int paymentLogo, String paymentTitle, double paymentBalance, boolean isPaymentOptionSelected) {
        this.paymentLogo = paymentLogo;
        this.paymentTitle = paymentTitle;
        this.paymentBalance = paymentBalance;
        this.isPaymentOptionSelected = isPaymentOptionSelected;
    }

    public double getPaymentBalance() {
        return paymentBalance;
    }

    public int getPaymentLogo() {
        return paymentLogo;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public boolean isPaymentOptionSelected() {
        return isPaymentOptionSelected;
    }

    public void setIsPaymentOptionSelected(boolean isPaymentOptionSelected) {
        this.isPaymentOptionSelected = isPaymentOptionSelected;
    }

    public void setPaymentBalance(double paymentBalance) {
        this.paymentBalance = paymentBalance;
    }

    public void setPaymentLogo(int paymentLogo) {
        this.paymentLogo = paymentLogo;
    }

    public void setPaymentTitle(String paymentTitle) {
        this.paymentTitle = paymentTitle;
    }
}
