/*
 * Builds the three-page more-apps pager; its static list method also builds the single-category
 * list that MoreAppListActivity shows. Each page maps its position to a Category by ordinal,
 * chooses that category's adapter and two native ad ids, registers the adapter with the lifecycle
 * and returns it inside a new RecyclerView.
 */
package app.moreapps.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.moreapps.R;

import com.renmebex.findmoreapps.apps.DevAppAdapter;
import com.renmebex.findmoreapps.apps.GameAppAdapter;
import com.renmebex.findmoreapps.apps.GeneralAppAdapter;
import com.renmebex.findmoreapps.apps.MoreAppAdapter;

import f.q.f_2;

import java.util.List;

/**
 * The three pages of the more-apps screen, General, Dev and Game: each lists that category's
 * apps. Page i uses the native ad ids [2i] and [2i+1]; without ids it shows no ads.
 */
public class MoreAppPagerAdapter extends PagerAdapter {

    /**
     * Titles are indexed by page position, so their order has to follow the Category declaration
     * order.
     */
    private static final int[] TITLES = {R.string.more_apps_tab_general, R.string.more_apps_tab_dev, R.string.more_apps_tab_game};

    private final Activity activity;
    private final f_2 lifecycle;
    private final int platform;
    private final boolean adEnabled;
    private final List<String> nativeIds;

    public MoreAppPagerAdapter(Activity activity, f_2 lifecycle, int platform, boolean adEnabled, List<String> nativeIds) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.platform = platform;
        this.adEnabled = adEnabled;
        this.nativeIds = nativeIds;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getString(TITLES[position]);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Position 0, 1 or 2 picks GeneralApp, DevApp or GameApp; each call builds a new list.
        return list(activity, lifecycle, MoreApp.Category.values()[position], platform, adEnabled, nativeIds);
    }

    /**
     * The list of one category's apps. Its adapter joins the lifecycle, so the owner's
     * ON_DESTROY releases its ads.
     */
    public static RecyclerView list(Activity activity, f_2 lifecycle, MoreApp.Category category,
                                    int platform, boolean adEnabled, List<String> nativeIds) {
        int i = category.ordinal();
        // Ads need both the flag and the id list. With ads the list needs at least 2i+2 entries,
        // six for GameApp; for example, DevApp has ordinal 1 and takes entries 2 and 3.
        boolean ads = adEnabled && nativeIds != null;
        String first = ads ? nativeIds.get(2 * i) : null;
        String second = ads ? nativeIds.get(2 * i + 1) : null;
        // Without ads both ids are null and the adapter is told ads is false.
        MoreAppAdapter adapter = category == MoreApp.Category.GeneralApp
                ? new GeneralAppAdapter(activity, platform, ads, first, second)
                : category == MoreApp.Category.DevApp
                ? new DevAppAdapter(activity, platform, ads, first, second)
                : new GameAppAdapter(activity, platform, ads, first, second);
        lifecycle.a(adapter);
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        return list;
    }
}
