/*
 * Runs on the Timer's background thread and hands each formatted reading to the Handler, so the
 * Handler's thread receives only the string; the start time is fixed when the task is built, not
 * when it is scheduled.
 */
package app.ui.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.util.Locale;

/**
 * On each run, sends the handler the time elapsed since the task was made, as HH:MM:SS under "time".
 */
public final class TimerTickTask extends java.util.TimerTask {
    public final TimerManager manager;
    public final Handler handler;
    public final long startTime = SystemClock.elapsedRealtime();

    public TimerTickTask(TimerManager timerManager, Handler timerHandler) {
        manager = timerManager;
        handler = timerHandler;
    }

    @Override
    public void run() {
        // Whole seconds, split into hours, minutes and seconds; e.g. 3725 s gives 3725/3600 = 1,
        // 3725/60%60 = 2 and 3725%60 = 5, so 01:02:05.
        long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        Bundle data = new Bundle();
        data.putString("time", String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        Message message = handler.obtainMessage();
        message.setData(data);
        handler.sendMessage(message);
    }
}
