/*
 * Declares a final ResultCallback with Void results and AuthError failures; its body adds no
 * members.
 */
package auth;

import com.amazon.identity.auth.device.AuthError;

import callback.ResultCallback;

public final class AuthFailureHandler implements ResultCallback<Void, AuthError> {
}
