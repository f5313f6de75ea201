/*
 * On click, stores a 1:1 aspect in cropExtras after the static prepareAspectChange call, reloads
 * the crop from sourceUri, then marks the clicked view as the selected aspect button.
 */
package app.crop;

import android.view.View;

import com.renmebex.cropimage.crop.CropImageActivity;

public class Aspect1x1Listener implements View.OnClickListener {

    public final CropImageActivity activity;

    public Aspect1x1Listener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropImageActivity.prepareAspectChange();
        activity.cropExtras.aspectX = 1;
        activity.cropExtras.aspectY = 1;
        activity.reloadCrop(activity.sourceUri);
        activity.selectAspectButton(v);
    }

}
