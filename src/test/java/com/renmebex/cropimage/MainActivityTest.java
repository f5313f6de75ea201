/*
 * Checks the home screen end to end under Robolectric: its labels, banner ad and launch topic
 * subscription, the storage notice shown until confirmed, the popup after a finished crop and its
 * share, the store and more apps launches from the menu and the find more apps row, and the quit
 * dialog on back. Each test starts a fresh MainActivity through setup and idles the main looper,
 * so that work posted during start, such as dialogs and ad loads, has run before the assertions.
 * Confirmation of the storage notice is read back from the AppData preferences, which keep their
 * value across the starts inside one test.
 */
package com.renmebex.cropimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.renmebex.cropimagelite.R;
import com.renmebex.findmoreapps.TabbedMoreAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        // setup takes the activity through create, start, resume and visible; the idle afterwards
        // lets work posted during those steps finish.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a dialog button; the dialog hands the tap on through the main looper. */
    private static void tap(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean confirmed() {
        // The flag records confirmation of the storage notice; it reads false when never written.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("AppData", 0).getBoolean("AppPrivStorage", false);
    }

    @Test
    public void homeScreenShowsActionsBannerAndSubscribesToLaunch() {
        MainActivity activity = start();
        assertEquals("Crop one image", text(activity, R.id.view_crop_one_image));
        assertEquals("Crop several images", text(activity, R.id.view_crop_multi_images));
        assertEquals("Take a photo", text(activity, R.id.view_take_image));
        assertEquals("Find more apps", text(activity, R.id.view_find_more_apps));
        // The done popup stays hidden until a crop result arrives.
        assertEquals(View.GONE, activity.donePopup.getVisibility());
        // The banner must be the first child of the ad container and already hold content after
        // idling.
        assertEquals(activity.bannerAdView, ((android.view.ViewGroup) activity.findViewById(R.id.ad_container)).getChildAt(0));
        assertTrue(activity.bannerAdView.getChildCount() > 0);
        // The subscription is checked only through its log line under the TopicSubscription tag,
        // so changing that tag or message breaks this test.
        assertTrue(ShadowLog.getLogsForTag("TopicSubscription").stream()
                .anyMatch(l -> l.msg.equals("Subscribed to topic launch")));
        // In the default locale no dialog opens at start; the next test expects the storage notice
        // under the ko qualifier.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    @Config(qualifiers = "ko")
    public void storageNoticeOnlyUntilConfirmed() {
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tv_storage_priv));
        // Dismissing without the neutral button leaves the notice unconfirmed, so it returns on
        // the next start.
        dialog.dismiss();
        assertFalse(confirmed());
        // The reset clears the latest dialog, so the next lookup sees only dialogs from the
        // following start.
        ShadowAlertDialog.reset();
        start();
        // The neutral button is the one that records the confirmation.
        tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(confirmed());
        ShadowAlertDialog.reset();
        start();
        // Once confirmed, a further start shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void doneCropShowsPopupThatSharesTheImage() throws Exception {
        MainActivity activity = start();
        // A real 8 by 8 PNG in the cache dir, so the popup has an image to decode into its view.
        File file = new File(activity.getCacheDir(), "done.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(file);
        // Request code 3 with RESULT_OK counts as a finished crop and shows the popup with that
        // image.
        activity.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(View.VISIBLE, activity.donePopup.getVisibility());
        assertNotNull(activity.donePopup.imageView.getDrawable());
        ArrayList<View> edit = new ArrayList<>();
        activity.donePopup.findViewsWithText(edit, activity.getString(R.string.edit),
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The popup must offer no edit action, searched both by text and by content description.
        assertTrue(edit.isEmpty());
        activity.donePopup.shareButton.performClick();
        // Sharing goes through a chooser; the ACTION_SEND it wraps carries the cropped uri as its
        // stream.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
        // After five seconds of looper time the popup has hidden itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, activity.donePopup.getVisibility());
    }

    @Test
    public void menuAndFindMoreAppsOpenStoreAndMoreApps() {
        MainActivity activity = start();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate_app));
        // Rating opens the store page of the lite package through a market uri.
        assertEquals("market://details?id=com.renmebex.cropimagelite",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_more_apps));
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(TabbedMoreAppActivity.class.getName(), more.getComponent().getClassName());
        // The more apps screen gets platform 1, the menu banner unit and six native unit ids; the
        // find more apps row passes a different banner unit.
        assertEquals(1, more.getIntExtra("platform", 0));
        assertEquals(activity.getString(R.string.admob_ad_unit_new_more_apps_menu_banner_id), more.getStringExtra("ad_unit_id"));
        assertEquals(6, more.getStringArrayListExtra("native_ad_unit_id_list").size());
        activity.findViewById(R.id.view_find_more_apps).performClick();
        assertEquals(activity.getString(R.string.admob_ad_unit_new_more_apps_banner_id),
                shadowOf(activity).getNextStartedActivity().getStringExtra("ad_unit_id"));
        // No store app and no browser: the user is told.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate_app));
        // With activity checking on, the rating intent cannot resolve, and the toast carries the
        // same text that x0.i0 shows.
        assertEquals(activity.getString(R.string.toast_cannot_open_store), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsQuitDialogWithAdReviewAndQuit() {
        MainActivity activity = start();
        // Back does not finish at once; it opens a quit dialog once the looper has run.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Review", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The native ad view is found three parents above its headline, so this test depends on
        // that layout nesting.
        NativeAdView ad = (NativeAdView) ((TextView) dialog.findViewById(R.id.ad_headline)).getParent().getParent().getParent();
        assertEquals(View.VISIBLE, ad.getVisibility());
        // A non-empty headline shows the ad was loaded and bound into the dialog.
        assertTrue(((TextView) ad.getHeadlineView()).getText().length() > 0);
        // Review opens the store page and leaves the activity running.
        tap(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.renmebex.cropimagelite",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // The negative button is the one that finishes the activity.
        tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }
}
