package f.y;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import app.moreapps.list.MoreApp;

import com.renmebex.cropimagelite.R;

import g.g.b.b.a.f_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Shared helpers: ad requests, the store fallback, crop geometry, content queries and the more
 * apps data.
 */
public final class x0 {

    private x0() {
    }

    /** A new ad request. */
    public static f_2 y() {
        return new f_2();
    }

    /** Last resort when no store can be opened: tells the user. */
    public static void i0(Context context) {
        Toast.makeText(context, context.getString(R.string.toast_cannot_open_store), Toast.LENGTH_LONG).show();
    }

    /** The four corners of the rectangle as x,y pairs: top left, top right, bottom right, bottom left. */
    public static float[] A(RectF r) {
        return new float[]{r.left, r.top, r.right, r.top, r.right, r.bottom, r.left, r.bottom};
    }

    /** Whether the point lies in the rectangle; points on an edge count as inside. */
    public static boolean J(RectF r, float x, float y) {
        return x >= r.left && x <= r.right && y >= r.top && y <= r.bottom;
    }

    /** Pulls each x,y pair of points into the rectangle. */
    public static void B(RectF r, float[] points) {
        for (int i = 0; i + 1 < points.length; i += 2) {
            points[i] = Math.min(Math.max(points[i], r.left), r.right);
            points[i + 1] = Math.min(Math.max(points[i + 1], r.top), r.bottom);
        }
    }

    /** Maps a crop given in the photo's coordinates to the image's coordinates. */
    public static RectF F(RectF crop, RectF photo, RectF imageDims) {
        float scaleX = imageDims.width() / photo.width();
        float scaleY = imageDims.height() / photo.height();
        return new RectF(
                imageDims.left + (crop.left - photo.left) * scaleX,
                imageDims.top + (crop.top - photo.top) * scaleY,
                imageDims.left + (crop.right - photo.left) * scaleX,
                imageDims.top + (crop.bottom - photo.top) * scaleY);
    }

    /** Queries the uri and hands its first row to the callback; nothing is handed on when there is none. */
    public static void Z(Activity activity, Uri uri, String[] projection, Consumer<Cursor> callback) {
        if (uri == null) {
            return;
        }
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                callback.accept(cursor);
            }
        } catch (RuntimeException e) {
            Log.w("x0", "Query failed for " + uri, e);
        }
    }

    /** A new mutable list of the apps in res/raw/more_apps.json that are listed for the platform. */
    public static List<MoreApp> z(Context context, int platform) {
        List<MoreApp> apps = new ArrayList<>();
        try (InputStream in = context.getResources().openRawResource(R.raw.more_apps)) {
            JSONArray entries = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                JSONArray platforms = entry.getJSONArray("platforms");
                for (int p = 0; p < platforms.length(); p++) {
                    if (platforms.getInt(p) == platform) {
                        int icon = context.getResources().getIdentifier(entry.getString("icon"), "drawable", context.getPackageName());
                        apps.add(new MoreApp(entry.getString("name"), entry.getString("package"), icon,
                                MoreApp.Category.valueOf(entry.getString("category"))));
                        break;
                    }
                }
            }
        } catch (IOException | JSONException e) {
            Log.e("x0", "Cannot read the more apps list", e);
        }
        return apps;
    }
}
