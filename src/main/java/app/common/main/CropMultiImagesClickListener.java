/*
 * Asks for the image read permission, then opens a picker that allows several images and hands
 * every returned uri, in the picker's order, to MainActivity.startMultiCropFrom. A denied
 * permission sends the user to the app details screen instead. The same request code, 12, keys
 * both the permission callback and the pick result.
 */
package app.common.main;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renmebex.cropimage.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick several images, then crops them one after another.
 */
public class CropMultiImagesClickListener implements View.OnClickListener {
    public static final int REQUEST_PICK_MULTI = 12;

    public final MainActivity activity;

    public CropMultiImagesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestPermissionsFor(CropOneImageClickListener.readPermissions(), REQUEST_PICK_MULTI, granted -> {
            if (!granted) {
                MainActivity.openAppDetails(activity);
                return;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            activity.startForResult(pick, REQUEST_PICK_MULTI, (resultCode, data) -> {
                // A cancelled pick, or one that returns no intent, starts nothing.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return;
                }
                // A picker returns several images as clip data, and a single one as the data uri.
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                // A result with neither clip data nor a data uri leaves the list empty, so no crop
                // starts.
                if (!uris.isEmpty()) {
                    MainActivity.startMultiCropFrom(activity, uris);
                }
            });
        });
    }
}
