/*
 * On click, stores a 9:16 aspect in cropExtras after the static prepareAspectChange call, reloads
 * the crop from sourceUri, then marks the clicked view as the selected aspect button.
 */
package app.crop;

import android.view.View;

import com.renmebex.cropimage.crop.CropImageActivity;

public class Aspect9x16Listener implements View.OnClickListener {

    public final CropImageActivity activity;

    public Aspect9x16Listener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropImageActivity.prepareAspectChange();
        activity.cropExtras.aspectX = 9;
        activity.cropExtras.aspectY = 16;
        activity.reloadCrop(activity.sourceUri);
        activity.selectAspectButton(v);
    }

}
