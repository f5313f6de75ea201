/*
 * After the camera permission is granted, inserts a new JPEG row into the shared images
 * collection, has the camera app write its photo to that row's uri, and on success opens
 * CropImageActivity on that uri with request code 2. The intent the capture returns is ignored;
 * the image is read from the uri made before the capture. A denied permission opens the app
 * details screen.
 */
package app.common.main;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.renmebex.cropimage.MainActivity;
import com.renmebex.cropimage.crop.CropImageActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has the camera write a new image, then opens the crop screen on it.
 */
public class TakeImageClickListener implements View.OnClickListener {
    public static final int REQUEST_TAKE_IMAGE = 13;

    public final MainActivity activity;

    public TakeImageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestPermissionsFor(new String[]{Manifest.permission.CAMERA}, REQUEST_TAKE_IMAGE, granted -> {
            if (!granted) {
                MainActivity.openAppDetails(activity);
                return;
            }
            ContentValues values = new ContentValues();
            // Names the image after the current local time to the second, in the form
            // IMG_yyyyMMdd_HHmmss.jpg.
            values.put(MediaStore.Images.Media.DISPLAY_NAME,
                    "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            final Uri photo = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photo);
            activity.startForResult(capture, REQUEST_TAKE_IMAGE, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK) {
                    Intent crop = new Intent(activity, CropImageActivity.class);
                    crop.setData(photo);
                    // Source 2 is not 4, so the crop screen hides its position counter.
                    crop.putExtra("pic_source", 2);
                    activity.startActivityForResult(crop, 2);
                }
            });
        });
    }
}
