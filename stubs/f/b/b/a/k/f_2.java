/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.k;

/**
 * Turns values into pixels; the stand-in chart maps them itself when it draws.
 */
public final class f_2 {
}
