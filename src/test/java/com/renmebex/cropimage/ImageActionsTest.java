/*
 * Drives the home screen's image actions under Robolectric and checks which activities get started
 * for result: a single pick, a multiple pick that chains one crop after another, a camera capture,
 * shared images, recreation in the middle of a chain, and a refused permission. Each test reads
 * the started intents from the shadow, feeds results back through receiveResult or
 * onActivityResult, and compares the request code, image uri and extras of the crop launched next.
 * Media and camera permissions are granted before each start; the last test revokes the camera to
 * reach the refusal path.
 */
package com.renmebex.cropimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import com.renmebex.cropimagelite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImageActionsTest {
    /**
     * Two different content uris, so chained crops can be told apart by their data.
     */
    private static final Uri A = Uri.parse("content://media/external/images/media/7");
    private static final Uri B = Uri.parse("content://media/external/images/media/8");

    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void grantAndStart() {
        // Granted before the activity is built, so the clicks go straight to the picker or camera
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    /** Checks the next crop started: its request code, image, source and chain position. */
    private void assertCrop(int request, Uri image, int source, int index) {
        // Each call consumes the next started-for-result intent, so calls must follow the order in
        // which the activity launched them.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(request, crop.requestCode);
        assertEquals(image, crop.intent.getData());
        assertEquals(source, crop.intent.getIntExtra("pic_source", 0));
        // -1 is both the default when the extra is absent and what the single-image crops expect.
        assertEquals(index, crop.intent.getIntExtra("current_pic_index", -1));
    }

    private static ClipData clip(Uri... uris) {
        // The first uri creates the clip and the rest are appended, so the argument order is the
        // item order.
        ClipData clip = ClipData.newRawUri("images", uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        return clip;
    }

    @Test
    public void cropOneImagePicksThenCrops() {
        activity.findViewById(R.id.view_crop_one_image).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        // A cancelled pick must not start a crop.
        assertNull(shadow.getNextStartedActivityForResult());
        activity.findViewById(R.id.view_crop_one_image).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(A));
        // Request code 3 and source 3 mark a single picked image; the index stays at -1.
        assertCrop(3, A, 3, -1);
    }

    @Test
    public void cropSeveralImagesChainsUntilCancel() {
        activity.findViewById(R.id.view_crop_multi_images).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent picked = new Intent();
        // A, B, A: the third entry repeats the first, but the test cancels after the second crop,
        // so the duplicate is never reached.
        picked.setClipData(clip(A, B, A));
        shadow.receiveResult(pick, Activity.RESULT_OK, picked);
        assertCrop(4, A, 4, 0);
        // Feeding the crop result back directly advances the chain to index 1 and the next image.
        activity.onActivityResult(4, Activity.RESULT_OK, new Intent().setData(A));
        assertCrop(4, B, 4, 1);
        // Cancelling a crop ends the chain: no further crop is started.
        activity.onActivityResult(4, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void takePhotoHasTheCameraWriteThenCrops() {
        activity.findViewById(R.id.view_take_image).performClick();
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture intent must carry the output uri the camera writes to; the crop later opens
        // that same uri.
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo);
        // The camera returns no data intent, so the crop's image comes from the output uri alone,
        // with code and source 2.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        assertCrop(2, photo, 2, -1);
    }

    @Test
    public void sharedImagesStartCropsAndOtherSharesAreIgnored() {
        // Each shared intent carries the uri both as EXTRA_STREAM and as clip data.
        Intent one = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, A);
        one.setClipData(clip(A));
        // The activity is rebuilt with the share as its launch intent, so the crop starts during
        // setup.
        activity = Robolectric.buildActivity(MainActivity.class, one).setup().get();
        shadow = shadowOf(activity);
        assertCrop(3, A, 3, -1);
        Intent several = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putExtra(Intent.EXTRA_STREAM, A);
        several.setClipData(clip(A, B));
        // A later share arrives through onNewIntent and starts a chain at index 0 with code 4.
        activity.onNewIntent(several);
        assertCrop(4, A, 4, 0);
        Intent text = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, A);
        text.setClipData(clip(A));
        // A text share is ignored even though it carries an image uri.
        activity.onNewIntent(text);
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void recreationNeitherRepeatsTheShareNorLosesTheChain() {
        Intent several = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putExtra(Intent.EXTRA_STREAM, A);
        several.setClipData(clip(A, B));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, several).setup();
        assertCrop(4, A, 4, 0);
        // After recreation the share's crop must not start again, yet the chain survives, so the
        // next result moves on to B.
        activity = home.recreate().get();
        assertNull(shadow.getNextStartedActivityForResult());
        activity.onActivityResult(4, Activity.RESULT_OK, new Intent().setData(A));
        assertCrop(4, B, 4, 1);
    }

    @Test
    public void refusedPermissionLeadsToAppDetails() {
        // Denying the camera makes the click request the permission instead of starting the
        // capture.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.view_take_image).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Answering the request with a denial sends the user to this app's details screen in the
        // system settings.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Intent settings = shadow.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The package in the uri is the lite build's application id, not the Java package of the
        // activity.
        assertEquals("package:com.renmebex.cropimagelite", settings.getDataString());
    }
}
