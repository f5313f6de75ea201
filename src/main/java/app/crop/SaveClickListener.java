/*
 * Saves the cropped image when its view is clicked. A saving flag on the activity, together with
 * disabled controls, keeps a second click from starting another save. Output goes to the caller's
 * output uri, back inline, or both when the caller asked for that. Otherwise a new media store row
 * is inserted for a "Crop Image" folder, with metadata gathered from the source uri. The crop,
 * photo and bitmap rectangles yield the crop handed with the target and flags to the activity's
 * SaveBitmapTask; without a bitmap the activity finishes cancelled.
 */
package app.crop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import app.query.FileQueryCallback;
import app.query.MetadataQueryCallback;

import com.renmebex.cropimage.crop.CropImageActivity;

import f.y.x0;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;

public class SaveClickListener implements View.OnClickListener {

    public final CropImageActivity activity;

    public SaveClickListener(final CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click while a save is pending does nothing. The flag is cleared in this method only in
        // the branch where a size check fails.
        if (activity.saving) {
            return;
        }
        activity.saving = true;
        activity.setControlsEnabled(false);

        // output flags: 4 = write to a uri, 2 = return the data inline
        int flags = 0;
        Uri target = null;

        /* Pick the output mechanism, if any */

        // first check if the caller asked for an output uri or inline data
        CropExtras extras;
        // Caller options are read only when a bitmap exists, and the assignment inside the
        // condition keeps a null cropExtras from being read. Example: an output uri plus
        // returnData gives flags 4 | 2 = 6, which skips the media store branch.
        if (activity.originalBitmap != null && (extras = activity.cropExtras) != null) {
            target = extras.extraOutput;
            if (target != null) {
                flags = 4;
            }
            if (activity.cropExtras.returnData) {
                flags |= 2;
            }
        }

        // write a file if the caller didn't ask for anything special
        if (flags == 0) {
            Uri inputUri = activity.sourceUri;

            long dateTaken = System.currentTimeMillis();
            // The name is the current local time down to the second, so two saves within the same
            // second produce the same file name.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String filename = dateFormat.format(new Date(dateTaken));
            File parentFolder = new File(Environment.getExternalStorageDirectory(), "Crop Image");
            if (!parentFolder.exists()) {
                parentFolder.mkdirs();
            }
            // Nothing in this method writes outputPicture. Only its name and absolute path feed
            // the metadata below.
            File outputPicture = new File(parentFolder, filename + ".JPG");

            if (inputUri != null) {
                String scheme = inputUri.getScheme();
                if (scheme != null) {
                    final File[] singleFile = new File[1];
                    // Content uris get the DATA column looked up only when their authority is the
                    // media store's. File uris take their path directly, and other schemes are
                    // left alone.
                    if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
                        if (inputUri.getAuthority().equals(MediaStore.AUTHORITY)) {
                            String[] projection = {MediaStore.Images.ImageColumns.DATA};
                            x0.Z(activity, inputUri, projection, new FileQueryCallback(singleFile));
                        }
                    } else if (scheme.equals(ContentResolver.SCHEME_FILE)) {
                        singleFile[0] = new File(inputUri.getPath());
                    }
                }
            }

            // Integer division drops the milliseconds, so 1,234,567 ms becomes 1234. DATE_TAKEN
            // alone is in milliseconds.
            long dateSeconds = dateTaken / 1000;

            ContentValues metadata = new ContentValues();
            metadata.put(MediaStore.Images.Media.TITLE, outputPicture.getName());
            metadata.put(MediaStore.Images.Media.DISPLAY_NAME, outputPicture.getName());
            metadata.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            metadata.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
            metadata.put(MediaStore.Images.Media.DATE_MODIFIED, dateSeconds);
            metadata.put(MediaStore.Images.Media.DATE_ADDED, dateSeconds);
            metadata.put(MediaStore.Images.Media.ORIENTATION, 0);
            // From Android 10 the media store takes a relative path and refuses _data.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                metadata.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Crop Image");
            } else {
                metadata.put(MediaStore.Images.ImageColumns.DATA, outputPicture.getAbsolutePath());
            }
            // File.length gives 0 for a file that does not exist, so SIZE is 0 unless a file of
            // that name is already present.
            metadata.put(MediaStore.Images.Media.SIZE, outputPicture.length());
            metadata.put(MediaStore.Images.Media.MINI_THUMB_MAGIC, 0);
            /* Query date and location of the source image into the metadata */
            x0.Z(activity, inputUri, new String[]{MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.LATITUDE, MediaStore.Images.Media.LONGITUDE}, new MetadataQueryCallback(metadata));

            // ContentResolver.insert can return null. In that case flags stay 0, and a null target
            // goes on to the save task.
            target = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, metadata);
            if (target != null) {
                flags |= 4;
            }
        }

        if (activity.originalBitmap != null) {
            RectF imageDims = new RectF(0.0F, 0.0F, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());

            // Convert the crop bounds to the reference of the original image
            RectF crop = activity.cropView.getCrop();
            RectF photo = activity.cropView.getPhoto();

            RectF pickableCrop = null;
            if (crop != null && photo != null) {
                // pickableCrop stays null when the view has no crop or no photo rectangle, and the
                // size check below then takes the retry branch.
                pickableCrop = x0.F(crop, photo, imageDims);
            }

            final Bitmap bitmap = activity.originalBitmap;
            final Uri inputUri = activity.sourceUri;
            final RectF sourceBounds = activity.sourceBounds;
            final String outputFormat = (activity.cropExtras == null) ? null : activity.cropExtras.outputFormat;
            final int rotation = CropImageActivity.getRotationDegrees();

            // A zero width or height in the bitmap, the crop or the image rectangle skips the save
            // task, and the controls are given back for another try.
            if (pickableCrop != null && bitmap != null
                    && bitmap.getWidth() != 0 && bitmap.getHeight() != 0
                    && pickableCrop.width() != 0 && pickableCrop.height() != 0
                    && imageDims.width() != 0 && imageDims.height() != 0) {
                // Because this is an inner class created through the activity, the task keeps a
                // reference to it. The bitmap goes in through execute, and every other value,
                // including outputWidth and outputHeight, goes through the constructor.
                activity.new SaveBitmapTask(
                        inputUri,
                        target,
                        outputFormat,
                        flags,
                        pickableCrop,
                        imageDims,
                        sourceBounds,
                        rotation,
                        activity.outputWidth,
                        activity.outputHeight).execute(bitmap);
            } else {
                activity.saving = false;
                activity.setControlsEnabled(true);
            }
        } else {
            // An empty Intent is sent with RESULT_CANCELED, so the caller receives a non-null data
            // intent.
            activity.setResult(Activity.RESULT_CANCELED, new Intent());
            activity.finish();
        }
    }

}
