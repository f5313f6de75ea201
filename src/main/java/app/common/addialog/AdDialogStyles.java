/*
 * Exposes the quit dialog's AdmobDialog style resource id as a constant.
 */
package app.common.addialog;

import com.renmebex.cropimagelite.R;

/**
 * The quit dialog's styles.
 */
public final class AdDialogStyles {
    public static final int AdmobDialog = R.style.AdmobDialog;

    private AdDialogStyles() {
    }
}
