package app.base.ads.component;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuInflater;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Base activity with a banner ad. It also hands the results of requests that its click listeners
 * start to their own callbacks.
 */
public abstract class AdActivity extends Activity {

    /** Receives the result of a request started through startForResult. */
    public interface ResultCallback {
        void onResult(int resultCode, Intent data);
    }

    /** Receives whether every permission asked for through requestPermissionsFor was granted. */
    public interface PermissionCallback {
        void onPermissionResult(boolean granted);
    }

    public MenuInflater menuInflater;
    public AdView bannerAdView;
    private final SparseArray<ResultCallback> resultCallbacks = new SparseArray<>();
    private final SparseArray<PermissionCallback> permissionCallbacks = new SparseArray<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.menuInflater = getMenuInflater();
    }

    /**
     * Puts a banner for the unit id into the container. It is loaded later, through bannerAdView.a.
     */
    public void setupBannerAd(String adUnitId, int containerId) {
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(adUnitId);
        ((ViewGroup) findViewById(containerId)).addView(bannerAdView);
    }

    public void startForResult(Intent intent, int requestCode, ResultCallback callback) {
        resultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    /** Asks for the permissions that are not granted yet; the callback hears at once when none is missing. */
    public void requestPermissionsFor(String[] permissions, int requestCode, PermissionCallback callback) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionCallbacks.put(requestCode, callback);
                requestPermissions(permissions, requestCode);
                return;
            }
        }
        callback.onPermissionResult(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ResultCallback callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            resultCallbacks.remove(requestCode);
            callback.onResult(resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallback callback = permissionCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        permissionCallbacks.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        callback.onPermissionResult(granted);
    }
}
