/*
 * Returns the crop to a free aspect on click. The stored ratio is zeroed and the crop reloaded,
 * then the model's fixed-aspect flag and aspect mode are cleared and the view redrawn.
 */
package app.crop;

import android.view.View;

import com.renmebex.cropimage.crop.CropImageActivity;
import com.renmebex.cropimage.crop.CropView;

public class ResetListener implements View.OnClickListener {

    public final CropImageActivity activity;

    public ResetListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropImageActivity.prepareAspectChange();
        activity.cropExtras.aspectX = 0;
        activity.cropExtras.aspectY = 0;
        activity.reloadCrop(activity.sourceUri);
        CropView cropView = activity.cropView;
        // Both fields are written directly rather than through setAspectMode, so none of its mode
        // checks run.
        cropView.cropModel.fixedAspect = false;
        cropView.cropModel.aspectMode = 0;
        cropView.invalidate();
        activity.selectAspectButton(v);
    }

}
