package app.moreapps.list;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renmebex.findmoreapps.apps.MoreAppAdapter;

import f.y.x0;

/**
 * Opens an app's store page for the adapter's platform (1 Google Play, 2 Galaxy Store): the
 * store app first, then the store's web page.
 */
public class AppClickListener implements View.OnClickListener {

    private final MoreAppAdapter adapter;
    private final MoreApp app;

    public AppClickListener(MoreAppAdapter adapter, MoreApp app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        openStorePage(adapter.context, adapter.platform, app.packageName);
    }

    /** Opens the store page of the app with the id: the store app first, then the web page. */
    public static void openStorePage(Context context, int platform, String id) {
        String[] uris = platform == 2
                ? new String[]{"samsungapps://ProductDetail/" + id, "https://galaxystore.samsung.com/detail/" + id}
                : new String[]{"market://details?id=" + id, "https://play.google.com/store/apps/details?id=" + id};
        for (String uri : uris) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                return;
            } catch (ActivityNotFoundException e) {
                // try the next way
            }
        }
        x0.i0(context);
    }
}
