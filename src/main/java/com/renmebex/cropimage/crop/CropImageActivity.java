/*
 * Reads the crop extras (output size, ratio, scale, return-data, output uri, format), loads the
 * photo at most 2048 pixels a side into CropView, and wires fifteen buttons for ratio, fit, reset,
 * rotation, cancel and save. The frame and the turn live in CropView, whose rotation is a static
 * field shared by every instance. SaveBitmapTask cuts the frame on a background thread, reading
 * the source again at full size when the shown bitmap is reduced, and hands its intent to onSaved
 * on the main thread. onSaved shows an interstitial first when one has loaded and ads are allowed;
 * otherwise it returns the result at once.
 */
package com.renmebex.cropimage.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.ads.AdGate;
import app.crop.*;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renmebex.cropimagelite.R;

import f.y.x0;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * The crop screen: shows the photo of the intent's uri with a crop frame, and saves the framed part
 * for the caller (the home screen, or another app through com.android.camera.action.CROP).
 */
public class CropImageActivity extends Activity {
    /** Photos are shown at most this many pixels wide or high; the save reads the full size. */
    private static final int MAX_SIDE = 2048;

    /**
     * Built once in onCreate from the intent extras; a missing int extra becomes 0 and scale
     * defaults to true.
     */
    public CropExtras cropExtras;
    public Uri sourceUri;
    public CropView cropView;
    public Bitmap originalBitmap;
    /** The full size of the source image; originalBitmap may be a reduced copy. */
    public RectF sourceBounds;
    public boolean saving;
    /**
     * Copies of outputX and outputY; 0 when the caller gave no size.
     */
    public int outputWidth;
    public int outputHeight;
    /**
     * Stays null until the load started in onCreate succeeds; a save before then returns its
     * result without an ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * The last save result, kept while an interstitial is on screen.
     */
    public Intent pendingResult;
    /**
     * Same order as the ids array in onCreate: the first eleven are the nine ratio buttons, fit
     * and reset, which selectAspectButton relies on, then rotate left, rotate right, cancel and
     * save.
     */
    private View[] controls;

    /** A new frame starts on the unturned photo. */
    public static void prepareAspectChange() {
        // CropView.rotation is static, so a value left from an earlier crop screen would otherwise
        // turn the new photo.
        CropView.rotation = 0;
    }

