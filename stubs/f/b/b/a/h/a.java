/* Stand-in for the chart library (MPAndroidChart), under its obfuscated names as the activity reaches
   into them; only what the activity uses, written from its calls (not the library's code). */
package f.b.b.a.h;

/**
 * Moves the view so that the x value e is the lowest in view (the chart keeps the view inside the
 * data); jobs are taken from the pool i.
 */
public final class a extends b {
    public static final Pool i = new Pool();

    @Override
    public void run() {
        d.lowestVisibleX = e;
        h.invalidate();
    }

    public static final class Pool {
        public Object b() {
            return new a();
        }
    }
}
