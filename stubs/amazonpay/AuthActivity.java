// Stand-in for the Amazon Pay SDK's account-linking screen: not served by the registry. No Amazon
// sign-in exists here, so the screen closes at once and the caller gets RESULT_CANCELED.
package amazonpay;

import android.app.Activity;
import android.os.Bundle;

public class AuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
