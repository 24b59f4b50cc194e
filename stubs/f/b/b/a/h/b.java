/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.h;

import android.view.View;

import f.b.b.a.k.f_2;
import f.b.b.a.k.h_2;

/**
 * A job on the view port: d the view port, e and f_3 the x and y values, g the transformer, h the
 * chart.
 */
public abstract class b implements Runnable {
    public h_2 d;
    public float e;
    public float f_3;
    public f_2 g;
    public View h;
}
