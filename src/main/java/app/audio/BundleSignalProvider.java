package app.audio;

import android.os.Bundle;
import app.sdk.FutureHelper;

public final class BundleSignalProvider implements SignalProvider<Signal<Bundle>> {
    public final boolean hasRequest;

    public BundleSignalProvider(RequestData requestData) {
        // Only whether request data exists is kept; its contents are never read or stored.
        this.hasRequest = requestData != null;
    }

    // Resolves immediately; the signal is only present when request data was supplied.
    @Override
    public final ResultFuture<Signal<Bundle>> getBundleSignal() {
        return FutureHelper.immediate(this.hasRequest ? RequestPresenceSignal.INSTANCE : null);
    }
}
