/*
 * Adapter for the game tab. getApps copies into a new list only the entries from x0.z whose
 * category is GameApp, keeping their order. MoreAppAdapter calls it from its constructor, then
 * sorts the result and interleaves ads.
 */
package com.renmebex.findmoreapps.apps;

import android.content.Context;

import app.moreapps.list.MoreApp;

import f.y.x0;

import java.util.ArrayList;
import java.util.List;

/**
 * Game App recycler view adapter
 */
public class GameAppAdapter extends MoreAppAdapter {

    public GameAppAdapter(Context context, int platform, boolean showAds, String primaryAdUnitId, String secondaryAdUnitId) {
        super(context, platform, showAds, primaryAdUnitId, secondaryAdUnitId);
    }

    @Override
    public List<MoreApp> getApps(int platform) {
        List<MoreApp> apps = x0.z(context, platform);
        ArrayList<MoreApp> gameApps = new ArrayList<>();
        for (MoreApp app : apps) {
            if (MoreApp.Category.GameApp == app.category) {
                gameApps.add(app);
            }
        }
        return gameApps;
    }
}
