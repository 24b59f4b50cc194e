/*
 * Supplies the views that a ViewSwitcher swaps between. Each makeView call returns a new centered
 * text view of size 20 whose color comes from the color_yellow resource.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.stream.studio.sound.decible.R;
import com.stream.studio.sound.decible.activities.SoundMeterActivity;

/**
 * Creates the centered yellow text views of a view switcher
 */
public final class TextViewFactory implements ViewSwitcher.ViewFactory {
    public final SoundMeterActivity activity;

    public TextViewFactory(SoundMeterActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public View makeView() {
        // ViewSwitcher calls makeView once for each of its two children, so every call must return
        // a new view.
        TextView textView = new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(20);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.color_yellow));
        return textView;
    }
}
