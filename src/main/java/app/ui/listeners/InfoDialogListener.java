/*
 * Builds and shows the info dialog on click. The title, message and button text are copied from
 * string resources into a builder, the dialog_info layout is inflated and filled from that
 * builder, and the single negative button is wired to a DialogButtonListener that holds both the
 * builder and the dialog.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stream.studio.sound.decible.R;
import com.stream.studio.sound.decible.activities.SoundMeterActivity;

import app.dialog.DialogButtonListener;
import app.dialog.InfoDialog;

/**
 * On clicking the info button, build and show the info dialog
 */
public final class InfoDialogListener implements View.OnClickListener {
    public final SoundMeterActivity activity;

    public InfoDialogListener(SoundMeterActivity sourceActivity) {
        activity = sourceActivity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built here from the builder's fields; title, message and button text come
        // from string resources.
        InfoDialog.InfoDialogBuilder builder = new InfoDialog.InfoDialogBuilder(activity);
        builder.message = activity.getString(R.string.activity_infobull);
        builder.title = activity.getString(R.string.activity_infotitle);
        builder.buttonText = activity.getString(R.string.activity_infobutton);
        builder.buttonListener = DismissDialogListener.instance;
        // The dialog takes its theme from R.style.Dialog. The layout is inflated with a null
        // parent, so its size comes from the LayoutParams passed to addContentView below.
        InfoDialog dialog = new InfoDialog(builder.context, R.style.Dialog);
        View layout = ((LayoutInflater) builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_info, null);
        dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ((TextView) layout.findViewById(R.id.title)).setText(builder.title);
        ((TextView) layout.findViewById(R.id.message)).setText(builder.message);
        // If there is no button text, the button is hidden. A click handler is attached only when
        // buttonListener is set, which here is the shared dismiss listener.
        if (builder.buttonText != null) {
            ((Button) layout.findViewById(R.id.negativeButton)).setText(builder.buttonText);
            if (builder.buttonListener != null) {
                layout.findViewById(R.id.negativeButton).setOnClickListener(new DialogButtonListener(builder, dialog));
            }
        } else {
            layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
        }
        // setContentView makes the filled layout the dialog's content before show, replacing what
        // addContentView added.
        dialog.setContentView(layout);
        dialog.show();
    }
}
