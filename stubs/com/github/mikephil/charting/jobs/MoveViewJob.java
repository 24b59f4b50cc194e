/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.jobs;

/**
 * Moves the view so that xValue is the lowest x in view (the chart keeps the view inside the
 * data); jobs are taken from the pool.
 */
public final class MoveViewJob extends ViewPortJob {
    public static final Pool pool = new Pool();

    @Override
    public void run() {
        mViewPortHandler.lowestVisibleX = xValue;
        view.invalidate();
    }

    public static final class Pool {
        public MoveViewJob get() {
            return new MoveViewJob();
        }
    }
}
