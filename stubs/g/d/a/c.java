/* Stand-in for the Glide image loader: loads an image uri into an image view. */
package g.d.a;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class c {
    private Uri uri;

    /** The loader for the view. */
    public static c f(View view) {
        return new c();
    }

    /** The image to load. */
    public c c(Uri uri) {
        this.uri = uri;
        return this;
    }

    /** Decodes the image and shows it in the view. */
    public void v(ImageView view) {
        try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException | RuntimeException e) {
            Log.w("Glide", "Cannot load " + uri, e);
        }
    }
}
