/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.d;

import f.b.b.a.g.b.e_2;

/**
 * The data of a line chart.
 */
public final class g_2 extends d_2 {

    public g_2(e_2... sets) {
        for (e_2 set : sets) {
            i_2.add(set);
        }
        a();
    }
}
