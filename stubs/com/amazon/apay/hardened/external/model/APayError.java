// Stand-in for the Amazon Pay SDK: not served by the registry; only the members this app calls.
// No payment goes through it: a result that carries no answer counts as failed.
package com.amazon.apay.hardened.external.model;

import android.content.Intent;

import java.io.Serializable;

public class APayError extends Exception implements Serializable {
    public static final String EXTRA_ERROR = "APayError";
    public static final String EXTRA_SUCCESS = "APaySuccess";

    public APayError(String message) {
        super(message);
    }

    /**
     * The error that a result intent carries, or null for a result marked successful (only a
     * test's own intent can be); any other result, and a missing one, is an error.
     */
    public static APayError fromIntent(Intent intent) {
        if (intent == null) {
            return new APayError("no result");
        }
        Serializable error = intent.getSerializableExtra(EXTRA_ERROR);
        if (error instanceof APayError) {
            return (APayError) error;
        }
        return intent.getBooleanExtra(EXTRA_SUCCESS, false) ? null : new APayError("payment not completed");
    }
}
