/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.i;

/**
 * Told of selected values; the meter selects none.
 */
public interface d_2 {
}
