/*
 * Shows an AlertDialog whose content is a NativeAdView inflated from ad_dialog, with review and
 * quit buttons that both report to the config's listener, then fills that view with a native ad.
 * The dialog is built and shown first and the ad is loaded afterwards, so the dialog is already on
 * screen while the ad loads. The ad view is set visible only inside the callback that receives an
 * ad.
 */
package app.common.addialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.renmebex.cropimagelite.R;
import com.renmebex.findmoreapps.apps.MoreAppAdapter;

import app.audio.jr;
import app.audio.mq;
import app.audio.r40;
import app.audio.sp;
import app.audio.tq;

import g.g.b.b.a.e_2;

/**
 * The quit dialog: a native ad above the review and quit buttons.
 */
public class AdDialog {
    /**
     * Supplies the context, ad unit id, button labels, listener and ad request; its non-final
     * fields are read when show runs, not when this object is built.
     */
    public final AdDialogConfig config;
    public final int style;
    public AlertDialog dialog;

    public AdDialog(AdDialogConfig config, int style) {
        this.config = config;
        this.style = style;
    }

    /** The dialog is shown whenever ads are enabled. */
    public static boolean shouldShow(boolean adEnabled) {
        return adEnabled;
    }

    /**
     * Each call inflates a new ad view and replaces dialog with a new AlertDialog.
     */
    public void show() {
        Context context = config.context;
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_dialog, null);
        dialog = new AlertDialog.Builder(context, style)
                .setView(adView)
                .setPositiveButton(config.reviewButtonText, config.listener)
                .setNegativeButton(config.quitButtonText, config.listener)
                .create();
        dialog.show();
        loadNativeAd(adView);
    }

    private void loadNativeAd(final NativeAdView adView) {
        Context context = config.context;
        // The loader is built for config.nativeAdUnitId; config.adRequest is passed on only after
        // the callback below is attached to it.
        jr loader = (jr) new mq(tq.f.b, context, config.nativeAdUnitId, new r40()).d(context, false);
        try {
            loader.D0(new app.audio.o70(new g.g.b.b.a.d0.b.b_2() {
                @Override
                public void a(g.g.b.b.a.d0.b ad) {
                    MoreAppAdapter.setupNativeAd(adView, ad);
                    adView.setVisibility(View.VISIBLE);
                }
            }));
            new e_2(context, loader.a(), sp.a).a(config.adRequest);
        } catch (RemoteException e) {
            // On a RemoteException the failure is logged and the dialog stays open without an ad.
            g.g.b.b.c.m.f_2.s3("Failed to load the quit dialog's ad.", e);
        }
    }
}
