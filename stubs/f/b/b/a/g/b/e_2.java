/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.g.b;

/**
 * A data set drawn as a line.
 */
public interface e_2 extends d_2 {
}
