// Stand-in for the GuideView showcase library: not served by the registry; only what this app uses.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
