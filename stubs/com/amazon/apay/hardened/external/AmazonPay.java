// Stand-in for the Amazon Pay SDK: not served by the registry; only the members this app calls.
// The charge intent opens the payment URL in the browser; no payment goes through the stand-in,
// and the result that comes back (with no answer from the SDK) counts as failed in
// APayError.fromIntent.
package com.amazon.apay.hardened.external;

import android.content.Intent;
import android.net.Uri;

import com.amazon.apay.hardened.external.model.APayRequestContext;

public final class AmazonPay {
    private AmazonPay() {
    }

    public static Intent getChargeIntent(APayRequestContext requestContext, String payUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl));
        intent.putExtra("merchant_id", requestContext.getMerchantId());
        return intent;
    }
}
