package app.crop;

import com.renmebex.cropimage.crop.CropImageActivity;

/**
 * Holds the activity for the ad callback
 */
public class AdHolder implements g.e.a.b.a {

    /**
     * This only carries the activity. AdCallback casts its holder back to this type.
     */
    public final CropImageActivity activity;

    public AdHolder(CropImageActivity activity) {
        this.activity = activity;
    }


}
