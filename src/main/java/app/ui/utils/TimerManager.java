package app.ui.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the meter's timer and the task that it runs.
 */
public final class TimerManager {
    public final Timer timer = new Timer();
    public TimerTask task;
}
