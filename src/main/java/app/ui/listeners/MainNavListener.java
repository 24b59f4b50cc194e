package app.ui.listeners;

import android.view.View;

import com.stream.studio.sound.decible.activities.MainActivity;

/**
 * Passes the main activity to f.c.b.b.a.n on each click; the clicked view is ignored.
 */
public final class MainNavListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainNavListener(MainActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public void onClick(View v) {
        f.c.b.b.a.n(activity);
    }
}
