package app.crop;

import android.graphics.RectF;

import f.y.x0;

/**
 *
 *
 * <p>
 * A representation of the crop view state, including the aspect mode.
 */
public class CropModel {

    // modes 3, 6, 12 and 9
    public static boolean isValidAspect(int aspectMode) {
        // Each mode is two neighbouring bits of 1, 2, 4, 8 taken in a cycle: 1|2=3, 2|4=6, 4|8=12,
        // 8|1=9.
        return aspectMode == 3 || aspectMode == 6 || aspectMode == 12 || aspectMode == 9;
    }


    /**
     * Whether the crop should be of a fixed aspect ratio
     */
    public boolean fixedAspect = false;
    public CropRotation bounds;
    public float cornerRadius = 45f;
    public float handleSize = 20f;
    public int aspectMode = 0;

    public RectF getBounds() {
        // Returns a copy of the uncropped image bounds, not the crop.
        return new RectF(bounds.original);
    }


    /**
     * Makes the crop bounds into the given crop
     *
     * @param crop the crop bounds
     * @param bounds the bound to which the whole thing constrains
     */
    public void reset(RectF crop, RectF bounds) {
        CropRotation current = this.bounds;
        // Rotation is zeroed first, so the inverse mapping leaves the corners equal to the crop's
        // corners.
        current.rotation = 0;
        current.original.set(bounds);
        current.crop.set(crop);
        current.corners = x0.A(current.crop);
        current.rotateCorners();
        if (!current.isInside()) {
            current.updateCropBounds();
        }
    }

    /**
     * Set the new aspect ratio mode
     *
     * @param mode the mode that we should switch the aspect ratio to
     * @return whether or not setting the aspect ratio was successful
     */
    public boolean setAspectMode(int mode) {
        boolean isBitmask = mode == 0
                || mode == 1 || mode == 16
                || mode == 2 || mode == 4
                || mode == 8 || isValidAspect(mode);

        if (!isBitmask) {
            return false;
        }

        // With fixedAspect set, only the four paired modes, 16 and 0 are accepted; the single bits
        // 1, 2, 4 and 8 are rejected.
        if (fixedAspect && !isValidAspect(mode) && mode != 16 && mode != 0) {
            return false;
        }

        aspectMode = mode;
        return true;
    }


    /**
     * Creates a crop view representation, for the initial values.
     *
     * @param bounds       the photo size (need not be final)
     * @param crop         the initial crop bounds
     * @param initialAngle initial angle in degrees
     */
    public CropModel(RectF bounds, RectF crop, int initialAngle) {
        // Java's % keeps the sign, so -450 becomes -90 and 450 becomes 90.
        initialAngle %= 360;
        this.bounds = new CropRotation(initialAngle, bounds, crop);
    }


}
