/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.k;

/**
 * The chart's view port: c and d its width and height, the content offsets, and the lowest x
 * value in view.
 */
public final class h_2 {
    public float c;
    public float d;
    public float offsetLeft;
    public float offsetTop;
    public float offsetRight;
    public float offsetBottom;
    public float lowestVisibleX = -Float.MAX_VALUE;

    public void restrainViewPort(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }
}
