/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.g.b;

import f.b.b.a.c.i;
import f.b.b.a.d.f_2;

import java.util.List;

/**
 * A data set.
 */
public interface d_2 {
    /** Sets the text size of the drawn values. */
    void o(float size);

    /** Sets whether the values are drawn. */
    void P(boolean draw);

    /** Adds an entry. */
    boolean g(f_2 entry);

    /** The axis the set is drawn against. */
    i.a N();

    /** The number of entries. */
    int R();

    List<f_2> entries();
}
