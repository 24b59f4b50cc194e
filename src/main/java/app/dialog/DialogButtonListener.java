package app.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * Hands a click on the dialog's button to the builder's button listener, with the dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final InfoDialog.InfoDialogBuilder builder;
    public final InfoDialog dialog;

    public DialogButtonListener(InfoDialog.InfoDialogBuilder sourceBuilder, InfoDialog sourceDialog) {
        builder = sourceBuilder;
        dialog = sourceDialog;
    }

    @Override
    public void onClick(View v) {
        builder.buttonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
