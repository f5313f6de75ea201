/*
 * Checks that an app-open ad loads when the home screen first starts and is shown as a dialog
 * owned by that activity when the user returns after a long enough absence. A return too soon, or
 * with an ad four hours old, shows nothing. Time moves only through idling the main looper, which
 * advances Robolectric's clock for both the frequency gate and the ad's age. The manager and its
 * flags are static or process-wide, so setUp resets them and picks out the manager observing this
 * test's application.
 */
package com.renmebex.cropimage.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import app.audio.ek;
import app.common.util.AdFrequency;

import com.renmebex.cropimage.MainActivity;
import com.renmebex.cropimagelite.R;

import f.q.w;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private AppOpenManager manager;

    @Before
    public void setUp() {
        // Static fields survive from one test to the next, so the frequency gate and the showing
        // flag are reset here before every test.
        AdFrequency.lastAllowedAt = -1;
        AppOpenManager.isShowingAd = false;
        // The process lifecycle outlives each test's app: keep only the manager of this one.
        w.s.p.observers.removeIf(o -> ((AppOpenManager) o).application != RuntimeEnvironment.getApplication());
        // The cast inside removeIf assumes every observer is an AppOpenManager. After filtering,
        // the first observer left is taken as this test's manager.
        manager = (AppOpenManager) w.s.p.observers.get(0);
    }

    /**
     * Advances the looper clock by the given seconds and runs whatever falls due; idle(0) runs
     * only work that is already due.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void loadsAtStartAndShowsOnReturn() {
        // setup() runs create, start and resume, and the manager has loaded its ad by the time it
        // returns.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ek ad = (ek) manager.appOpenAd;
        // The loaded ad's text must contain the app-open unit id from resources, which ties the
        // request to that unit.
        assertTrue(ad.a.text.contains(home.get().getString(R.string.admob_ad_unit_app_open_id)));

        // Leaving, waiting 70 seconds and coming back is the case that shows the ad; the other
        // test shows that 69 seconds is too soon.
        home.pause().stop();
        idle(70);
        home.restart();
        // Flushes work posted during restart so that the dialog exists before it is looked up.
        idle(0);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertSame(home.get(), shown.getOwnerActivity());
        // The dialog's first content child shows the cached ad's text, so the ad shown is the one
        // loaded at start.
        assertEquals(ad.a.text, ((TextView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        assertTrue(AppOpenManager.isShowingAd);

        // Dismissed: the spent ad goes and the next one loads.
        shown.dismiss();
        // Lets the dismiss callback run before the flag and the reload are checked.
        idle(0);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
    }

    @Test
    public void returnsWithin70sOrWithAStaleAdShowNothing() {
        // Setting the gate to the current time makes the first return, 69 seconds later, too
        // early.
        AdFrequency.lastAllowedAt = SystemClock.elapsedRealtime();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle(69);
        home.pause().stop().restart();
        idle(0);
        // No ad is cached after that early return.
        assertNull(manager.appOpenAd);

        // One more second brings the total to 70, and the next return yields a cached ad.
        idle(1);
        home.pause().stop().restart();
        idle(0);
        ek ad = (ek) manager.appOpenAd;
        assertNotNull(ad);

        // An ad four hours old is replaced, not shown.
        manager.loadTime -= 4 * 3600_000;
        idle(70);
        home.pause().stop().restart();
        idle(0);
        // Neither return in this test opened a dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertNotSame(ad, manager.appOpenAd);
    }
}
