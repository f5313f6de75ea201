/*
 * Opens the more-apps screen from the home screen, passing the banner ad unit id read from the
 * admob_ad_unit_new_more_apps_banner_id string resource.
 */
package app.common.main;

import android.view.View;

import com.renmebex.cropimage.MainActivity;
import com.renmebex.cropimagelite.R;

/**
 * The find-more-apps action of the home screen.
 */
public class FindMoreAppsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FindMoreAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.openMoreAppsFrom(activity, activity.getString(R.string.admob_ad_unit_new_more_apps_banner_id));
    }
}
