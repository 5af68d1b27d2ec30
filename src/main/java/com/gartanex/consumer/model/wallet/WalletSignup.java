package com.gartanex.consumer.model.wallet;

/**
 * this class contain the details of prepaid wallet to do signup
 */
public class WalletSignup {


    /**
     * used to create the prepaid wallet which needs to be signup
     *
     * @param walletProviderLogo wallet logo
     * @param walletMessage wallet message
     * @param mobileNumber wallet mobile number
     * @param walletSubMessage second part of wallet message
     * @param walletSlug wallet slug
     */
    public WalletSignup(int walletProviderLogo, String walletMessage,
                        String mobileNumber, String walletSubMessage, String walletSlug) {
        this.walletProviderLogo = walletProviderLogo;
        this.walletMessage = walletMessage;
        this.mobileNumber = mobileNumber;
        this.walletSubMessage = walletSubMessage;
        this.walletSlug = walletSlug;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getWalletMessage() {
        return walletMessage;
    }

    public int getWalletProviderLogo() {
        return walletProviderLogo;
    }

    public String getWalletSlug() {
        return walletSlug;
    }

    public String getWalletSubMessage() {
        return walletSubMessage;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setWalletMessage(String walletMessage) {
        this.walletMessage = walletMessage;
    }

    public void setWalletProviderLogo(int walletProviderLogo) {
        this.walletProviderLogo = walletProviderLogo;
    }

    public void setWalletSlug(String walletSlug) {
        this.walletSlug = walletSlug;
    }

    public void setWalletSubMessage(String walletSubMessage) {
        this.walletSubMessage = walletSubMessage;
    }

    @Override
    public String toString() {
        return "WalletSignup{" +
                "walletProviderLogo=" + walletProviderLogo +
                ", walletMessage='" + walletMessage + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", walletSubMessage='" + walletSubMessage + '\'' +
                ", walletSlug='" + walletSlug + '\'' +
                '}';
    }

    private int walletProviderLogo;
    /**
     * The message is split into two strings, walletMessage and walletSubMessage, both set through
     * the constructor.
     */
    private String walletMessage, mobileNumber, walletSubMessage;
    private String walletSlug;
}
