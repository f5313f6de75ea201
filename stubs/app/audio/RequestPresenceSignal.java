/* Stand-in for the SDK's signal that an ad request exists. */
package app.audio;

import android.os.Bundle;

public enum RequestPresenceSignal implements Signal<Bundle> {
    INSTANCE
}
