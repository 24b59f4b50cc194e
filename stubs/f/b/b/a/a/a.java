/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.a;

import android.animation.ValueAnimator;

/**
 * The chart's animator: phaseX and phaseY run from 0 to 1, and a redraws the chart on each step.
 */
public final class a {
    public final ValueAnimator.AnimatorUpdateListener a;
    public float phaseX = 1f;
    public float phaseY = 1f;

    public a(ValueAnimator.AnimatorUpdateListener updateListener) {
        a = updateListener;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
