/*
 * Keeps at most one app open ad cached in appOpenAd and shows it from the annotated onStart hook.
 * The activity lifecycle callbacks registered in the constructor track the foreground activity.
 * loadAd stores an arriving ad and its arrival time in appOpenAd and loadTime from the load
 * callback's b method. isAdAvailable treats an ad older than four hours as unavailable. onStart
 * either requests a fresh ad or, when AdFrequency and AdGate allow, attaches an AppOpenAdCallback
 * and hands the cached ad to ad.a.e1 with currentActivity. isShowingAd is static, so one flag is
 * shared by every instance.
 */
package com.renmebex.cropimage.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads.AdGate;
import app.ads.AppOpenAdCallback;
import app.common.util.AdFrequency;

import f.q.i_2;
import f.q.s;
import f.q.w;
import f.y.x0;

import g.g.b.b.a.f_2;
import g.g.b.b.a.m;
import g.g.b.b.a.o;
import g.g.b.b.a.v.a;
import app.audio.ct;
import app.audio.dk;
import app.audio.ek;
import app.audio.iq;
import app.audio.nr;
import app.audio.r40;
import app.audio.rq;
import app.audio.sp;
import app.audio.tp;
import app.audio.tq;
import app.audio.zp;

import java.util.Date;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements i_2, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";

    /**
     * This class never sets it. While it is true, onStart skips showing and calls loadAd instead.
     */
    public static boolean isShowingAd = false;
    public final Application application;

    /**
     * Set by onActivityStarted and onActivityResumed and cleared by onActivityDestroyed. It is
     * null until the first activity starts, and onStart passes whatever it holds.
     */
    public Activity currentActivity;
    /**
     * Epoch milliseconds recorded when an ad arrives. wasLoadTimeLessThanNHoursAgo compares it
     * with the current time.
     */
    public long loadTime = 0;
    public a.a_2 loadCallback;
    public final String adUnitId;


    /**
     * Registers for activity callbacks as the first step, so currentActivity is tracked from
     * construction onward.
     */
    public AppOpenManager(Application application, String adUnitId) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        this.adUnitId = adUnitId;
        w.s.p.a(this);
    }

    /**
     * Assigned only in the load callback and never cleared here. While it is non-null and younger
     * than four hours, loadAd returns without requesting.
     */
    public a appOpenAd = null;

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // A new callback is built for each request. When its b method delivers an ad, the ad and
        // the current time are stored together, and isAdAvailable reads both later.
        loadCallback =
                new a.a_2() {
                    @Override
                    public void b(a ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(m loadAdError) {
                    }
                };
        f_2 request = x0.y();
        // Load the app open ad with the request.
        o.h(application, "Context cannot be null.");
        o.h(adUnitId, "adUnitId cannot be null.");
        o.h(request, "AdRequest cannot be null.");
        ct requestData = request.a;
        r40 adapterCreator = new r40();
        sp requestFactory = sp.a;
        try {
            tp adSize = tp.r();
            rq clientApi = tq.f.b;
            // The object returned by d is cast to nr. If it is null, the request is skipped and
            // loadCallback is never invoked.
            nr adManager = (nr) new iq(clientApi, application, adSize, adUnitId, adapterCreator).d(application, false);
            zp orientation = new zp(1);
            if (adManager != null) {
                adManager.W1(orientation);
                adManager.i1(new dk(loadCallback, adUnitId));
                adManager.T(requestFactory.a(application, requestData));
            }
        } catch (RemoteException e) {
            g.g.b.b.c.m.f_2.R3("#007 Could not call remote method.", e);
        }
    }


    /**
     * Check if an ad is loaded and was loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // If the system clock moves backwards, the difference is negative and the ad still counts
        // as fresh.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // The comparison is strict. Example: with numHours 4 the limit is 14,400,000 ms, so an ad
        // loaded 3h59m ago passes and one loaded exactly 4h ago fails.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @s(f.q.f_2.a.ON_START)
    public void onStart() {
        // This gate covers both loading and showing. When it returns false, only the log line
        // below runs.
        if (AdFrequency.shouldShow(70L)) {
            // A missing or expired ad leads to a load instead of a show. Because loadAd returns
            // early while an ad is still available, the isShowingAd case keeps the cached ad
            // rather than replacing it.
            if (isShowingAd || !isAdAvailable()) {
                Log.d(LOG_TAG, "Can not show ad.");
                loadAd();
            } else if (AdGate.isEnabled()) {
                Log.d(LOG_TAG, "Will show ad.");
                AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
                // Assumes the ad delivered by the load callback is an ek. The callback is stored
                // on ad.b.k before ad.b is passed to ad.a.e1.
                ek ad = (ek) appOpenAd;
                ad.b.k = fullScreenContentCallback;
                try {
                    ad.a.e1(new g.g.b.b.d.b(currentActivity), ad.b);
                } catch (RemoteException e) {
                    g.g.b.b.c.m.f_2.R3("#007 Could not call remote method.", e);
                }
            }
        }

        Log.d(LOG_TAG, "onStart");
    }

    /** ActivityLifecycleCallback implementation . **/
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
