/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.k;

import android.graphics.Color;

/**
 * Colour templates.
 */
public final class a {
    public static final int a = Color.rgb(51, 181, 229);
}
