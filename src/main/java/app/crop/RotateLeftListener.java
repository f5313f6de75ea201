/*
 * Rotates the crop view by 90 degrees in the negative direction on each click, leaving the crop
 * extras and the aspect untouched.
 */
package app.crop;

import android.view.View;

import com.renmebex.cropimage.crop.CropImageActivity;

public class RotateLeftListener implements View.OnClickListener {

    public final CropImageActivity activity;

    public RotateLeftListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropView.rotate(-90);
    }

}
