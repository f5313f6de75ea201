/*
 * More-app list screen whose setupToolbar override does nothing.
 */
package com.renmebex.findmoreapps;

import app.moreapps.MoreAppListActivity;

public class DevAppActivity extends MoreAppListActivity {

    @Override
    public void setupToolbar(int toolbarLayoutId) {
    }
}
