/*
 * A themed Dialog and a builder that holds its title, message, button text and button listener;
 * DialogButtonListener passes a button click to that listener with BUTTON_NEGATIVE.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The meter's info dialog; InfoDialogListener fills it from an InfoDialogBuilder.
 */
public final class InfoDialog extends Dialog {

    public InfoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static final class InfoDialogBuilder {
        public final Context context;
        public String title;
        public String message;
        public String buttonText;
        public DialogInterface.OnClickListener buttonListener;

        public InfoDialogBuilder(Context sourceContext) {
            context = sourceContext;
        }
    }
}
