/* Stand-in for the Mobile Ads SDK's native ad loader. */
package app.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/** Loads native ads for one ad unit and hands each to the ad listener on the main thread. */
public final class jr extends pt {

    private final rq api;
    private final String adUnitId;
    private o70 listener;

    jr(rq api, String adUnitId) {
        this.api = api;
        this.adUnitId = adUnitId;
    }

    public void D0(o70 listener) throws RemoteException {
        this.listener = listener;
    }

    /** Sets the native ad options; the stand-in serves one kind of ad. */
    public void w1(uw options) throws RemoteException {
    }

    /** Sets the failure listener; loads here don't fail. */
    public void K0(kp listener) throws RemoteException {
    }

    /** This loader, for an AdLoader. */
    public ot a() throws RemoteException {
        return new ot(this);
    }

    @Override
    public void load(ct request) {
        m70 ad = api.b(adUnitId, request);
        o70 to = listener;
        new Handler(Looper.getMainLooper()).post(() -> to.a.a(ad));
    }
}
