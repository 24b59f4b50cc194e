/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.c;

/**
 * A y axis; K is the position of its labels, and a the side a data set is drawn against.
 */
public final class i extends a {
    public int K;

    public enum a {
        LEFT, RIGHT
    }
}
