/* Stand-in for the guide library's guide view and its builder, in their obfuscated package (not
   the library's code): the text is shown over its target in the activity's window, and a tap
   dismisses it and then tells the listener its id. */
package e.a.a.f;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import e.a.a.b.DismissListener;

public final class GuideView extends TextView implements View.OnLayoutChangeListener {
    public final Activity activity;
    public final String id;
    public final View target;
    public DismissListener listener;

    public GuideView(Activity sourceActivity, String text, String guideId, View targetView) {
        super(sourceActivity);
        activity = sourceActivity;
        id = guideId;
        target = targetView;
        setText(text);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 235, 59));
        setPadding(24, 24, 24, 24);
        setGravity(Gravity.CENTER);
        setOnClickListener(view -> dismiss());
    }

    /**
     * Sets the listener that is told of the guide's dismissal.
     */
    public static void setDismissListener(GuideView guide, DismissListener dismissListener) {
        guide.listener = dismissListener;
    }

    /**
     * Adds the guide to the window's decor view, over its target, and keeps it there as the target
     * is laid out.
     */
    public void show() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        target.addOnLayoutChangeListener(this);
        place();
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        place();
    }

    public void place() {
        int[] location = new int[2];
        target.getLocationInWindow(location);
        setTranslationX(location[0] - target.getTranslationX());
        setTranslationY(location[1] - target.getTranslationY());
    }

    public void dismiss() {
        target.removeOnLayoutChangeListener(this);
        ((ViewGroup) getParent()).removeView(this);
        if (listener != null) {
            listener.onDismiss(id);
        }
    }

    /**
     * The builder: it holds the guide, and show() shows it.
     */
    public static final class Builder {
        public final GuideView guideView;

        public Builder(Activity activity, String text, String id, View target) {
            guideView = new GuideView(activity, text, id, target);
        }

        public GuideView show() {
            guideView.show();
            return guideView;
        }
    }
}
