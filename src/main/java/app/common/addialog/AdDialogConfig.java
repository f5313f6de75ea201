package app.common.addialog;

import android.content.Context;
import android.content.DialogInterface;

import g.g.b.b.a.f_2;

/**
 * What the quit dialog shows: the native ad to load, its request, and the two buttons.
 */
public class AdDialogConfig {
    public final Context context;
    public final String nativeAdUnitId;
    public DialogInterface.OnClickListener listener;
    public String reviewButtonText;
    public String quitButtonText;
    public f_2 adRequest;

    public AdDialogConfig(Context context, String nativeAdUnitId) {
        this.context = context;
        this.nativeAdUnitId = nativeAdUnitId;
    }
}
