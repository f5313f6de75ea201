package app.common.main;

import android.content.DialogInterface;

import com.renmebex.cropimage.MainActivity;

/**
 * Confirm button of the storage notice: remembers the confirmation, so the notice doesn't come
 * again.
 */
public class PrivacyConfirmClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public PrivacyConfirmClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getSharedPreferences("AppData", 0).edit().putBoolean("AppPrivStorage", true).apply();
        dialog.dismiss();
    }
}