    public static int getRotationDegrees() {
        return CropView.rotation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        cropExtras = new CropExtras(in.getIntExtra("outputX", 0), in.getIntExtra("outputY", 0),
                in.getBooleanExtra("scale", true), in.getIntExtra("aspectX", 0), in.getIntExtra("aspectY", 0),
                in.getBooleanExtra("return-data", false), in.getParcelableExtra("output"),
                in.getStringExtra("outputFormat"), in.getBooleanExtra("showWhenLocked", false),
                in.getFloatExtra("spotlightX", 0), in.getFloatExtra("spotlightY", 0));
        if (cropExtras.showWhenLocked) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        outputWidth = cropExtras.outputX;
        outputHeight = cropExtras.outputY;
        setContentView(R.layout.activity_crop);
        cropView = findViewById(R.id.crop_view);
        TextView position = findViewById(R.id.crop_position);
        // Only pic_source 4 shows a counter: current_pic_index 0 with total_pic_count 5 reads 1/5.
        if (in.getIntExtra("pic_source", 0) == 4) {
            position.setText((in.getIntExtra("current_pic_index", 0) + 1) + "/" + in.getIntExtra("total_pic_count", 1));
        } else {
            position.setVisibility(View.GONE);
        }
        // ids and listeners are parallel arrays: the listener at each index goes to the view at
        // the same index, so a new button needs an entry in both at the same place.
        int[] ids = {R.id.aspect_1x1, R.id.aspect_16x9, R.id.aspect_9x16, R.id.aspect_3x2, R.id.aspect_2x3,
                R.id.aspect_4x3, R.id.aspect_3x4, R.id.aspect_1x2, R.id.aspect_2x1, R.id.crop_fit, R.id.crop_reset,
                R.id.rotate_left, R.id.rotate_right, R.id.crop_cancel, R.id.crop_save};
        View.OnClickListener[] listeners = {new Aspect1x1Listener(this), new Aspect16x9Listener(this),
                new Aspect9x16Listener(this), new Aspect3x2Listener(this), new Aspect2x3Listener(this),
                new Aspect4x3Listener(this), new Aspect3x4Listener(this), new Aspect1x2Listener(this),
                new Aspect2x1Listener(this), new CropToFitListener(this), new ResetListener(this),
                new RotateLeftListener(this), new RotateRightListener(this), new CancelClickListener(this),
                new SaveClickListener(this)};
        controls = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            controls[i] = findViewById(ids[i]);
            controls[i].setOnClickListener(listeners[i]);
        }
        sourceUri = in.getData();
        prepareAspectChange();
        // Loads and shows the photo before the ad request starts; a null data uri leaves the view
        // empty.
        reloadCrop(sourceUri);
        InterstitialAd.load(this, getString(R.string.admob_ad_unit_crop_interstitial_id), x0.y(),
                new InterstitialAd.LoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /** Shows the photo (loaded once from the uri) with a new frame at cropExtras' ratio. */
    public void reloadCrop(Uri uri) {
        // The photo is decoded once; later calls only set a new frame at the current ratio.
        if (originalBitmap == null && uri != null) {
            try {
                BitmapFactory.Options o = new BitmapFactory.Options();
                // The first pass reads only the size, which becomes sourceBounds, the full-size
                // reference for saving.
                o.inJustDecodeBounds = true;
                decode(uri, o);
                sourceBounds = new RectF(0, 0, o.outWidth, o.outHeight);
                o.inJustDecodeBounds = false;
                o.inSampleSize = 1;
                // Doubles the sample size until the longer side fits: a 6000x4000 photo gives
                // 6000, then 3000, then 1500 at size 4, so the shown bitmap is about 1500x1000.
                while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > MAX_SIDE) {
                    o.inSampleSize *= 2;
                }
                originalBitmap = decode(uri, o);
            } catch (IOException | RuntimeException e) {
                Log.w("CropImageActivity", "Cannot load " + uri, e);
            }
            if (originalBitmap != null) {
                cropView.setPhoto(originalBitmap);
            }
        }
        if (originalBitmap != null) {
            cropView.setCropAspect(cropExtras.aspectX, cropExtras.aspectY);
        }
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options o) throws IOException {
        try (InputStream s = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(s, null, o);
        }
    }

    /** Marks the chosen ratio button (or fit, or reset) as the selected one. */
    public void selectAspectButton(View v) {
        // Only the first eleven controls, the ratio, fit and reset buttons, take part; rotate,
        // cancel and save keep their state.
        for (int i = 0; i < 11; i++) {
            controls[i].setSelected(controls[i] == v);
        }
    }

    public void setControlsEnabled(boolean enabled) {
        for (View c : controls) {
            c.setEnabled(enabled);
        }
        cropView.setEnabled(enabled);
    }

