/*
 * Asks for the image read permission, opens a single-image picker and starts the crop from the
 * picked uri; a denied permission opens the app details screen instead.
 */
package app.common.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.renmebex.cropimage.MainActivity;

/**
 * Lets the user pick one image, then opens the crop screen on it.
 */
public class CropOneImageClickListener implements View.OnClickListener {
    public static final int REQUEST_PICK_ONE = 11;

    public final MainActivity activity;

    public CropOneImageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /** The runtime permission that reading the user's images needs on this device. */
    public static String[] readPermissions() {
        // Returns one permission chosen by API level: an API 34 device asks for READ_MEDIA_IMAGES,
        // an API 32 one for READ_EXTERNAL_STORAGE.
        return new String[]{Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public void onClick(View v) {
        activity.requestPermissionsFor(readPermissions(), REQUEST_PICK_ONE, granted -> {
            if (!granted) {
                MainActivity.openAppDetails(activity);
                return;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            activity.startForResult(pick, REQUEST_PICK_ONE, (resultCode, data) -> {
                // Nothing starts unless the picker returned OK with a data uri.
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    MainActivity.startCropFromUri(activity, data.getData());
                }
            });
        });
    }
}
