/*
 * Tests the more-apps screens using the intent the home screen starts them with, which carries a
 * banner unit id. Without that intent the tabbed screen throws IllegalArgumentException. The
 * tabbed screen is checked for its tabs, pages, native-ad rows placed ahead of the app rows, and
 * store links. The list screen is checked for its single category and hidden toolbar. Destroying
 * the screen releases native ads, and a store click falls back from the Galaxy Store to the web
 * and then to a toast.
 */
package com.renmebex.findmoreapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.moreapps.R;
import app.moreapps.list.AppClickListener;
import app.moreapps.list.MoreApp;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.renmebex.cropimage.MainActivity;
import com.renmebex.findmoreapps.apps.DevAppAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /** The intent the home screen opens the more-apps screen with. */
    private static Intent fromHome() {
        // Passes "banner-unit" so the tests can find it again in the banner ad's text.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openMoreApps("banner-unit");
        return shadowOf(main).getNextStartedActivity();
    }

    private static ViewGroup rows(View list) {
        // The first child of each list is the column that holds its rows.
        return (ViewGroup) ((ViewGroup) list).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabbedScreenShowsTabsListsAndAds() {
        TabbedMoreAppActivity a = Robolectric.buildActivity(TabbedMoreAppActivity.class, fromHome()).setup().get();
        idle();
        // The banner's text carries the unit id that fromHome passed along.
        assertTrue(((TextView) a.adView.getChildAt(0)).getText().toString().contains("banner-unit"));
        assertEquals("Dev", ((TextView) a.tabLayout.getChildAt(1)).getText());

        ViewGroup general = rows(a.viewPager.getChildAt(0));
        // One native-ad row plus three app rows makes 4 rows.
        assertEquals(4, general.getChildCount());
        assertEquals("Ad " + a.getString(R.string.admob_ad_unit_more_apps_general_native_id),
                text(general.getChildAt(0), R.id.ad_headline));
        assertEquals("Flashlight", text(general.getChildAt(1), R.id.tv_app_name));
        assertEquals("Unit Converter", text(general.getChildAt(3), R.id.tv_app_name));
        // The ad row leaves the app rows on the first screen.
        assertTrue(general.getChildAt(1).getBottom() <= a.viewPager.getHeight());

        // Tapping tab 2 selects page 2 and hides the other pages.
        a.tabLayout.getChildAt(2).performClick();
        assertEquals(2, a.viewPager.getCurrentItem());
        assertEquals(View.GONE, a.viewPager.getChildAt(0).getVisibility());
        // Row 1 is the first app after the ad row, and tapping it opens that app's market details
        // page.
        rows(a.viewPager.getChildAt(2)).getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.blockdrop", shadowOf(a).getNextStartedActivity().getDataString());

        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
        // Built without the home screen's intent, the tabbed screen throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(TabbedMoreAppActivity.class).setup());
    }

    @Test
    public void listScreenShowsItsOwnCategoryWithoutToolbar() {
        DevAppActivity a = Robolectric.buildActivity(DevAppActivity.class, fromHome()).setup().get();
        idle();
        // Only the dev category is shown, with its own native unit in the first row.
        ViewGroup dev = rows(((ViewGroup) a.findViewById(R.id.list_container)).getChildAt(0));
        assertEquals("Ad " + a.getString(R.string.admob_ad_unit_more_apps_dev_native_id),
                text(dev.getChildAt(0), R.id.ad_headline));
        assertEquals("Color Picker", text(dev.getChildAt(1), R.id.tv_app_name));
        assertEquals(4, dev.getChildCount());
        // This screen hides its toolbar.
        assertEquals(View.GONE, a.findViewById(R.id.list_toolbar).getVisibility());
    }

    @Test
    public void leavingReleasesNativeAds() throws Exception {
        ActivityController<TabbedMoreAppActivity> c =
                Robolectric.buildActivity(TabbedMoreAppActivity.class, fromHome()).setup();
        idle();
        // The first row of page 1 wraps the NativeAdView as its first child.
        NativeAdView ad = (NativeAdView) ((ViewGroup) rows(c.get().viewPager.getChildAt(1)).getChildAt(0)).getChildAt(0);
        // The value reached from the ad view is set while the screen is alive and null once it is
        // destroyed.
        assertNotNull(ad.l.b.a.a());
        c.destroy();
        assertNull(ad.l.b.a.a());
    }

    @Test
    public void galaxyStorePageFallsBackToWebThenToast() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // With checkActivities on, starting an intent that nothing resolves throws, so the click
        // has to fall back.
        shadowOf(a.getApplication()).checkActivities(true);
        View.OnClickListener tap = new AppClickListener(new DevAppAdapter(a, 2, false, null, null),
                new MoreApp("X", "com.example.x", 0, MoreApp.Category.DevApp));
        // Neither the Galaxy Store app nor its web page resolves, so the click ends in the
        // cannot-open-store toast.
        tap.onClick(null);
        assertEquals(a.getString(R.string.toast_cannot_open_store), ShadowToast.getTextOfLatestToast());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://galaxystore.samsung.com/detail/com.example.x"));
        // Once the Galaxy Store web URL resolves, the next click opens that page instead.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        tap.onClick(null);
        assertEquals(web.getData(), shadowOf(a).getNextStartedActivity().getData());
    }
}
