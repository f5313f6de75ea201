/*
 * Rotates the crop view by 90 degrees in the positive direction on each click, leaving the crop
 * extras and the aspect untouched.
 */
package app.crop;

import android.view.View;

import com.renmebex.cropimage.crop.CropImageActivity;

public class RotateRightListener implements View.OnClickListener {

    public final CropImageActivity activity;

    public RotateRightListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropView.rotate(90);
    }

}
