/* Stand-in for the speedometer library's gauge base class (obfuscated name a): holds the speed range and the animated speed (not the library's code). */
package f.b.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class a extends View {
    /** The target speed. */
    public float j = 0f;
    /** The speed shown now. */
    public float l = 0f;
    /** True while speeding up. */
    public boolean m = false;
    /** The speed animator; callers store theirs here. */
    public ValueAnimator p;
    /** Redraws once the speed animator ends. */
    public Animator.AnimatorListener v = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            i();
        }
    };

    private final float minSpeed = 0f;
    private final float maxSpeed = 120f;

    public a(Context context) {
        super(context);
    }

    public a(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMinSpeed() {
        return minSpeed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public ValueAnimator getSpeedAnimator() {
        return p;
    }

    /** Cancels a running speed animation. */
    public void a() {
        if (p != null && p.isRunning()) {
            p.cancel();
        }
    }

    /** Redraws the gauge. */
    public void i() {
        postInvalidate();
    }
}
