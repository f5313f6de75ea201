package app.crop;

import android.net.Uri;

/**
 * Crop options, such as output size, aspect ratio and output target.
 */
public class CropExtras {
    // desired output width/height
    public int outputX = 0;
    public int outputY = 0;
    // whether or not to scale up
    public boolean scaleUp = true;
    // aspect ratio
    public int aspectX = 0;
    /**
     * The aspect buttons set both values together; the reset and fit buttons set both to 0.
     */
    public int aspectY = 0;
    // whether we should return the data, or just a uri
    public boolean returnData = false;
    // the uri to write the output to
    public Uri extraOutput = null;
    // the output format
    public String outputFormat = null;
    // whether the window should show above the lockscreen
    public boolean showWhenLocked = false;
    // the x coordinate for the spotlight
    public float spotlightX = 0;
    // the y coordinate for the spotlight
    public float spotlightY = 0;

    /**
     * The defaults leave extraOutput null and returnData false. In that case SaveClickListener
     * writes a new file to shared storage instead.
     */
    public CropExtras() {

    }

    /**
     * Creates a new set of extras for the activity
     *
     * @param outputX         the desired output x
     * @param outputY         the desired output y
     * @param scale           whether to scale or not
     * @param aspectX         the aspect X
     * @param aspectY         the aspect Y
     * @param returnData      whether to return the data or not
     * @param extraOutput     the uri to stash the result in or null
     * @param outputFormat    the file format
     * @param showWhenLocked  the flag for the window
     * @param spotlightPointX the x point to focus the spotlight on
     * @param spotlightPointY the y point to focus the spotlight on
     */
    public CropExtras(int outputX, int outputY, boolean scale, int aspectX, int aspectY, boolean returnData, Uri extraOutput, String outputFormat, boolean showWhenLocked, float spotlightPointX, float spotlightPointY) {
        super();
        this.outputX = outputX;
        this.outputY = outputY;
        // The scale argument is stored in scaleUp.
        this.scaleUp = scale;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.returnData = returnData;
        this.extraOutput = extraOutput;
        this.outputFormat = outputFormat;
        this.showWhenLocked = showWhenLocked;
        // Spotlight values are stored as given, with no range check.
        this.spotlightX = spotlightPointX;
        this.spotlightY = spotlightPointY;
    }


    @Override
    public String toString() {
        // The labels carry an m prefix that the field names lack. outputFormat is quoted, so a
        // null value prints as 'null'.
        return "CropExtras{" +
                "mOutputX=" + outputX +
                ", mOutputY=" + outputY +
                ", mScaleUp=" + scaleUp +
                ", mAspectX=" + aspectX +
                ", mAspectY=" + aspectY +
                ", mReturnData=" + returnData +
                ", mExtraOutput=" + extraOutput +
                ", mOutputFormat='" + outputFormat + '\'' +
                ", mShowWhenLocked=" + showWhenLocked +
                ", mSpotlightX=" + spotlightX +
                ", mSpotlightY=" + spotlightY +
                '}';
    }
}
