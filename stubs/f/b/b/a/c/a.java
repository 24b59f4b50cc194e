/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.c;

import android.graphics.Color;

/**
 * An axis: j its line colour, s grid lines drawn; z and C a set minimum, A and B a set maximum, D
 * the range between them.
 */
public class a extends b {
    public int labelCount = 6;
    public int j = Color.GRAY;
    public boolean s = true;
    public boolean z;
    public boolean A;
    public float B;
    public float C;
    public float D;

    /**
     * Sets the number of labels.
     */
    public void e(int count, boolean force) {
        labelCount = count;
    }
}
