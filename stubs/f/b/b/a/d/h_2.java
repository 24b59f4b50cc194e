/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.d;

import android.graphics.Color;
import android.graphics.Typeface;

import f.b.b.a.c.i;

import static f.b.b.a.c.i.a.LEFT;
import f.b.b.a.g.b.e_2;
import f.b.b.a.k.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A line data set: a the line colours, A the line width, d the axis it is drawn against; the
 * other fields are the look the meter gives it, kept as set.
 */
public final class h_2 implements e_2 {
    public final List<f_2> entries;
    public final String label;
    public final List<Integer> a = new ArrayList<>();
    public final List<Integer> b = new ArrayList<>();
    public i.a d = LEFT;
    public Typeface g;
    public boolean k = true;
    public float n = g_2.d(17f);
    public int u = Color.rgb(255, 187, 115);
    public boolean w;
    public int y = Color.rgb(140, 234, 255);
    public int z = 85;
    public float A = g_2.d(1f);
    public boolean B;
    public int C;
    public List<Integer> D;
    public float H = 0.2f;
    public boolean J = true;

    /**
     * A null list is an empty one.
     */
    public h_2(List<f_2> values, String setLabel) {
        entries = values == null ? new ArrayList<>() : values;
        label = setLabel;
        a.add(Color.rgb(140, 234, 255));
        b.add(Color.BLACK);
    }

    /**
     * Sets the line colour.
     */
    public void i0(int color) {
        a.clear();
        a.add(color);
    }

    @Override
    public void o(float size) {
        n = g_2.d(size);
    }

    @Override
    public void P(boolean draw) {
        k = draw;
    }

    @Override
    public boolean g(f_2 entry) {
        return entries.add(entry);
    }

    @Override
    public i.a N() {
        return d;
    }

    @Override
    public int R() {
        return entries.size();
    }

    @Override
    public List<f_2> entries() {
        return entries;
    }
}
