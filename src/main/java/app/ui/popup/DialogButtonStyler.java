/*
 * Restyles an alert dialog's neutral button once the dialog is shown, giving it the one-button
 * background selector, white text and a 14sp text size taken from the supplied resources.
 */
package app.ui.popup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.Button;

import com.renmebex.cropimagelite.R;

/**
 * Show listener that styles the neutral button of an alert dialog.
 */
public final class DialogButtonStyler implements DialogInterface.OnShowListener {
    public final Resources resources;

    public DialogButtonStyler(Resources resources) {
        this.resources = resources;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The cast requires an android.app.AlertDialog, and its buttons exist only after the
        // dialog has been created, which is why styling waits for onShow.
        final Button button =
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEUTRAL);
        button.setBackground(resources.getDrawable(R.drawable.dialog_one_button_bg_selector));
        button.setTextColor(resources.getColor(R.color.white));
        button.setTextSize(14f);
    }
}
