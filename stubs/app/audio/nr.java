/* Stand-in for the Mobile Ads SDK's app-open ad manager. */
package app.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/** Loads an app-open ad for one ad unit and hands it to the load listener on the main thread. */
public final class nr {

    private final rq api;
    private final String adUnitId;
    private dk listener;

    nr(rq api, String adUnitId) {
        this.api = api;
        this.adUnitId = adUnitId;
    }

    /** Sets the orientation; the stand-in's ads fit any. */
    public void W1(zp orientation) throws RemoteException {
    }

    public void i1(dk listener) throws RemoteException {
        this.listener = listener;
    }

    /** Sends the request. */
    public void T(ct request) throws RemoteException {
        ek ad = api.a(adUnitId, request);
        dk to = listener;
        new Handler(Looper.getMainLooper()).post(() -> to.a.b(ad));
    }
}
