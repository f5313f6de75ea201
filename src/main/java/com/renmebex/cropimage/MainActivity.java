/*
 * Runs the main screen of the crop app. Its buttons hand off to listeners, and crop jobs go to
 * CropImageActivity through startActivityForResult. Request 3 is a single image from a share or a
 * URI, and request 4 is a step in a multi-image chain. The chain keeps its list in pendingUris and
 * its position in currentIndex; onSaveInstanceState saves both and onCreate restores them, so a
 * crop result can still continue the chain after the activity is recreated. Share intents are
 * handled on first creation and in onNewIntent. The banner ad, its reload in onResume and the
 * back-press dialog all depend on AdGate.isEnabled.
 */
package com.renmebex.cropimage;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import app.base.ads.component.AdActivity;
import app.common.addialog.AdDialog;
import app.common.addialog.AdDialogButtonListener;
import app.common.addialog.AdDialogConfig;
import app.common.addialog.AdDialogStrings;
import app.common.addialog.AdDialogStyles;
import app.common.main.CropMultiImagesClickListener;
import app.common.main.CropOneImageClickListener;
import app.common.main.FindMoreAppsClickListener;
import app.common.main.PrivacyConfirmClickListener;
import app.common.main.TakeImageClickListener;
import app.ads.AdGate;
import app.common.main.push.TopicSubscriptionListener;
import app.ui.StoragePrivacyView;
import app.ui.popup.DialogButtonStyler;
import app.ui.popup.FadeOutRunnable;

import com.renmebex.cropimage.common.widget.DonePopup;
import com.renmebex.cropimage.crop.CropImageActivity;
import com.renmebex.cropimagelite.R;
import com.renmebex.findmoreapps.TabbedMoreAppActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import f.y.x0;

