/* Stand-in for the Mobile Ads SDK's app-open ad. */
package app.audio;

import android.app.Activity;
import android.app.Dialog;
import android.os.RemoteException;
import android.widget.TextView;

import g.g.b.b.a.l;

/** A loaded app-open ad: {@link #a} shows it, {@link #b} holds its content callback. */
public final class ek extends g.g.b.b.a.v.a {

    public final Show a;
    public final Callbacks b = new Callbacks();

    ek(String text) {
        this.a = new Show(text);
    }

    /** Shows the ad. */
    public static final class Show {
        public final String text;

        Show(String text) {
            this.text = text;
        }

        /** Shows the ad in a dialog over the wrapped activity: k's c() on show, a() on dismiss. */
        public void e1(g.g.b.b.d.b activity, Callbacks callbacks) throws RemoteException {
            Activity owner = (Activity) activity.a;
            Dialog dialog = new Dialog(owner);
            dialog.setOwnerActivity(owner);
            TextView view = new TextView(dialog.getContext());
            view.setText(text);
            dialog.setContentView(view);
            dialog.setOnShowListener(d -> callbacks.k.c());
            dialog.setOnDismissListener(d -> callbacks.k.a());
            dialog.show();
        }
    }

    /** The content callback of the ad. */
    public static final class Callbacks {
        public l k;
    }
}
