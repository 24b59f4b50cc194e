/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.c;

/**
 * The x axis; G is its position.
 */
public final class h_2 extends a {
    public int G;
}
