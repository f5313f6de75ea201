/*
 * Drives the crop screen with native graphics, so real bitmaps are decoded, drawn and written.
 * Each photo is a generated two-colour PNG in the cache directory, passed in by file Uri. open()
 * makes AsyncTasks run inline and then idles the looper, so the image and the frame are ready
 * before any assertion. The tests cover the starting frame and position label, dragging and the
 * ratio buttons, saving into MediaStore by way of the home screen, cancel paths, and the camera
 * CROP action's extras together with rotation.
 */
package com.renmebex.cropimage.crop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.*;
import android.widget.TextView;

import com.renmebex.cropimage.MainActivity;
import com.renmebex.cropimagelite.R;

import java.io.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageActivityTest {
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();

    /** A w x h PNG, left half red, right half blue. */
    private Uri photo(int w, int h) {
        // Red covers the left half and blue the right, so pixel checks later can tell which way
        // the image was turned.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        Paint p = new Paint();
        p.setColor(Color.RED);
        new Canvas(b).drawRect(0, 0, w / 2f, h, p);
        // The name carries only the width, so two photos with the same width share one file.
        File f = new File(dir, w + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return Uri.fromFile(f);
    }

    private static CropImageActivity open(Intent i) {
        // Must come before the activity is built: background work then runs on the calling thread
        // during setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CropImageActivity a = Robolectric.buildActivity(CropImageActivity.class, i).setup().get();
        // Delivers results that the load posted back to the main thread.
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Drags from photo point x,y. */
    private static void drag(CropView v, float x, float y, float dx, float dy) {
        // The points are in photo coordinates, and screen() maps them in place to view coordinates
        // for the touch events.
        float[] p = {x, y, x + dx, y + dy};
        v.screen().mapPoints(p);
        // Down, one move to the end point, then up: the whole drag arrives as a single step.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, p[2], p[3], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p[2], p[3], 0));
    }

    /**
     * getCrop is a float rect; rounding it lets integer rects be compared exactly.
     */
    private static Rect crop(CropView v) {
        Rect r = new Rect();
        v.getCrop().round(r);
        return r;
    }

    /** Reads an image back through the content resolver. */
    private static Bitmap read(Uri uri, BitmapFactory.Options o) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, o);
        }
    }

    @Test
    public void opensWithFrameAndChainPosition() {
        // current_pic_index is counted from zero, so index 1 of 3 is labelled "2/3".
        CropImageActivity a = open(new Intent().setData(photo(200, 100)).putExtra("pic_source", 4)
                .putExtra("current_pic_index", 1).putExtra("total_pic_count", 3));
        assertEquals("2/3", ((TextView) a.findViewById(R.id.crop_position)).getText().toString());
        // The starting frame is inset 10% on each side: 0.1 × 200 = 20 and 0.1 × 100 = 10, which
        // gives (20,10,180,90).
        assertEquals(new Rect(20, 10, 180, 90), crop(a.cropView));
    }

    @Test
    public void dragsFrame() {
        CropImageActivity a = open(new Intent().setData(photo(200, 100)));
        CropView v = a.cropView;
        // Grabbing the centre moves the whole frame, but only 20 px of the requested 100 fit
        // before the right edge reaches 200, so the width of 160 is kept.
        drag(v, 100, 50, 100, 0);
        assertEquals(new Rect(40, 10, 200, 90), crop(v));
        // Grabbing the left edge at x=40 moves only that edge: −70 stops at 0 and the vertical 30
        // is ignored.
        drag(v, 40, 50, -70, 30);
        assertEquals(new Rect(0, 10, 200, 90), crop(v));
        // The bottom edge at y=90, dragged up by 40, ends at 50.
        drag(v, 100, 90, 0, -40);
        assertEquals(new Rect(0, 10, 200, 50), crop(v));
        click(a, R.id.aspect_1x1);
        drag(v, 150, 100, -20, -10);
        // With 1:1 chosen, the corner drag leaves a 90 × 90 square.
        assertEquals(new Rect(50, 0, 140, 90), crop(v));
        // A drag from inside moves the square right until it is clamped: 200 − 90 = 110.
        drag(v, 95, 45, 200, 0);
        assertEquals(new Rect(110, 0, 200, 90), crop(v));
    }

    @Test
    public void ratioButtons() {
        CropImageActivity a = open(new Intent().setData(photo(200, 100)));
        click(a, R.id.rotate_right);
        click(a, R.id.aspect_16x9);
        RectF c = a.cropView.getCrop();
        // Once rotated, 16:9 gives a width-to-height ratio of about 1.778, checked to within 0.01.
        assertEquals(16 / 9f, c.width() / c.height(), 0.01);
        assertEquals(0, CropImageActivity.getRotationDegrees());
        assertTrue(a.findViewById(R.id.aspect_16x9).isSelected());
        // Fit sets the frame to the whole 200 × 100 image and clears the selected ratio.
        click(a, R.id.crop_fit);
        assertEquals(new Rect(0, 0, 200, 100), crop(a.cropView));
        assertFalse(a.findViewById(R.id.aspect_16x9).isSelected());
        // Reset leaves the frame free of a fixed ratio and marks the reset button as selected.
        click(a, R.id.crop_reset);
        assertFalse(a.cropView.cropModel.fixedAspect);
        assertTrue(a.findViewById(R.id.crop_reset).isSelected());
    }

    @Test
    public void cropOneImageSavesToMediaStoreAndShowsIt() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.view_crop_one_image);
        ShadowActivity home = shadowOf(main);
        // Returns a 4200 × 100 photo as the picker's result, after which the home screen starts
        // the crop screen for a result.
        home.receiveResult(home.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(photo(4200, 100)));
        ShadowActivity.IntentForResult request = home.getNextStartedActivityForResult();
        CropImageActivity a = open(request.intent);
        // The on-screen copy is 1050 wide, a quarter of 4200.
        assertEquals(1050, a.originalBitmap.getWidth());
        assertNotNull(a.interstitialAd);
        // Save is tapped twice: after the first tap the fit button is already disabled, and after
        // the second tap and idle the interstitial reference is cleared and RESULT_OK is set.
        click(a, R.id.crop_save);
        assertFalse(a.findViewById(R.id.crop_fit).isEnabled());
        click(a, R.id.crop_save);
        idle();
        assertNull(a.interstitialAd);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        Uri saved = result.getData();
        assertEquals(MediaStore.AUTHORITY, saved.getAuthority());
        BitmapFactory.Options o = new BitmapFactory.Options();
        read(saved, o);
        assertEquals("image/jpeg", o.outMimeType);
        // 3360 = 0.8 × 4200, the default 10%-inset frame applied to the full-size source rather
        // than to the 1050-wide copy.
        assertEquals(3360, o.outWidth);
        try (Cursor c = a.getContentResolver().query(saved, new String[]{MediaStore.Images.Media.RELATIVE_PATH,
                MediaStore.Images.Media.DATE_TAKEN}, null, null, null)) {
            assertTrue(c.moveToFirst());
            // The row sits under Pictures/Crop Image, and DATE_TAKEN must be within one minute of
            // now.
            assertEquals("Pictures/Crop Image", c.getString(0));
            assertEquals(System.currentTimeMillis(), c.getLong(1), 60000);
        }
        // Passing the result back to the home screen shows the done popup with the saved image.
        main.onActivityResult(request.requestCode, Activity.RESULT_OK, result);
        assertEquals(View.VISIBLE, main.donePopup.getVisibility());
        assertNotNull(main.donePopup.imageView.getDrawable());
    }

    @Test
    public void cancelAndSaveWithoutPhotoOrFrame() {
        CropImageActivity a = open(new Intent().setData(photo(200, 100)));
        // With an empty frame, save does nothing: the button stays enabled and the activity keeps
        // running.
        a.cropView.cropModel.bounds.crop.setEmpty();
        click(a, R.id.crop_save);
        assertTrue(a.findViewById(R.id.crop_save).isEnabled() && !a.isFinishing());
        click(a, R.id.crop_cancel);
        assertTrue(a.isFinishing() && shadowOf(a).getResultCode() == Activity.RESULT_CANCELED);
        // Without a data Uri, save finishes the activity with RESULT_CANCELED.
        a = open(new Intent());
        click(a, R.id.crop_save);
        assertTrue(a.isFinishing() && shadowOf(a).getResultCode() == Activity.RESULT_CANCELED);
        // A Uri pointing at a missing file also ends in a cancel, even after fit.
        a = open(new Intent().setData(Uri.fromFile(new File(dir, "none.png"))));
        click(a, R.id.crop_fit);
        click(a, R.id.crop_save);
        assertTrue(a.isFinishing() && shadowOf(a).getResultCode() == Activity.RESULT_CANCELED);
    }

    @Test
    public void cropActionExtrasAndRotation() throws IOException {
        Uri output = Uri.fromFile(new File(dir, "out.png"));
        // Uses the standard CROP extras for a 1:1 ratio, 50 × 50 output, PNG written to the output
        // Uri, the bitmap returned under "data", and showing over the lock screen.
        CropImageActivity a = open(new Intent("com.android.camera.action.CROP").setData(photo(200, 100))
                .putExtra("aspectX", 1).putExtra("aspectY", 1).putExtra("outputX", 50).putExtra("outputY", 50)
                .putExtra("output", output).putExtra("outputFormat", "png").putExtra("return-data", true)
                .putExtra("showWhenLocked", true).putExtra("spotlightX", 0.5f));
        assertEquals(0.5f, a.cropExtras.spotlightX, 0);
        assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        click(a, R.id.rotate_left);
        assertEquals(270, CropImageActivity.getRotationDegrees());
        // With the interstitial reference cleared, a single save tap followed by idle produces the
        // result.
        a.interstitialAd = null;
        click(a, R.id.crop_save);
        idle();
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(output, result.getData());
        // The returned bitmap is outputX wide.
        assertEquals(50, ((Bitmap) result.getParcelableExtra("data")).getWidth());
        BitmapFactory.Options o = new BitmapFactory.Options();
        Bitmap b = read(output, o);
        assertEquals("image/png", o.outMimeType);
        // A left turn brings the blue right half to the top.
        assertEquals(Color.BLUE, b.getPixel(25, 5));
        assertEquals(Color.RED, b.getPixel(25, 45));
    }
}
