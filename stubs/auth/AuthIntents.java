// Stand-in for the Amazon Pay SDK's intent factory for account linking (the app names it
// auth.AuthIntents): not served by the registry; only the members this app calls. The intent opens
// the stand-in linking screen, which answers RESULT_CANCELED.
package auth;

import android.content.Intent;

import amazonpay.AuthActivity;
import amazonpay.AuthRequestBuilder;

public final class AuthIntents {
    public static final String EXTRA_MERCHANT_ID = "amazonpay.merchant_id";
    public static final String EXTRA_CODE_CHALLENGE = "amazonpay.code_challenge";

    private AuthIntents() {
    }

    public static Intent createAuthIntent(AuthRequestBuilder request, String codeChallenge) {
        return new Intent(request.getContext(), AuthActivity.class)
                .putExtra(EXTRA_MERCHANT_ID, request.getMerchantId())
                .putExtra(EXTRA_CODE_CHALLENGE, codeChallenge);
    }
}
