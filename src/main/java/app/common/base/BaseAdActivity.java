package app.common.base;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

/**
 * Base of the more-apps screens: an activity that can show a banner ad.
 */
public class BaseAdActivity extends AppCompatActivity {

    public AdView adView;

    /** Puts a banner for the ad unit into the container; the caller loads it through {@link #adView}. */
    public void setupAdView(String adUnitId, int containerId) {
        adView = new AdView(this);
        adView.setAdUnitId(adUnitId);
        ((ViewGroup) findViewById(containerId)).addView(adView);
    }
}
