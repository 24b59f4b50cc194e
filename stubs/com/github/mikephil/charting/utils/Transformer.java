/* Stand-in for the chart library (MPAndroidChart): only what the meter reaches into, written from
   its calls (not the library's code). */
package com.github.mikephil.charting.utils;

/**
 * Turns values into pixels; the stand-in chart maps them itself when it draws.
 */
public final class Transformer {
}
