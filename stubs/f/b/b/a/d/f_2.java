/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.d;

/**
 * An entry: x in d, y in b.
 */
public final class f_2 {
    public final float d;
    public final float b;

    public f_2(float x, float y) {
        d = x;
        b = y;
    }
}
