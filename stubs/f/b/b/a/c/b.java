/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.c;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * A part of the chart (an axis, the legend): a enabled, d its typeface, f_3 its text colour.
 */
public class b {
    public boolean a = true;
    public Typeface d;
    public int f_3 = Color.BLACK;
}
