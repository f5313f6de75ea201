/*
 * Extends AdApplication and, after the base onCreate, builds an AppOpenManager with the app-open
 * ad unit id.
 */
package com.renmebex.cropimage;

import app.base.ads.component.AdApplication;

import com.renmebex.cropimage.ad.AppOpenManager;
import com.renmebex.cropimagelite.R;

public class MyApplication extends AdApplication
{
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this, this.getString(R.string.admob_ad_unit_app_open_id));
    }
}
