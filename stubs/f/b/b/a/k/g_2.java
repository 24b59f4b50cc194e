/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.k;

import android.content.res.Resources;

/**
 * Utilities: d the zero that sums start from, d(dp) the pixels of a dp value.
 */
public final class g_2 {
    public static final double d = 0.0;

    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
