/*
 * Finishes the crop activity on click, without setting a result or saving anything first.
 */
package app.crop;

import android.view.View;

import com.renmebex.cropimage.crop.CropImageActivity;

public class CancelClickListener implements View.OnClickListener {

    public final CropImageActivity activity;

    public CancelClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
