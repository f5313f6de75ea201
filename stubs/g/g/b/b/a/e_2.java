/* Stand-in for the Mobile Ads SDK's native ad loader. */
package g.g.b.b.a;

import android.content.Context;

import app.audio.ot;
import app.audio.sp;

/** Sends native ad requests through a loader. */
public class e_2 {

    private final Context context;
    private final ot loader;
    private final sp factory;

    public e_2(Context context, ot loader, sp factory) {
        this.context = context;
        this.loader = loader;
        this.factory = factory;
    }

    /** Loads an ad for the request; the loader's listener gets it. */
    public void a(f_2 request) {
        loader.a.load(factory.a(context, request.a));
    }
}
