/*
 * Shows more-app lists in ViewPager tabs, configured entirely from intent extras read in onCreate.
 * The platform extra is mandatory. When ad_enabled is true, a banner may be set up from ad_unit_id
 * and a list of native ad unit ids is taken. platform, the ad flag and that list go to
 * MoreAppPagerAdapter, whose tabs are bound to the TabLayout. s calls onBackPressed and returns
 * true.
 */
package com.renmebex.findmoreapps;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.common.base.BaseAdActivity;
import app.moreapps.R;
import app.moreapps.list.MoreAppPagerAdapter;

import f.y.x0;

import g.g.b.b.a.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows more apps in a series of tabs.
 */
public class TabbedMoreAppActivity extends BaseAdActivity {

    public static final String EXTRA_PLATFORM = "platform";
    public static final String EXTRA_AD_ENABLED = "ad_enabled";
    public static final String EXTRA_AD_UNIT_ID = "ad_unit_id";
    public static final String EXTRA_NATIVE_AD_UNIT_ID_LIST = "native_ad_unit_id_list";

    public int platform;
    public boolean adEnabled = false;
    public List<String> nativeAdUnitIds;

    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tabbed_more_app);


        // retrieve param from intent
        Intent intent = getIntent();
        // The key must be present. The 1 given to getIntExtra applies only if the stored value is
        // not an int.
        if (intent.getExtras() != null && intent.getExtras().containsKey(EXTRA_PLATFORM)) {
            this.platform = intent.getIntExtra(EXTRA_PLATFORM, 1);
        } else {
            // Stops the activity with an exception when the platform extra is missing, right after
            // setContentView.
            throw new IllegalArgumentException("Platform should be passed as a param.");
        }

        // ad: Google Ads
        if (intent.getExtras() != null && intent.getExtras().getBoolean(EXTRA_AD_ENABLED, false)) {
            this.adEnabled = true;

            // single ad
            if (intent.getExtras() != null) {
                if (intent.getExtras().containsKey(EXTRA_AD_UNIT_ID)) {
                    String adUnitId = intent.getExtras().getString(EXTRA_AD_UNIT_ID);
                    // A null or empty id skips the banner entirely.
                    if (!TextUtils.isEmpty(adUnitId)) {
                        setupAdView(adUnitId, R.id.ad_container);

                        // Load the banner ad.
                        f_2 adRequest =
                                x0.y();

                        adView.a(adRequest);
                    }
                }

                // multiple native ad unit ids.
                if (intent.getExtras().containsKey(EXTRA_NATIVE_AD_UNIT_ID_LIST)) {
                    ArrayList<String> adUnitIds = intent.getExtras().getStringArrayList(EXTRA_NATIVE_AD_UNIT_ID_LIST);
                    // Only a list of exactly six ids is kept. Example: five ids leave
                    // nativeAdUnitIds null, and that null goes to the pager adapter.
                    if (adUnitIds.size() == 6) {
                        this.nativeAdUnitIds = intent.getExtras().getStringArrayList(EXTRA_NATIVE_AD_UNIT_ID_LIST);
                    }
                }
            }
        }

        // setup toolbar
        o().n(true);

        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tabs);

        // Built after all extras are parsed, so the adapter receives the final platform, adEnabled
        // and nativeAdUnitIds.
        MoreAppPagerAdapter pagerAdapter = new MoreAppPagerAdapter(this, k(), platform, adEnabled, nativeAdUnitIds);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean s() {
        // Returning true reports the event as handled after delegating to onBackPressed.
        onBackPressed();
        return true;
    }
}
