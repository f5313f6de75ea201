/*
 * Handles both quit dialog buttons: the negative one finishes the activity, and any other opens
 * this app's store page, finishing the activity too only when finishOnReview is set.
 */
package app.common.addialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import app.moreapps.list.AppClickListener;

/**
 * Buttons of the quit dialog: Review opens the app's store page for the platform (1 Google Play,
 * 2 Galaxy Store), Quit finishes the activity.
 */
public class AdDialogButtonListener implements DialogInterface.OnClickListener {
    public final boolean finishOnReview;
    public final Context context;
    public final int platform;
    public final String samsungAppsId;
    public final Activity activity;

    public AdDialogButtonListener(boolean finishOnReview, Context context, int platform, String samsungAppsId, Activity activity) {
        this.finishOnReview = finishOnReview;
        this.context = context;
        this.platform = platform;
        this.samsungAppsId = samsungAppsId;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            activity.finish();
            return;
        }
        // Galaxy Store (2) looks the app up by samsungAppsId; every other platform value uses this
        // app's package name, which openStorePage sends to Google Play.
        AppClickListener.openStorePage(context, platform, platform == 2 ? samsungAppsId : context.getPackageName());
        if (finishOnReview) {
            activity.finish();
        }
    }
}
