/*
 * On click, zeroes the stored aspect and reloads the crop. It then sets both the crop aspect and
 * the crop rectangle to the crop model's original bounds, so the crop spans those whole bounds.
 */
package app.crop;

import android.graphics.RectF;
import android.view.View;

import com.renmebex.cropimage.crop.CropImageActivity;
import com.renmebex.cropimage.crop.CropView;

public class CropToFitListener implements View.OnClickListener {

    public final CropImageActivity activity;

    public CropToFitListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropImageActivity.prepareAspectChange();
        activity.cropExtras.aspectX = 0;
        activity.cropExtras.aspectY = 0;
        activity.reloadCrop(activity.sourceUri);
        CropView cropView = activity.cropView;
        RectF bounds = cropView.cropModel.getBounds();
        float width = bounds.width();
        float height = bounds.height();
        // A zero or negative width or height skips the resize, which keeps setCropAspect from
        // getting a zero term. The button is still marked selected.
        if (width > 0 && height > 0) {
            cropView.setCropAspect(width, height);
            cropView.cropModel.reset(bounds, bounds);
        }
        activity.selectAspectButton(v);
    }

}
