/*
 * Builds a RecyclerView list that mixes MoreApp rows with NativeAdView slots and fills the slots
 * with native ads loaded one after another. The constructor runs init. init takes the apps from
 * the subclass's getApps and sorts them. When showAds is set, it inserts up to four ad views
 * twelve positions apart, then starts loading at position 0. Each successful load chains the next
 * load twelve positions further on, alternating primary and secondary unit ids. adLoadedStates
 * records whether each slot should be visible. onDestroy calls a() on the l field of every ad view
 * that has one.
 */
package com.renmebex.findmoreapps.apps;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.moreapps.R;
import app.moreapps.list.AppClickListener;
import app.moreapps.list.MoreApp;

import f.q.f_2;
import f.q.s;
import f.y.x0;

import g.g.b.b.a.e_2;
import g.g.b.b.a.m;
import g.g.b.b.a.o;
import g.g.b.b.a.t;
import app.audio.bu;
import app.audio.ix;
import app.audio.jr;
import app.audio.kp;
import app.audio.m70;
import app.audio.mq;
import app.audio.o70;
import app.audio.ot;
import app.audio.pt;
import app.audio.r40;
import app.audio.rq;
import app.audio.sp;
import app.audio.tq;
import app.audio.uw;

import java.util.Collections;
import java.util.List;

/**
 * Base recycler view adapter for app lists with native ads.
 */
public abstract class MoreAppAdapter extends AdmobListBaseAdapter {

    /**
     * Used for even-numbered loads in the chain (0, 2, ...).
     */
    public final String primaryAdUnitId;
    /**
     * Used for odd-numbered loads in the chain (1, 3, ...).
     */
    public final String secondaryAdUnitId;
    public final int platform;
    /**
     * Read only in init. When false, no ad views are inserted and the load chain ends at once.
     */
    public final boolean showAds;

    /**
     * Called from the base constructor through init. Overriding classes must not rely on their own
     * instance fields here, because those are not yet assigned at that point.
     */
    public abstract List<MoreApp> getApps(int platform);

    public MoreAppAdapter(Context context, int platform, boolean showAds, String primaryAdUnitId, String secondaryAdUnitId) {
        super(context);
        this.platform = platform;
        this.showAds = showAds;
        this.primaryAdUnitId = primaryAdUnitId;
        this.secondaryAdUnitId = secondaryAdUnitId;

        // Runs after the four fields are assigned, because init reads platform, showAds and,
        // through loadNativeAd, the unit ids.
        init();
    }

    private void init() {
        synchronized (this) {
            items.clear();
            List<MoreApp> sourceList = getApps(this.platform);
            // Sorts by MoreApp's natural ordering and mutates the list that getApps returned. The
            // subclasses shown each return a new ArrayList.
            Collections.sort(sourceList);
            items.addAll(sourceList);

            int MORE_APP_AD_POSITION_START = 0;
            if (showAds) {
                int MORE_APP_AD_SCAPE = 12;

                int adCount = 4;
                int startPosition = MORE_APP_AD_POSITION_START;
                // The size grows with each insert, and positions count earlier ads, so ads land at
                // 0, 12, 24 and 36 with eleven apps between them. Example: 30 apps get ads at 0,
                // 12 and 24 (size 33); 36 is not below 33, so the loop stops. An empty list gets
                // no ads.
                for (int i = 0; startPosition < items.size() - MORE_APP_AD_POSITION_START && i < adCount; i++, startPosition += MORE_APP_AD_SCAPE) {
                    // Each ad view is inflated once, without a parent, and kept in items, so n
                    // re-attaches the same instance on every bind.
                    NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.more_app_list_native_ad_item, null);
                    items.add(startPosition + MORE_APP_AD_POSITION_START, adView);
                }
            }

            // Count 0 picks primaryAdUnitId first. If showAds is false, position 0 holds a MoreApp
            // and loadNativeAd returns at once.
            loadNativeAd(MORE_APP_AD_POSITION_START, 0);
        }

