/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.d;

import f.b.b.a.c.i;

import static f.b.b.a.c.i.a.LEFT;
import f.b.b.a.g.b.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The chart's data: its data sets in i_2, and the bounds of their entries: a_3 and b the y maximum
 * and minimum, c and d the x maximum and minimum, e and f_3 the y bounds of the sets drawn against
 * the left axis, g and h of those against the right one.
 */
public class d_2 {
    public final List<e_2> i_2 = new ArrayList<>();
    public float a_3 = -Float.MAX_VALUE;
    public float b = Float.MAX_VALUE;
    public float c = -Float.MAX_VALUE;
    public float d = Float.MAX_VALUE;
    public float e = -Float.MAX_VALUE;
    public float f_3 = Float.MAX_VALUE;
    public float g = -Float.MAX_VALUE;
    public float h = Float.MAX_VALUE;

    /**
     * Works the bounds out again from all the data sets.
     */
    public void a() {
        a_3 = -Float.MAX_VALUE;
        b = Float.MAX_VALUE;
        c = -Float.MAX_VALUE;
        d = Float.MAX_VALUE;
        e = -Float.MAX_VALUE;
        f_3 = Float.MAX_VALUE;
        g = -Float.MAX_VALUE;
        h = Float.MAX_VALUE;
        for (e_2 set : i_2) {
            b(set);
        }
    }

    /**
     * Widens the bounds to take in a data set's entries.
     */
    public void b(e_2 set) {
        for (f_2 entry : set.entries()) {
            a_3 = Math.max(a_3, entry.b);
            b = Math.min(b, entry.b);
            c = Math.max(c, entry.d);
            d = Math.min(d, entry.d);
            if (set.N() == LEFT) {
                e = Math.max(e, entry.b);
                f_3 = Math.min(f_3, entry.b);
            } else {
                g = Math.max(g, entry.b);
                h = Math.min(h, entry.b);
            }
        }
    }

    /**
     * The data set at an index, or null where there is none.
     */
    public e_2 c(int index) {
        return index >= 0 && index < i_2.size() ? i_2.get(index) : null;
    }

    /**
     * The number of data sets.
     */
    public int d() {
        return i_2.size();
    }

    /**
     * The x maximum.
     */
    public float e() {
        return c;
    }
}
