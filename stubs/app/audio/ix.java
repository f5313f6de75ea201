/* Stand-in for the Mobile Ads SDK's native ad view delegate. */
package app.audio;

import android.os.RemoteException;

import g.g.b.b.a.d0.b;

/** The native ad a NativeAdView shows. */
public final class ix {

    public final m70 b;

    public ix(b ad) {
        this.b = (m70) ad;
    }

    /** Destroys the ad. */
    public void a() throws RemoteException {
        b.a.o();
    }
}
