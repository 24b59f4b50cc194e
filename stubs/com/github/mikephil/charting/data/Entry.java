/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.data;

public final class Entry {
    public final float x;
    public final float y;

    public Entry(float entryX, float entryY) {
        x = entryX;
        y = entryY;
    }
}
