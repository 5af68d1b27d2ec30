// Stand-in for the Amazon Pay SDK's account-linking result (the app names it
// amazonpay.AuthResponse): not served by the registry; only the members this app calls. A result
// that carries no status counts as denied; only a test's own intent can carry GRANTED.
package amazonpay;

import android.content.Intent;

public final class AuthResponse {
    public enum Status { GRANTED, DENIED, ERROR }

    public static final String EXTRA_STATUS = "amazonpay.status";
    public static final String EXTRA_AUTH_CODE = "amazonpay.auth_code";
    public static final String EXTRA_CLIENT_ID = "amazonpay.client_id";
    public static final String EXTRA_REDIRECT_URI = "amazonpay.redirect_uri";

    private final Status status;
    private final String authCode;
    private final String clientId;
    private final String redirectUri;

    private AuthResponse(Status status, String authCode, String clientId, String redirectUri) {
        this.status = status;
        this.authCode = authCode;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
    }

    public static AuthResponse fromIntent(Intent intent) {
        if (intent == null || intent.getStringExtra(EXTRA_STATUS) == null) {
            return new AuthResponse(Status.DENIED, null, null, null);
        }
        return new AuthResponse(Status.valueOf(intent.getStringExtra(EXTRA_STATUS)), intent.getStringExtra(EXTRA_AUTH_CODE),
                intent.getStringExtra(EXTRA_CLIENT_ID), intent.getStringExtra(EXTRA_REDIRECT_URI));
    }

    public Status getStatus() {
        return status;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    @Override
    public String toString() {
        return "AuthResponse{status=" + status + ", clientId=" + clientId + ", redirectUri=" + redirectUri + "}";
    }
}