        k_3.b();
    }

    @Override
    public void n(RecyclerView.a0 holder, int position) {
        // Rows are told apart by runtime type: NativeAdView entries are ad slots, and everything
        // else is cast to MoreApp.
        if (items.get(position) instanceof NativeAdView) {
            NativeAdView adView = (NativeAdView) items.get(position);

            synchronized (this) {
                adView.setVisibility(adLoadedStates.get(position) ? View.VISIBLE : View.GONE);
            }
            ViewGroup adContainer = (ViewGroup) ((AdViewHolder) holder).container;
            // The container is emptied and the ad view detached from its earlier parent first,
            // because adding a view that still has a parent throws IllegalStateException.
            if (adContainer.getChildCount() > 0) adContainer.removeAllViews();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adContainer.addView(adView);
        } else {
            MoreApp app = (MoreApp) items.get(position);
            AppViewHolder appViewHolder = (AppViewHolder) holder;
            appViewHolder.iconView.setImageResource(app.iconResId);
            appViewHolder.nameView.setText(app.name);
            appViewHolder.itemView.setOnClickListener(new AppClickListener(this, app));
        }
    }


    /**
     * Only NativeAdView entries with a non-null l are touched. A RemoteException is logged and the
     * loop moves on to the next item.
     */
    @s(f_2.a.ON_DESTROY)
    public void onDestroy() {
        Log.d("MoreAppAdapter", "onDestroy");
        for (Object object : items) {
            if (object instanceof NativeAdView) {
                ix nativeAd = ((NativeAdView) object).l;
                if (nativeAd != null) {
                    try {
                        nativeAd.a();
                    } catch (RemoteException e) {
                        g.g.b.b.c.m.f_2.s3("Unable to destroy native ad view", e);
                    }
                }
            }
        }
    }

    @Override
    public void loadNativeAd(final int position, final int adInsertedCount) {
        // The chain ends when the next position passes the end of the list or lands on an app row.
        // Example: after a load at 36, position 48 returns here if the list is shorter.
        if (position >= items.size()) return;

        Object object = items.get(position);
        if (!(object instanceof NativeAdView)) return;
        final NativeAdView nativeAdView = (NativeAdView) object;

        synchronized (this) {
            // Marks the slot unloaded and hides it before the request, so a bind during loading
            // does not show an empty ad view.
            adLoadedStates.put(position, false);
            nativeAdView.setVisibility(View.GONE);
        }

        // Example: the chain 0, 12, 24, 36 runs with counts 0, 1, 2, 3, which gives primary,
        // secondary, primary, secondary.
        String ad_id = (adInsertedCount % 2 == 0) ? primaryAdUnitId : secondaryAdUnitId;

        Context context = this.context;
        o.h(context, "context cannot be null");
        rq clientApi = tq.f.b;
        r40 adapterCreator = new r40();
        mq loaderBuilder = new mq(clientApi, context, ad_id, adapterCreator);
        jr loader = (jr) loaderBuilder.d(context, false);
        try {
            loader.D0(new o70(new g.g.b.b.a.d0.b.b_2() {
                @Override
                public void a(final g.g.b.b.a.d0.b ad) {
                    // The next slot is requested as soon as this ad arrives, before the activity
                    // check below, so the chain advances even when this ad is released.
                    loadNativeAd(position + 12, adInsertedCount + 1);

                    // If the activity is already destroyed or being destroyed, release the ad and abort.
                    if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                        try {
                            ((m70) ad).a.o();
                        } catch (RemoteException e) {
                            g.g.b.b.c.m.f_2.s3("", e);
                        }
                        return;
                    }

                    // The views are bound before the slot is marked loaded.
                    setupNativeAd(nativeAdView, ad);

                    // native ad is posted
                    synchronized (this) {
                        // The recorded true makes later binds in n show this slot instead of
                        // hiding it.
                        adLoadedStates.put(position, true);
                        nativeAdView.setVisibility(View.VISIBLE);
                    }
                }
            }));
        } catch (RemoteException e) {
            g.g.b.b.c.m.f_2.I3("Failed to add google native ad listener", e);
        }

        sp requestFactory = sp.a;
        t.a builder = new t.a();
        builder.a = true;
        t videoOptions = new t(builder);
        try {
            loader.w1(new uw(4, false, -1, false, 1, new bu(videoOptions), true, 0));
        } catch (RemoteException e) {
            g.g.b.b.c.m.f_2.I3("Failed to specify native ad options", e);
        }

        g.g.b.b.a.c adListener = new g.g.b.b.a.c() {
            @Override
            public void b(m adError) {
                // Only hides this slot. Since the next load is requested only from the success
                // callback, slots after this one are not requested.
                nativeAdView.setVisibility(View.GONE);
            }
        };
        try {
            loader.K0(new kp(adListener));
        } catch (RemoteException e) {
            g.g.b.b.c.m.f_2.I3("Failed to set AdListener.", e);
        }

        e_2 adLoader;
        try {
            adLoader = new e_2(context, loader.a(), requestFactory);
        } catch (RemoteException e) {
            g.g.b.b.c.m.f_2.s3("Failed to build AdLoader.", e);
            // If building fails, an e_2 created from ot(new pt()) is used instead, so the call
            // below still has an adLoader.
            adLoader = new e_2(context, new ot(new pt()), requestFactory);
        }

        adLoader.a(x0.y());

    }

    /**
     * Static, with no adapter state. It registers the ad_headline, ad_body and ad_app_icon views
     * and puts the string from loadedAd.a.a() into the headline, which stays null if that call
     * fails. It then fills or hides the body and icon.
     */
    public static void setupNativeAd(NativeAdView view, g.g.b.b.a.d0.b ad) {
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setIconView(view.findViewById(R.id.ad_app_icon));
        TextView headlineView = (TextView) view.getHeadlineView();
        m70 loadedAd = (m70) ad;
        String headline = null;
        try {
            headline = loadedAd.a.a();
        } catch (RemoteException e) {
            g.g.b.b.c.m.f_2.s3("", e);
        }
        headlineView.setText(headline);
        // A missing body keeps its space with INVISIBLE, while a null loadedAd.c removes the icon
        // with GONE.
        if (ad.a() == null) {
            view.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            view.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) view.getBodyView()).setText(ad.a());
        }
        if (loadedAd.c == null) {
            view.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) view.getIconView()).setImageDrawable(loadedAd.c.b_3);
            view.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last, after the headline, body and icon views are registered and filled.
        view.setNativeAd(ad);
    }

    @Override
    public int i() {
        return items.size();
    }


    @Override
    public int k(int position) {
        // Type 0 marks ad slots and 1 marks app rows. p chooses the holder from these two values.
        return (items.get(position) instanceof NativeAdView) ? 0 : 1;
    }


    @Override
    public RecyclerView.a0 p(ViewGroup parent, int viewType) {
        // Any type other than 1 gets an ad holder.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.more_app_list_item, parent, false);
            return new AppViewHolder(view);
        }
        View view = inflater.inflate(R.layout.more_app_list_native_ad_item, parent, false);
        return new AdViewHolder(view);
    }

    /**
     * Looks up the icon and name views once per inflated row, so n can bind without searching
     * again.
     */
    public static class AppViewHolder extends RecyclerView.a0 {
        public View itemView;
        public ImageView iconView;
        public TextView nameView;

        public AppViewHolder(View view) {
            super(view);
            this.itemView = view;
            iconView = view.findViewById(R.id.iv_app_icon);
            nameView = view.findViewById(R.id.tv_app_name);
        }

    }

}
