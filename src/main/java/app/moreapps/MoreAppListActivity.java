package app.moreapps;

import static com.renmebex.findmoreapps.TabbedMoreAppActivity.*;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.common.base.BaseAdActivity;
import app.moreapps.list.MoreApp;
import app.moreapps.list.MoreAppPagerAdapter;

import f.y.x0;

import java.util.List;

/**
 * A list screen of one category's apps, started with the extras of TabbedMoreAppActivity. The
 * category comes from the class name: GeneralAppActivity shows GeneralApp, and so on.
 */
public class MoreAppListActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app_list);
        setupToolbar(R.id.list_toolbar);

        Intent intent = getIntent();
        boolean adEnabled = intent.getBooleanExtra(EXTRA_AD_ENABLED, false);
        String adUnitId = intent.getStringExtra(EXTRA_AD_UNIT_ID);
        if (adEnabled && !TextUtils.isEmpty(adUnitId)) {
            setupAdView(adUnitId, R.id.ad_container);
            adView.a(x0.y());
        }
        List<String> nativeIds = intent.getStringArrayListExtra(EXTRA_NATIVE_AD_UNIT_ID_LIST);
        if (nativeIds != null && nativeIds.size() != 6) nativeIds = null;

        MoreApp.Category category = MoreApp.Category.valueOf(getClass().getSimpleName().replace("Activity", ""));
        ((ViewGroup) findViewById(R.id.list_container)).addView(MoreAppPagerAdapter.list(this, k(), category,
                intent.getIntExtra(EXTRA_PLATFORM, 1), adEnabled, nativeIds));
    }

    /** Shows the toolbar view with the id, and an up arrow that goes back. */
    public void setupToolbar(int toolbarLayoutId) {
        findViewById(toolbarLayoutId).setVisibility(View.VISIBLE);
        o().n(true);
    }

    @Override
    public boolean s() {
        finish();
        return true;
    }
}
