package g.g.d.z;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for Firebase's received message: its extras; "gcm.notification.body" is the notification. */
public class k0 {

    public final Bundle k;

    public k0(Bundle bundle) {
        k = bundle;
    }

    /** The data: string extras other than "from", "google.*" and "gcm.*". */
    @SuppressWarnings("deprecation")
    public Map<String, String> q() {
        Map<String, String> data = new HashMap<>();
        for (String key : k.keySet()) {
            if (k.get(key) instanceof String && !key.equals("from") && !key.matches("(google|gcm)\\..*")) {
                data.put(key, k.getString(key));
            }
        }
        return data;
    }

    /** The notification part, or null. */
    public b r() {
        String body = k.getString("gcm.notification.body");
        return body == null ? null : new b(body);
    }

    public static class b {

        public final String a;

        b(String body) {
            a = body;
        }
    }
}
