package app.crop;

import android.graphics.Matrix;
import android.graphics.RectF;

import f.y.x0;

import java.util.Arrays;

/**
 *
 *
 * <p>
 * Rotates crop around the center of the source photo
 *
 */
public class CropRotation {

    public RectF crop;
    public RectF original;
    public float rotation;

    /**
     * The corners of the crop rectangle, mapped through the inverse rotation.
     */
    public float[] corners;

    /**
     * @param rotation the image rotation in degrees
     * @param original the size of the original, unrotated source image
     * @param crop the crop bounds in the coordinate system of the rotated image
     */
    public CropRotation(float rotation, RectF original, RectF crop) {
        super();

        this.rotation = rotation;

        // Both rectangles are copied, so later changes to the caller's objects never reach this
        // one, and the reverse also holds.
        this.original = new RectF(original);
        this.crop = new RectF(crop);
        // corners holds four x,y pairs in one flat array of eight floats, which is how isInside
        // and updateCropBounds read it.
        this.corners = x0.A(this.crop);
        rotateCorners();

        // The corners must be mapped back into the unrotated frame first, because isInside tests
        // them against the unrotated original.
        if (!isInside()) {
            /* Parts of the crop lie outside of the original image, so the crop bounds are recomputed. */
            updateCropBounds();
        }
    }

    /**
     * Gives a representation of the crop relative to the rotated image.
     *
     * @return the crop
     */


    public RectF getCrop() {
        // Returns a copy, so callers cannot change the stored crop.
        return new RectF(crop);
    }


    /**
     * Creates a matrix rotating by the negated rotation around the original's center.
     *
     * @return the inverse rotation matrix
     */
    public final Matrix createInverseRotation() {
        Matrix result = new Matrix();
        result.setRotate(-rotation, original.centerX(), original.centerY());

        return result;
    }

    /**
     * Creates a matrix rotating by the rotation around the original's center.
     *
     * @return the rotation matrix
     */
    public final Matrix createRotation() {
        Matrix result = new Matrix();
        result.setRotate(rotation, original.centerX(), original.centerY());
        return result;
    }

    /**
     * Determines whether all corners are inside the original's bounds.
     *
     * @return true if every corner lies in the original rectangle, false otherwise
     */
    public final boolean isInside() {
        for (int i = 0; i < 8; i += 2) {
            if (!x0.J(original, corners[i], corners[i + 1])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps the corners through the inverse rotation.
     */
    public final void rotateCorners() {
        Matrix inverseRotation = createInverseRotation();
        inverseRotation.mapPoints(corners);
    }

    public final void updateCropBounds() {
        x0.B(original, corners);

        /* Rotate a copy of the corners by the rotation */
        Matrix rotation = createRotation();
        // The rotated points go to a copy, so corners keeps the unrotated positions.
        float[] cornerCopy = Arrays.copyOf(corners, 8);
        rotation.mapPoints(cornerCopy);

        /* the bounding box for the crop bounds */
        RectF bound = new RectF(
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY
        );
        // Each step reads one pair at i-1 and i. Example: a 200x100 rectangle at the origin,
        // rotated 90 degrees about (100, 50), gives the box 50,-50,150,150.
        for (int i = 1; i < cornerCopy.length; i += 2) {
            float x = cornerCopy[i - 1];
            float y = cornerCopy[i];

            if (x < bound.left) {
                bound.left = x;
            }
            if (y < bound.top) {
                bound.top = y;
            }
            if (x > bound.right) {
                bound.right = x;
            }
            if (y > bound.bottom) {
                bound.bottom = y;
            }
        }
        bound.sort();
        crop = bound;
    }

}