    /** Returns the result (RESULT_CANCELED when null) and closes the screen. */
    public void deliverResult(Intent result) {
        // A null result means cancel, so the caller gets RESULT_CANCELED with no data.
        setResult(result == null ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }

    /** Takes the save's result: a loaded interstitial shows first. */
    void onSaved(Intent result) {
        pendingResult = result;
        // All three must hold: there is a result to return, an ad has loaded and
        // AdGate.isEnabled() is true; otherwise the result goes back at once.
        if (result != null && interstitialAd != null && AdGate.isEnabled()) {
            // AdCallback finishes before it delivers: set the result now so that finish carries it.
            setResult(RESULT_OK, result);
            interstitialAd.setFullScreenContentCallback(new AdCallback(this, new AdHolder(this)));
            interstitialAd.show(this);
        } else {
            deliverResult(result);
        }
    }

    /**
     * Cuts the crop (in imageDims, the shown bitmap) out of the image, turned and scaled to outW x outH
     * when given; writes it to out (flag 4) and/or returns it inline (flag 2); null when nothing is.
     */
    public class SaveBitmapTask extends AsyncTask<Bitmap, Void, Intent> {
        private final Uri in;
        private final Uri out;
        private final String format;
        /**
         * Bit 4 writes the image to out, and bit 2 puts the bitmap into the result's data extra;
         * both may be set.
         */
        private final int flags;
        private final RectF crop;
        /**
         * imageDims is the size of the shown bitmap that crop is measured in; sourceBounds is the
         * full image size.
         */
        private final RectF imageDims;
        private final RectF sourceBounds;
        private final int rotation;
        private final int outW;
        private final int outH;

        public SaveBitmapTask(Uri in, Uri out, String format, int flags, RectF crop, RectF imageDims,
                RectF sourceBounds, int rotation, int outW, int outH) {
            this.in = in;
            this.out = out;
            this.format = format;
            this.flags = flags;
            this.crop = crop;
            this.imageDims = imageDims;
            this.sourceBounds = sourceBounds;
            this.rotation = rotation;
            this.outW = outW;
            this.outH = outH;
        }

        @Override
        protected Intent doInBackground(Bitmap... bitmaps) {
            try {
                Bitmap bitmap = cut(bitmaps[0]);
                Intent result = new Intent();
                if ((flags & 4) != 0 && out != null) {
                    // The format is matched by prefix, ignoring case: png or webp picks that
                    // format, and anything else, or none, gives JPEG at quality 90.
                    String f = format == null ? "" : format.toUpperCase(Locale.ROOT);
                    Bitmap.CompressFormat cf = f.startsWith("PNG") ? Bitmap.CompressFormat.PNG
                            : f.startsWith("WEBP") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
                    try (OutputStream s = getContentResolver().openOutputStream(out)) {
                        // A missing stream or a failed compress yields null, which onSaved turns
                        // into RESULT_CANCELED.
                        if (s == null || !bitmap.compress(cf, 90, s)) {
                            return null;
                        }
                    }
                    result.setData(out);
                }
                if ((flags & 2) != 0) {
                    result.putExtra("data", bitmap);
                }
                // With no flag set, nothing is returned even though the image was cut.
                return flags == 0 ? null : result;
            } catch (IOException | RuntimeException e) {
                Log.w("CropImageActivity", "Cannot save to " + out, e);
                return null;
            }
        }

        private Bitmap cut(Bitmap shown) throws IOException {
            Rect r = new Rect();
            Bitmap part;
            if (!sourceBounds.equals(imageDims)) {
                // The shown bitmap is reduced: read the crop at full size from the source.
                x0.F(crop, imageDims, sourceBounds).round(r);
                try (InputStream s = getContentResolver().openInputStream(in)) {
                    part = BitmapRegionDecoder.newInstance(s, false).decodeRegion(r, new BitmapFactory.Options());
                }
            } else {
                crop.round(r);
                // Here the shown bitmap has the full image's size, so the rounded crop is cut
                // straight from it.
                part = Bitmap.createBitmap(shown, r.left, r.top, r.width(), r.height());
            }
            Matrix m = new Matrix();
            m.postRotate(rotation);
            // Turned is true for turns such as 90 or 270, where width and height swap: a 400x300
            // part turned 90 degrees is 300 wide and 400 high.
            boolean turned = rotation % 180 != 0;
            float w = turned ? part.getHeight() : part.getWidth();
            float h = turned ? part.getWidth() : part.getHeight();
            // Scales only when both sizes are positive and either scale-up is allowed or the
            // target fits inside the turned part. Width and height scale separately, so 200x200
            // from 300x400 uses 0.67 and 0.5; a 600x600 target without scale-up leaves the part
            // unscaled.
            if (outW > 0 && outH > 0 && (cropExtras.scaleUp || outW <= w && outH <= h)) {
                m.postScale(outW / w, outH / h);
            }
            // Applies the turn and then the scale in one filtered copy.
            return Bitmap.createBitmap(part, 0, 0, part.getWidth(), part.getHeight(), m, true);
        }

        @Override
        protected void onPostExecute(Intent result) {
            // Runs on the main thread, so onSaved may touch views and show the ad.
            onSaved(result);
        }
    }
}
