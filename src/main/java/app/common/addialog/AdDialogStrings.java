/*
 * Exposes the quit dialog's review and quit button labels as string resource ids.
 */
package app.common.addialog;

import com.renmebex.cropimagelite.R;

/**
 * The quit dialog's string resources.
 */
public final class AdDialogStrings {
    public static final int ad_dialog_review = R.string.ad_dialog_review;
    public static final int ad_dialog_quit = R.string.ad_dialog_quit;

    private AdDialogStrings() {
    }
}
