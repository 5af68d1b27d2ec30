package com.gartanex.consumer.model.rest;

/**
 * Answer to the sign-up call. It carries the fields of the OTP answer (status, message, and the
 * title and displayMessageText shown when displayMessage is true); otp_verified is not sent.
 */
public class CompleteSignupResponse extends OtpResponse {
}
