/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.a;

import android.animation.TimeInterpolator;

/**
 * Easing: a is the linear one.
 */
public final class b {
    public interface d_2 extends TimeInterpolator {
    }

    public static final d_2 a = input -> input;
}
