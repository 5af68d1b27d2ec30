package com.gartanex.consumer.util.amazonpay;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * PKCE for Amazon Pay account linking: a fresh random code verifier and its S256 challenge. The
 * verifier is kept here for the token exchange after the grant comes back.
 */
public final class GeneralUtil {
    /**
     * Each generateCodeChallenge call overwrites this, so the token exchange must use the verifier
     * from the latest challenge.
     */
    public static String codeVerifier;

    private GeneralUtil() {
    }

    /** Makes a new verifier and returns its challenge; null if SHA-256 is not available. */
    public static String generateCodeChallenge() {
        // 32 random bytes give a 43-character verifier in URL-safe base64 without padding.
        byte[] random = new byte[32];
        new SecureRandom().nextBytes(random);
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        codeVerifier = Base64.encodeToString(random, flags);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, flags);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
