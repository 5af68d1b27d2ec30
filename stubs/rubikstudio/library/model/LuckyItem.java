// Stand-in for the LuckyWheel library: not served by the registry. One segment of the wheel, with
// the fields this app sets (its callers name it rewards.Reward / wheel.Reward).
package rubikstudio.library.model;

import android.graphics.Bitmap;

public class LuckyItem {
    public String title;
    public int color;
    public Bitmap bitmap;
}
