// Stand-in for Login with Amazon: not served by the registry; only what this app names (the error
// type of a sign-in callback).
package com.amazon.identity.auth.device;

public class AuthError extends Exception {
    public AuthError(String message) {
        super(message);
    }
}