import g.d.a.c;
import g.g.b.b.a.f_2;
import g.g.b.b.i.f0;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdActivity {
    /**
     * Images of the current multi-image chain. It is null until startMultiCrop runs or a saved
     * list is restored.
     */
    public List<Uri> pendingUris;
    /**
     * Index in pendingUris of the image being cropped. It starts at 0 and goes up by one for each
     * successful request-4 result.
     */
    public int currentIndex;
    public View mainView;
    public DonePopup donePopup;

    /**
     * Sets uri as the popup's shareUri, fades the popup in over the config_coverFadeInAnimTime
     * duration and makes it visible, then posts a FadeOutRunnable for it on the main looper to run
     * 5000 ms later.
     */
    public final void showDonePopup(Uri uri) {
        donePopup.shareUri = uri;
        c.f(donePopup).c(uri).v(donePopup.imageView);
        final int fadeInDuration = donePopup.context.getResources().getInteger(R.integer.config_coverFadeInAnimTime);
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(fadeInDuration);
        donePopup.startAnimation(alphaAnimation);
        donePopup.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new FadeOutRunnable(donePopup), 5000L);
    }
    
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled crop changes no state, so cancelling inside a multi-image chain ends the
        // chain there.
        if (resultCode == RESULT_OK) {
            // Request codes 2 and 3 both end in the done popup with the returned data URI, request
            // 4 moves the chain on, and any other code does nothing.
            if (requestCode != 2) {
                if (requestCode == 3) {
                    this.showDonePopup(intent.getData());
                }
                else if (requestCode == 4) {
                    // Example with three images: the first result moves currentIndex from 0 to 1
                    // and starts image 1, and the third moves it to 3, which equals the size, so
                    // the chain stops without a popup.
                    ++this.currentIndex;
                    if (this.currentIndex >= this.pendingUris.size()) {
                        return;
                    }
                    
                    Intent cropIntent = new Intent(this, CropImageActivity.class);
                    cropIntent.setData(this.pendingUris.get(this.currentIndex));
                    // These extras tell the crop screen which image this is out of how many, for
                    // example index 1 of total 3.
                    cropIntent.putExtra("pic_source", 4);
                    cropIntent.putExtra("current_pic_index", this.currentIndex);
                    cropIntent.putExtra("total_pic_count", this.pendingUris.size());
                    this.startActivityForResult(cropIntent, 4);
                }
            }
            else {
                this.showDonePopup(intent.getData());
            }
        }
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
            super.onCreate(bundle);
            // On recreation the chain is restored so that a late request-4 result can continue it.
            // The list comes back null when nothing was saved, which happens when no chain had
            // started.
            if (bundle != null) {
                this.pendingUris = bundle.getParcelableArrayList("pending_uris");
                this.currentIndex = bundle.getInt("current_pic_index");
            }
            this.setContentView(R.layout.activity_main);
            this.mainView = this.findViewById(R.id.main_view);
            this.donePopup = this.findViewById(R.id.done_popup);
            
            this.findViewById(R.id.view_crop_one_image).setOnClickListener(new CropOneImageClickListener(this));
            this.findViewById(R.id.view_crop_multi_images).setOnClickListener(new CropMultiImagesClickListener(this));
            this.findViewById(R.id.view_take_image).setOnClickListener(new TakeImageClickListener(this));
            this.findViewById(R.id.view_find_more_apps).setOnClickListener(new FindMoreAppsClickListener(this));
            
            // The privacy dialog appears only while the AppPrivStorage flag is still false and the
            // device language is "ko". Its single confirm button uses a listener that is given
            // this activity.
            final SharedPreferences sharedPreferences = this.getSharedPreferences("AppData", MODE_PRIVATE);
            final boolean privacyConfirmed = sharedPreferences.getBoolean("AppPrivStorage", false);
            if (!privacyConfirmed && "ko".equalsIgnoreCase(this.getResources().getConfiguration().locale.getLanguage())) {
                final PrivacyConfirmClickListener dialogClickListener = new PrivacyConfirmClickListener(this);
                final Resources resources = this.getResources();
                final AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_AlertDialog)).setView(new StoragePrivacyView(this)).setCancelable(true).setNeutralButton(this.getString(R.string.confirm), dialogClickListener).create();
                dialog.setOnShowListener(new DialogButtonStyler(resources));
                dialog.show();
            }

            // The banner is set up only when ads are enabled, and onResume loads bannerAdView
            // under the same check.
            if (AdGate.isEnabled()) {
                this.setupBannerAd(this.getString(R.string.admob_ad_unit_main_banner_id), R.id.ad_container);
            }

            // Subscribe to the "launch" topic once the topics subscriber is ready
            ((f0)FirebaseMessaging.c().h.k(subscriber -> FirebaseMessaging.g("launch", subscriber))).m(g.g.b.b.i.k_2.a, new TopicSubscriptionListener("launch", this));
            // Handles a share that launched the activity, once: a recreated activity has handled
            // it already. Shares arriving while it is already running come through onNewIntent.
            if (bundle == null) {
                this.handleShareIntent(this.getIntent());
            }
        }

    @Override
    protected void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Nothing is saved before a chain starts. The list is copied into an ArrayList because
        // putParcelableArrayList accepts only that type.
        if (this.pendingUris != null) {
            bundle.putParcelableArrayList("pending_uris", new ArrayList<>(this.pendingUris));
            bundle.putInt("current_pic_index", this.currentIndex);
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.menuInflater.inflate(R.menu.menu_main, menu);
        return true;
    }
    
    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.handleShareIntent(intent);
    }
    
    @Override
    public void onBackPressed() {
        // When AdDialog.shouldShow allows it, back opens the quit dialog and returns without
        // finishing; the dialog's listener is given this activity. Otherwise the activity simply
        // finishes.
        if (AdDialog.shouldShow(AdGate.isEnabled())) {
            final f_2 adRequest = x0.y();
            
            final String nativeAdUnitId = this.getString(R.string.admob_ad_unit_new_quit_native_id);

            final AdDialogConfig config = new AdDialogConfig(this, nativeAdUnitId);
            String samsungAppsId = "YOUR_STORE_APP_ID";
            final AdDialogButtonListener listener = new AdDialogButtonListener(false, this, 1, samsungAppsId, this);
            final String reviewButtonText = this.getString(AdDialogStrings.ad_dialog_review);
            final String quitButtonText = this.getString(AdDialogStrings.ad_dialog_quit);
            // The config fields are set after construction and before the dialog is built, so the
            // dialog is created with the listener, the two button labels and adRequest already in
            // place.
            config.listener = listener;
            config.reviewButtonText = reviewButtonText;
            config.quitButtonText = quitButtonText;
            config.adRequest = adRequest;
            new AdDialog(config, AdDialogStyles.AdmobDialog).show();
            return;
        }
        this.finish();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (AdGate.isEnabled()) {
            final f_2 adRequest = x0.y();
            this.bannerAdView.a(adRequest);
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            default: {
                return super.onOptionsItemSelected(menuItem);
            }
            // First tries the market: scheme. If that throws any exception, it falls back to the
            // Play Store web URL, and if no activity can handle that either, it calls x0.i0 with
            // this activity.
            case R.id.action_rate_app: {
                final String packageName = this.getPackageName();
                try {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                }
                catch (Exception ex) {
                    try {
                        this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                    catch (ActivityNotFoundException ex2) {
                        x0.i0(this);
                    }
                }
                return true;
            }
            case R.id.action_more_apps: {
                this.openMoreApps(this.getString(R.string.admob_ad_unit_new_more_apps_menu_banner_id));
                return true;
            }
        }
    }

/**
 * Opens TabbedMoreAppActivity with platform 1, the current AdGate state, the given banner unit id,
 * and a list of six native unit ids. The list holds each of three resources twice, in the order
 * general, dev, game.
 */
public final void openMoreApps(final String adUnitId) {
        final Intent intent = new Intent(this, TabbedMoreAppActivity.class);
        intent.putExtra("platform", 1);
        intent.putExtra("ad_enabled", AdGate.isEnabled());
        intent.putExtra("ad_unit_id", adUnitId);
        final ArrayList<String> list = new ArrayList<>();
        list.add(this.getString(R.string.admob_ad_unit_more_apps_general_native_id));
        list.add(this.getString(R.string.admob_ad_unit_more_apps_general_native_id));
        list.add(this.getString(R.string.admob_ad_unit_more_apps_dev_native_id));
        list.add(this.getString(R.string.admob_ad_unit_more_apps_dev_native_id));
        list.add(this.getString(R.string.admob_ad_unit_more_apps_game_native_id));
        list.add(this.getString(R.string.admob_ad_unit_more_apps_game_native_id));
        intent.putStringArrayListExtra("native_ad_unit_id_list", list);
        this.startActivity(intent);
    }
    
    /**
     * Opens the system app-details settings page for this package. Any exception from
     * startActivity shows the long toast instead.
     */
    public static void openAppDetails(final MainActivity mainActivity) {
        try {
            mainActivity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + mainActivity.getPackageName())));
        }
        catch (Exception ex) {
            // Any failure to open the settings screen ends in this message.
            Toast.makeText(mainActivity, mainActivity.getString(R.string.toast_cannot_show_app_details), Toast.LENGTH_LONG).show();
        }
    }
    
    /**
     * Runs the same single-image path as a one-item share: source 3 and request 3, so a successful
     * result shows the done popup.
     */
    public static void startCropFromUri(final MainActivity mainActivity, final Uri data) {
        final Intent intent = new Intent(mainActivity, CropImageActivity.class);
        intent.setData(data);
        intent.putExtra("pic_source", 3);
        mainActivity.startActivityForResult(intent, 3);
    }
    /**
     * Acts only on shares with a STREAM extra and an image MIME type. The items are read from
     * ClipData. No ClipData or zero items do nothing, one item uses request 3, and more start the
     * multi-image chain.
     */
    public final void handleShareIntent(final Intent intent) {
        if (!intent.hasExtra(Intent.EXTRA_STREAM)) {
            return;
        }
        if (intent.getType() == null) {
            return;
        }
        if (!intent.getType().startsWith("image")) {
            return;
        }
        if (intent.getClipData() == null) {
            return;
        }
        final int itemCount = intent.getClipData().getItemCount();
        if (itemCount > 1) {
            // Shares of two or more items are collected in ClipData order, and that order becomes
            // the order of the crop chain.
            final ArrayList<Uri> list = new ArrayList<>();
            for (int i = 0; i < itemCount; ++i) {
                list.add(intent.getClipData().getItemAt(i).getUri());
            }
            this.startMultiCrop(list);
        }
        else if (itemCount == 1) {
            final Uri uri = intent.getClipData().getItemAt(0).getUri();
            final Intent cropIntent = new Intent(this, CropImageActivity.class);
            cropIntent.setData(uri);
            cropIntent.putExtra("pic_source", 3);
            this.startActivityForResult(cropIntent, 3);
        }
    }
    /**
     * Static forwarder that starts a chain on the given activity.
     */
    public static void startMultiCropFrom(final MainActivity mainActivity, final List<Uri> list) {
        mainActivity.startMultiCrop(list);
    }
    
    /**
     * Static forwarder to openMoreApps on the given activity.
     */
    public static void openMoreAppsFrom(final MainActivity mainActivity, final String adUnitId) {
        mainActivity.openMoreApps(adUnitId);
    }
    
    /**
     * Replaces any earlier chain, resets the position to 0 and starts the first crop with request
     * 4; onActivityResult starts each later image. The list must not be empty, because get(0)
     * would throw; handleShareIntent calls this only with more than one item. The cast keeps the
     * caller's own list object.
     */
    public final void startMultiCrop(final List<? extends Uri> pendingUris) {
        this.pendingUris = (List<Uri>) pendingUris;
        this.currentIndex = 0;
        final Intent intent = new Intent(this, CropImageActivity.class);
        intent.setData(this.pendingUris.get(this.currentIndex));
        intent.putExtra("pic_source", 4);
        intent.putExtra("current_pic_index", this.currentIndex);
        intent.putExtra("total_pic_count", this.pendingUris.size());
        this.startActivityForResult(intent, 4);
    }
}
