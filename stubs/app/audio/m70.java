/* Stand-in for the Mobile Ads SDK's native ad. */
package app.audio;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import g.g.b.b.a.d0.b;

/** A loaded native ad: headline through {@link #a}, body, and icon {@link #c}. */
public final class m70 extends b {

    public final Assets a;
    public final Icon c;

    m70(String headline, String body, Drawable icon) {
        this.a = new Assets(headline, body);
        this.c = new Icon(icon);
    }

    @Override
    public String a() {
        return a.body;
    }

    /** The ad's text; destroying the ad releases it. */
    public static final class Assets {
        private String headline;
        private String body;

        Assets(String headline, String body) {
            this.headline = headline;
            this.body = body;
        }

        /** The headline, or null once destroyed. */
        public String a() throws RemoteException {
            return headline;
        }

        /** Destroys the ad. */
        public void o() throws RemoteException {
            headline = null;
            body = null;
        }
    }

    /** The ad's icon. */
    public static final class Icon {
        public final Drawable b_3;

        Icon(Drawable drawable) {
            this.b_3 = drawable;
        }
    }
}
