/*
 * On click, stores a 3:4 aspect in cropExtras after the static prepareAspectChange call, reloads
 * the crop from sourceUri, then marks the clicked view as the selected aspect button.
 */
package app.crop;

import android.view.View;

import com.renmebex.cropimage.crop.CropImageActivity;

public class Aspect3x4Listener implements View.OnClickListener {

    public final CropImageActivity activity;

    public Aspect3x4Listener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropImageActivity.prepareAspectChange();
        activity.cropExtras.aspectX = 3;
        activity.cropExtras.aspectY = 4;

        activity.reloadCrop(activity.sourceUri);
        activity.selectAspectButton(v);
    }

}
