// Stand-in for the GuideView showcase library: not served by the registry; only the members this
// app calls. A plain overlay on the activity's window with the title and text its builder was given,
// placed above or below the target view; dismissing it tells the listener.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private final View targetView;
    private final DismissType dismissType;
    private final GuideListener listener;
    private final LinearLayout messageView;
    private boolean showing;

    private GuideView(Builder builder) {
        super(builder.context);
        targetView = builder.targetView;
        dismissType = builder.dismissType;
        listener = builder.listener;
        // In this stub the backdrop is one flat translucent colour over the whole window, with no
        // cut-out around the target and no pointer line to it; the library itself keeps the target
        // visible through the dimmed layer and links the message to it with an indicator.
        setBackgroundColor(0x99000000);
        setClickable(true);

        messageView = new LinearLayout(builder.context);
        messageView.setOrientation(LinearLayout.VERTICAL);
        messageView.setBackgroundColor(Color.WHITE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        messageView.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleTextSize);
        if (builder.titleTypeFace != null) {
            title.setTypeface(builder.titleTypeFace);
        }
        TextView content = new TextView(builder.context);
        content.setText(builder.contentText);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
        messageView.addView(title);
        messageView.addView(content);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (targetView == null) {
            return;
        }
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        int targetTop = target[1] - self[1];
        int targetBottom = targetTop + targetView.getHeight();
        int height = messageView.getMeasuredHeight();
        // Gravity.auto: below the target when it sits in the upper half, above it otherwise
        int y = targetTop + targetView.getHeight() / 2 < (bottom - top) / 2 ? targetBottom : targetTop - height;
        y = Math.max(0, Math.min(y, (bottom - top) - height));
        messageView.layout(0, y, right - left, y + height);
    }

    public void show() {
        Activity activity = findActivity(getContext());
        if (activity == null || showing) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onDismiss(targetView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissType == DismissType.anywhere) {
            dismiss();
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private String title;
        private String contentText;
        private Gravity gravity = Gravity.auto;
        private DismissType dismissType = DismissType.anywhere;
        private int contentTextSize = 14;
        private int titleTextSize = 16;
        private Typeface titleTypeFace;
        private GuideListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            targetView = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /**
         * The gravity is stored but never read: onLayout always uses the above-or-below rule,
         * while in the library the gravity chosen here decides where the message is placed.
         */
        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        public Builder setTitleTextSize(int size) {
            titleTextSize = size;
            return this;
        }

        public Builder setTitleTypeFace(Typeface typeface) {
            titleTypeFace = typeface;
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            this.listener = listener;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
