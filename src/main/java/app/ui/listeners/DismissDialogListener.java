/*
 * Closes the dialog that reported a button click; the listener keeps no state, so this one shared
 * instance can serve every dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Dismisses the dialog whose button was clicked
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
